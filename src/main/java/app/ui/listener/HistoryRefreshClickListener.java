/*
 * Click handler that reloads the history by running the fragment's refreshHistory on a new
 * background thread.
 */
package app.ui.listener;

import android.view.View;

import com.valvono.ai.fragment.AIWriteHistoryFragment;

public final class HistoryRefreshClickListener implements View.OnClickListener {
    public final AIWriteHistoryFragment fragment;

    public HistoryRefreshClickListener(AIWriteHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each click starts its own thread.
        new Thread(this.fragment::refreshHistory).start();
    }
}
