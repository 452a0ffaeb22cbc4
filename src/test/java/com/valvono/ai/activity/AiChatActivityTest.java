/*
 * Tests AiChatActivity for one role against BackendRule's server, each test after a phone sign-in.
 * openChat makes sure the role row exists in Room, working on a thread of its own, then builds the
 * activity with role_id and returns its chat list. answer gives the reply the server sends to a
 * single question. The tests cover the stored history, the used-up free count, a late streamed
 * chunk, replaced rows and a recycled long-reply row.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.onThread;
import static com.valvono.ai.AppTesting.refreshUser;
import static com.valvono.ai.AppTesting.signInByPhone;
import static com.valvono.ai.AppTesting.waitFor;
import static com.valvono.ai.ChatTesting.awaitShown;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.ChatTesting;
import com.valvono.ai.R;
import com.valvono.ai.bean.Message;
import com.valvono.ai.bean.Role;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.utils.XingHuoApiUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendRule;
import backend.BackendServer;

/** A role's chat, opened as the role lists open it (on a screen the whole chat fits). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AiChatActivityTest {
    private static final int ROLE_ID = 23;

    @Rule
    public final BackendRule backend = new BackendRule();

    private final Context app = RuntimeEnvironment.getApplication();

    private AiWriteDatabase db() {
        return AiWriteDatabase.Companion.getDatabase(app);
    }

    private RecyclerView openChat() {
        onThread(() -> {
            // The role is inserted only when absent, so a second openChat in the same test reuses
            // the row.
            if (db().roleDao().getRoleById(ROLE_ID) == null) {
                db().roleDao().insertRole(new Role(ROLE_ID, "诗人", "你好", "", 0, 0));
            }
            return null;
        });
        Intent intent = new Intent(app, AiChatActivity.class).putExtra("role_id", ROLE_ID);
        return Robolectric.buildActivity(AiChatActivity.class, intent).setup().get().findViewById(R.id.rv_chat);
    }

    /**
     * The reply to a conversation made of this one question.
     */
    private static String answer(String question) {
        return BackendServer.answer(Collections.singletonList(question));
    }

    @Test
    public void questionAndAnswerAreKeptAndShownWhenOpenedAgain() {
        signInByPhone(backend.server(), ChatTesting.PHONE);
        RecyclerView list = openChat();
        // a role of the user's own opens by sending its prompt to the model
        awaitShown(list, Arrays.asList("你好", answer("你好")));

        ((EditText) list.getRootView().findViewById(R.id.edit_query)).setText("写一句诗");
        list.getRootView().findViewById(R.id.img_send).performClick();
        List<String> chat = Arrays.asList("你好", answer("你好"), "写一句诗", answer("写一句诗"));
        awaitShown(list, chat);
        // Four rows are expected: the opening prompt, its answer, the question and its answer.
        waitFor("stored", () -> onThread(() -> db().messageDao().getMessageByRoleId(ROLE_ID)).size() == 4);

        // A second activity for the same role shows the same four messages from the stored rows,
        // with the role's name as its title.
        RecyclerView again = openChat();
        awaitShown(again, chat);
        assertEquals("诗人", ((TextView) again.getRootView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void usedUpFreeCountGetsTheNotice() {
        UserInfo user = signInByPhone(backend.server(), ChatTesting.PHONE);
        // The free count is set to 0 on the server and then refreshed, so MyApplication holds it
        // before the chat opens.
        backend.server().user(user.getUserId()).aiAssistantCount = 0;
        refreshUser();

        RecyclerView list = openChat();

        // The notice is the only row instead of the opening exchange, and a toast is shown too.
        awaitShown(list, Collections.singletonList("您的免费提问次数已用完，可订阅会员获取无限次提问次数"));
        assertEquals("你的免费使用次数已用完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChunkThatComesAfterAPauseIsTypedOutToo() {
        signInByPhone(backend.server(), ChatTesting.PHONE);
        RecyclerView list = openChat();
        awaitShown(list, Arrays.asList("你好", answer("你好")));

        // the model streams on: its next chunk comes after the first one is typed out
        AiChatActivity chat = (AiChatActivity) list.getContext();
        // Reaches the private model listener by reflection; calling it delivers a further chunk
        // the way the model would.
        XingHuoApiUtils.OnResultListener model = ReflectionHelpers.getField(
                ReflectionHelpers.getField(chat, "xingHuoApiUtils"), "onResultListener");
        model.getResult(0, "", "还有一句。");

        // The chunk is appended to the last AI bubble rather than shown as a new row.
        awaitShown(list, Arrays.asList("你好", answer("你好") + "还有一句。"));
    }

    @Test
    public void aHistoryOfOtherLengthReplacesTheRows() {
        signInByPhone(backend.server(), ChatTesting.PHONE);
        RecyclerView list = openChat();
        awaitShown(list, Arrays.asList("你好", answer("你好")));

        AiChatActivity chat = (AiChatActivity) list.getContext();
        // A one-message list replaces the two rows the chat showed.
        chat.aiChatAdapter.setMessages(Collections.singletonList(new Message(0, 0, "新的问题", ROLE_ID, 1)));

        awaitShown(list, Collections.singletonList("新的问题"));
    }

    @Test
    public void aRowReusedAfterALongReplyShowsNoVipTips() {
        signInByPhone(backend.server(), ChatTesting.PHONE);
        StringBuilder longReply = new StringBuilder();
        // "很长的回答。" is 6 characters, so the loop stops at 67 copies, which is 402 characters.
        while (longReply.length() <= 400) {
            longReply.append("很长的回答。");
        }
        List<Message> history = new ArrayList<>();
        history.add(new Message(0, 0, "问", ROLE_ID, 1));
        history.add(new Message(0, 1, longReply.toString(), ROLE_ID, 2));
        // Twelve more pairs follow, making 26 messages in all, with the last argument running from
        // 1 to 26.
        for (int i = 0; i < 12; i++) {
            history.add(new Message(0, 0, "问" + i, ROLE_ID, 3 + 2 * i));
            history.add(new Message(0, 1, "答" + i, ROLE_ID, 4 + 2 * i));
        }
        onThread(() -> {
            for (Message m : history) {
                db().messageDao().insertMessage(m);
            }
            return null;
        });
        RecyclerView list = openChat();
        // Waits until the last position, 25, has a holder.
        waitFor("end", () -> list.findViewHolderForAdapterPosition(history.size() - 1) != null);

        // scrolled from the top down, the long reply's row is reused for rows further down
        list.scrollToPosition(0);
        waitFor("top", () -> list.findViewHolderForAdapterPosition(1) != null);
        // Scrolling down from the top in 40 px steps makes the long row's recycled views get bound
        // to later rows.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 40);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Only rows under 400 characters are checked; the long reply is 402 characters.
                if (((TextView) row.findViewById(R.id.tv_ai)).getText().length() < 400) {
                    assertEquals(View.GONE, row.findViewById(R.id.cl_vip_tips).getVisibility());
                }
            }
        }
    }
}
