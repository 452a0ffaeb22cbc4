/*
 * Click handler that sends a back press to the fragment's host when that host is a
 * CreativeHistoryActivity.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;

import com.valvono.ai.activity.CreativeHistoryActivity;
import com.valvono.ai.fragment.AIWriteHistoryFragment;

public final class HistoryBackClickListener implements View.OnClickListener {
    public final AIWriteHistoryFragment fragment;

    public HistoryBackClickListener(AIWriteHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        // Any other host, or a detached fragment with a null context, makes the click do nothing.
        if (context instanceof CreativeHistoryActivity) {
            ((CreativeHistoryActivity) context).onBackPressed();
        }
    }
}
