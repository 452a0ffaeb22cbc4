package com.valvono.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Sign-in, waiting and reading the chat list, for the chat screens' tests. */
public final class ChatTesting {
    public static final String PHONE = "13800000000";

    /**
     * Runs the main looper (its clock too, so that frames are drawn) until the condition holds,
     * for 15 s at most.
     */
    private static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return condition.getAsBoolean();
    }

    public static void await(String what, BooleanSupplier condition) {
        assertTrue("timed out: " + what, waitFor(condition));
    }

    private static Object call(java.util.function.Consumer<OnResponseListener> request) {
        Object[] result = new Object[2];
        request.accept(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
                result[1] = true;
            }

            @Override
            public void onError(String code, String message, String timestamp) {
                throw new AssertionError(code + " " + message);
            }
        });
        await("server", () -> result[1] != null);
        return result[0];
    }

    /**
     * Signs in by SMS code, so the user has a real name as the chat's gates ask, and keeps the
     * user's info in MyApplication as the splash does.
     */
    public static UserInfo signIn(BackendServer server) {
        call(l -> ServerApi.getVerifyCode(PHONE, l));
        call(l -> ServerApi.loginByPhone(PHONE, server.lastSmsCode(PHONE), l));
        return refreshUser();
    }

    public static UserInfo refreshUser() {
        UserInfo user = (UserInfo) call(l -> ServerApi.getUserInfo(MyApplication.getUserId_2(), l));
        MyApplication.setUserInfo(user);
        return user;
    }

    /**
     * Waits until the chat list shows these messages (the user's or the AI's bubble each), the
     * last one typed out to its end.
     */
    public static void awaitShown(RecyclerView list, List<String> messages) {
        waitFor(() -> shownMessages(list).equals(messages) && list.getChildCount() > 0
                && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.cl_loading).getVisibility() != View.VISIBLE);
        assertEquals(messages, shownMessages(list));
    }

    private static List<String> shownMessages(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView mine = row.findViewById(R.id.tv_mine);
            texts.add(String.valueOf(mine.getVisibility() == View.VISIBLE ? mine.getText()
                    : ((TextView) row.findViewById(R.id.tv_ai)).getText()));
        }
        return texts;
    }
}
