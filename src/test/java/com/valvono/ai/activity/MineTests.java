package com.valvono.ai.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.BackendServer;

/** What the Mine tab's tests share: waiting on the server, and signing in as the app does. */
public final class MineTests {
    /** Runs the main looper until done holds (10 s at most). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Makes one ServerApi call and returns its data (it must succeed). */
    public static Object call(Consumer<OnResponseListener> request) throws InterruptedException {
        Object[] heard = new Object[2];
        request.accept(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                heard[0] = data;
                heard[1] = true;
            }

            @Override
            public void onError(String code, String message, String extra) {
                heard[1] = code + " " + message;
            }
        });
        until(() -> heard[1] != null);
        assertTrue(String.valueOf(heard[1]), Boolean.TRUE.equals(heard[1]));
        return heard[0];
    }

    /** The splash's visitor sign-in (ServerApi saves the token and id), then the user info. */
    public static UserInfo signInAsVisitor() throws InterruptedException {
        call(ServerApi::login);
        return loadUser();
    }

    /** The phone sign-in: an SMS code, then sms/smsLogin. */
    public static UserInfo signInByPhone(BackendServer server, String phone) throws InterruptedException {
        call(l -> ServerApi.getVerifyCode(phone, l));
        call(l -> ServerApi.loginByPhone(phone, server.lastSmsCode(phone), l));
        return loadUser();
    }

    private static UserInfo loadUser() throws InterruptedException {
        UserInfo user = (UserInfo) call(l -> ServerApi.getUserInfo(MyApplication.getUserId_2(), l));
        MyApplication.setUserInfo(user);
        return user;
    }
}
