/*
 * Robolectric tests of AiChatFragment, added to a plain AppCompatActivity and run against a local
 * backend. Each test signs in by phone, opens the tab, types a question into the binding's edit
 * field and taps send. It then checks the message list, toasts and the backend's per-user counts.
 * An answered question spends a free chat, and a failed request leaves only the question. A
 * question with a listed word is refused and reported. A banned user cannot ask and can open the
 * violation screen.
 */
package com.valvono.ai.fragment;

import static com.valvono.ai.AppTesting.pointServerAtClosedPort;
import static com.valvono.ai.AppTesting.refreshUser;
import static com.valvono.ai.AppTesting.signInByPhone;
import static com.valvono.ai.AppTesting.waitFor;
import static com.valvono.ai.ChatTesting.awaitShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvono.ai.ChatTesting;
import com.valvono.ai.R;
import com.valvono.ai.activity.AiWarningActivity;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.manager.SensitiveWordManager;
import com.valvono.ai.utils.SensitiveWordUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendRule;
import backend.BackendServer;

/** The chat tab, hosted as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class AiChatFragmentTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * commitNow adds the fragment at once, so its binding exists when the tab is returned.
     */
    private AiChatFragment openTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AiChatFragment tab = new AiChatFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /**
     * The text must be in the field before the click, since sending is triggered by the tap.
     */
    private static void ask(AiChatFragment tab, String question) {
        tab.getBinding().editQuery.setText(question);
        tab.getBinding().imgSend.performClick();
    }

    @Test
    public void questionGetsTheModelsAnswerAndSpendsAFreeChat() {
        UserInfo user = signInByPhone(backend.server(), ChatTesting.PHONE);
        AiChatFragment tab = openTab();
        String question = "天空为什么是蓝色的";
        ask(tab, question);

        String answer = BackendServer.answer(Collections.singletonList(question));
        // Both the question and the model's answer to it must appear in the message list.
        awaitShown(tab.getBinding().rvMessage, Arrays.asList(question, answer));
        // One question spends one free chat, so the server's count falls from FREE_CHAT_COUNT by
        // one.
        waitFor("use reported", () -> backend.server().user(user.getUserId()).aiChatCount == BackendServer.FREE_CHAT_COUNT - 1);
    }

    @Test
    public void failedAnswerIsTakenBackWithANotice() throws Exception {
        signInByPhone(backend.server(), ChatTesting.PHONE);
        AiChatFragment tab = openTab();
        // The tab is opened first, and only then are requests sent to a closed port, so the send
        // fails.
        pointServerAtClosedPort();

        ask(tab, "你好");

        waitFor("notice", () -> "服务器未知错误~，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        awaitShown(tab.getBinding().rvMessage, Collections.singletonList("你好"));
        // Only the question is left in the list after the failure.
        assertEquals(1, tab.getBinding().rvMessage.getAdapter().getItemCount());
    }

    @Test
    public void questionWithAListedWordIsRefusedAndReported() {
        UserInfo user = signInByPhone(backend.server(), ChatTesting.PHONE);
        // Two words are listed and downloaded; waiting on the second confirms the saved list is in
        // place before asking.
        backend.server().setSensitiveWords(Arrays.asList("违禁词", "另一个"));
        SensitiveWordManager.downloadSensitiveWord();
        waitFor("list saved", () -> SensitiveWordUtil.contains("另一个"));
        AiChatFragment tab = openTab();

        // punctuation inside the word doesn't hide it
        ask(tab, "这是违。禁词吗");

        // The refusal is checked right after the tap, with no wait, and nothing may enter the
        // list.
        assertEquals("您输入的问题中包含敏感词，请检查修改后尝试～", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tab.getBinding().rvMessage.getAdapter().getItemCount());
        waitFor("violation reported", () -> backend.server().user(user.getUserId()).violationCount == 1);
    }

    @Test
    public void bannedUserCannotAskAndIsShownTheViolations() {
        UserInfo user = signInByPhone(backend.server(), ChatTesting.PHONE);
        BackendServer.User banned = backend.server().user(user.getUserId());
        // Violations at the ban limit and a ban ending one ban period from now; refreshUser then
        // copies this state into the app.
        banned.violationCount = BackendServer.BAN_AFTER_VIOLATIONS;
        banned.banTime = System.currentTimeMillis() + BackendServer.BAN_MILLIS;
        refreshUser();
        AiChatFragment tab = openTab();

        ask(tab, "你好");
        // Nothing is added to the list for a banned user.
        assertEquals(0, tab.getBinding().rvMessage.getAdapter().getItemCount());

        assertEquals(View.VISIBLE, tab.getBinding().tvWarning.getVisibility());
        tab.getBinding().tvWarning.performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        AiWarningActivity warning = Robolectric.buildActivity(AiWarningActivity.class, next).setup().get();
        // The warning text must carry the violation count set above, shown here as 3.
        assertEquals("您当前已累计违规提问/创作： 3  次",
                ((TextView) warning.findViewById(R.id.tv_warning)).getText().toString());
    }
}
