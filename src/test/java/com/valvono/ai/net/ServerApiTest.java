/*
 * Exercises ServerApi and the chat model client against the local BackendServer. Answers are
 * collected in Heard, whose await polls until onSuccess or onError has fired. signInAsVisitor
 * follows the splash order: login, save the token and user id, then getUserInfo for that id. The
 * tests cover a free chat being spent, a server error code and message reaching onError, code "-1"
 * when nothing listens, and the model's answer equal to the server's own answer for the question.
 */
package com.valvono.ai.net;

import static com.valvono.ai.AppTesting.pointServerAtClosedPort;
import static com.valvono.ai.AppTesting.runUntil;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.LoginInfo;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.utils.JsonParser;
import com.valvono.ai.utils.SharePreferenceUtils;
import com.valvono.ai.utils.XingHuoApiUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.BackendRule;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** What a listener heard: onSuccess's data, or onError's code and message. */
    static class Heard implements OnResponseListener {
        Object data;
        String[] error;
        boolean done;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(String code, String message, String timestamp) {
            // The timestamp is dropped; the tests compare only the code and the message.
            error = new String[]{code, message};
            done = true;
        }

        Heard await() {
            // "no answer" is the text waitFor reports when neither callback came in time.
            waitFor("no answer", () -> done);
            return this;
        }
    }

    /** The visitor sign-in of the splash: token and user id saved, then user/getInfo. */
    private UserInfo signInAsVisitor() {
        Context app = RuntimeEnvironment.getApplication();
        Heard login = new Heard();
        ServerApi.login(login);
        // Login's success data is a raw JSON string that is parsed here, while getUserInfo hands
        // back a UserInfo object that is only cast.
        LoginInfo info = JsonParser.fromJson((String) login.await().data, LoginInfo.class);
        // Token and user id are saved before getUserInfo, which then reads the id back from the
        // preferences.
        SharePreferenceUtils.saveToken(MyApplication.getmInstance(), info.getAuthorization());
        MyApplication.setUserId(info.getUserId());
        Heard user = new Heard();
        ServerApi.getUserInfo(SharePreferenceUtils.getUserId(app), user);
        return (UserInfo) user.await().data;
    }

    @Test
    public void visitorSignsInAndSpendsFreeChats() throws Exception {
        UserInfo user = signInAsVisitor();
        assertTrue(user.isVisitor());
        assertEquals(MyApplication.getCurrentUserId(), user.getUserId());
        assertEquals(BackendServer.FREE_CHAT_COUNT, user.getAiChatCount());

        Heard report = new Heard();
        // Reporting chat type 2 spends one free chat, so the count read again must drop from
        // FREE_CHAT_COUNT to FREE_CHAT_COUNT - 1.
        ServerApi.reportAiTypeForUser(2, report);
        report.await();
        Heard again = new Heard();
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), again);
        assertEquals(BackendServer.FREE_CHAT_COUNT - 1, ((UserInfo) again.await().data).getAiChatCount());
    }

    @Test
    public void serverErrorReachesOnErrorWithItsMessage() throws Exception {
        backend.server().addAccount("tester", "right");
        Heard heard = new Heard();
        ServerApi.loginByAccount("tester", "wrong", heard);
        // With "tester" registered with the password "right", "wrong" must give the server's code
        // "1001" and its message, passed through unchanged.
        assertArrayEquals(new String[]{"1001", "账号或密码错误"}, heard.await().error);
    }

    @Test
    public void unreachableServerReachesOnError() throws Exception {
        // A connection that fails on the client side reaches onError with code "-1".
        pointServerAtClosedPort();
        Heard heard = new Heard();
        ServerApi.getUserInfo("1", heard);
        assertEquals("-1", heard.await().error[0]);
    }

    @Test
    public void modelAnswersTheQuestion() throws Exception {
        signInAsVisitor();
        String question = "写一首关于春天的诗";
        String[] result = new String[3];
        // The listener gets a mode, a finish reason and the content; expected are mode 0, reason
        // "stop" and BackendServer's answer for a history holding just the question.
        XingHuoApiUtils model = new XingHuoApiUtils(RuntimeEnvironment.getApplication(),
                (mode, reason, content) -> {
                    result[0] = String.valueOf(mode);
                    result[1] = reason;
                    result[2] = content;
                });
        model.startChat(question);
        runUntil(() -> result[0] != null);
        assertArrayEquals(new String[]{"0", "stop", BackendServer.answer(Collections.singletonList(question))}, result);
    }
}
