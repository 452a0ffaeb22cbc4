package com.valvono.ai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.net.utils.BaseNet;
import com.valvono.ai.utils.SharePreferenceUtils;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.BackendServer;

/**
 * What the tests share: waiting on the main looper (the server answers and Room works on other
 * threads), signing in as the app does, and Room off the main thread.
 */
public final class AppTesting {
    private AppTesting() {
    }

    /**
     * Runs the main looper, its clock too (so that timers run and frames are drawn), until the
     * condition holds, for 15 s at most; says whether it held. The condition is asked once a
     * round, so it may take what it looks for (e.g. the next started activity).
     */
    public static boolean runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the condition holds; fails, naming what, when it doesn't. */
    public static void waitFor(String what, BooleanSupplier condition) {
        assertTrue("timed out: " + what, runUntil(condition));
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor("the condition", condition);
    }

    /** Makes one ServerApi call and returns its data; an onError fails with its code and message. */
    public static Object call(Consumer<OnResponseListener> request) {
        Object[] heard = new Object[2];
        request.accept(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                heard[0] = data;
                heard[1] = true;
            }

            @Override
            public void onError(String code, String message, String timestamp) {
                heard[1] = code + " " + message;
            }
        });
        waitFor("server", () -> heard[1] != null);
        assertTrue(String.valueOf(heard[1]), Boolean.TRUE.equals(heard[1]));
        return heard[0];
    }

    /** The splash's visitor sign-in (ServerApi saves the token and id), then the user info. */
    public static UserInfo signInAsVisitor() {
        call(ServerApi::login);
        return refreshUser();
    }

    /** The phone sign-in: an SMS code, then sms/smsLogin; the user has a real name after it. */
    public static UserInfo signInByPhone(BackendServer server, String phone) {
        call(l -> ServerApi.getVerifyCode(phone, l));
        call(l -> ServerApi.loginByPhone(phone, server.lastSmsCode(phone), l));
        return refreshUser();
    }

    /** The signed-in user's info from the server, kept in MyApplication as the splash keeps it. */
    public static UserInfo refreshUser() {
        UserInfo user = (UserInfo) call(l -> ServerApi.getUserInfo(MyApplication.getCurrentUserId(), l));
        MyApplication.setUserInfo(user);
        return user;
    }

    /** Work on a thread of its own: Room refuses the main thread, which is the test's. */
    public static <T> T onThread(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Until the app's start has seeded the built-in roles: the flag, and the rows in this start's
     * database (an earlier test's seeding may set the flag of the start that follows it).
     */
    public static void waitForBuiltInRoles() {
        waitFor("built-in roles", () -> SharePreferenceUtils.getInnerRoleStatus(MyApplication.getmInstance())
                && onThread(() -> AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance()).roleDao().getAllCustomRole(0L).size()) >= 22);
    }

    /** Points the app's Nets at a port of this machine that nothing listens on. */
    public static void pointServerAtClosedPort() throws IOException {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(BaseNet.SERVER_PROPERTY, "http://127.0.0.1:" + closedPort);
    }
}
