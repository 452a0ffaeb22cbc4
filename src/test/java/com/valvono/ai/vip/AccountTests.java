package com.valvono.ai.vip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;

import java.util.function.BooleanSupplier;

/** What the sign-in and membership tests share: waiting on the server, a signed-in visitor. */
public final class AccountTests {
    private AccountTests() {
    }

    /** Runs the main looper until done holds (answers arrive through it), at most 10 s. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The splash's visitor sign-in, then the user info, as the app keeps them. */
    public static UserInfo signInVisitor() throws InterruptedException {
        Object[] answer = new Object[1];
        OnResponseListener listener = new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                answer[0] = data == null ? "" : data;
            }

            @Override
            public void onError(String code, String message, String timestamp) {
                throw new AssertionError(code + " " + message);
            }
        };
        ServerApi.login(listener);
        waitUntil(() -> answer[0] != null);
        answer[0] = null;
        ServerApi.getUserInfo(MyApplication.getUserId_2(), listener);
        waitUntil(() -> answer[0] != null);
        MyApplication.setUserInfo((UserInfo) answer[0]);
        return (UserInfo) answer[0];
    }
}
