package com.valvono.ai.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** What the writing tests share: waiting, Room off the main thread, signing in as the splash does. */
public class WriteTests {

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Room refuses the main thread. */
    public static <T> T onThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static Object call(Consumer<OnResponseListener> request) throws InterruptedException {
        Object[] heard = new Object[1];
        request.accept(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                heard[0] = data == null ? "" : data;
            }

            @Override
            public void onError(String code, String message, String timestamp) {
                heard[0] = new AssertionError(code + " " + message);
            }
        });
        waitFor(() -> heard[0] != null);
        if (heard[0] instanceof AssertionError) {
            throw (AssertionError) heard[0];
        }
        return heard[0];
    }

    /** A visitor's sign-in, then its user info into MyApplication. */
    public static void signIn() throws InterruptedException {
        call(ServerApi::login);
        refreshUser();
    }

    public static UserInfo refreshUser() throws InterruptedException {
        UserInfo user = (UserInfo) call(l -> ServerApi.getUserInfo(MyApplication.getUserId_2(), l));
        MyApplication.setUserInfo(user);
        return user;
    }
}
