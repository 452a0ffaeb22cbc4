package app.ui.listener;

import android.content.Context;
import android.widget.Toast;

import com.valvono.ai.fragment.AIWriteHistoryFragment;

/**
 * Small Runnable that shows the "select items to delete" hint for the history fragment.
 */
public final class ShowDeleteHintRunnable implements Runnable {
    public final AIWriteHistoryFragment fragment;

    public ShowDeleteHintRunnable(AIWriteHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // getContext() is null once the fragment is detached, so the hint is dropped then.
        Context context = this.fragment.getContext();
        if (context != null) {
            Toast.makeText(context, "请选中要删除的创作~", Toast.LENGTH_SHORT).show();
        }
    }
}
