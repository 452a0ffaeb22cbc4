package com.valvono.ai;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Reading the chat list, for the chat screens' tests. */
public final class ChatTesting {
    /** The chat's gates ask a real name: the chat tests sign in by SMS code with this phone. */
    public static final String PHONE = "13800000000";

    private ChatTesting() {
    }

    /**
     * Waits until the chat list shows these messages (the user's or the AI's bubble each), the
     * last one typed out to its end.
     */
    public static void awaitShown(RecyclerView list, List<String> messages) {
        AppTesting.runUntil(() -> shownMessages(list).equals(messages) && list.getChildCount() > 0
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
