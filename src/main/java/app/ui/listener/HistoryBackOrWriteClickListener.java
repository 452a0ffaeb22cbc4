/*
 * Click handler whose action depends on which activity hosts the history fragment. It sends a back
 * press in CreativeHistoryActivity and calls clickAiWrite in MainActivity.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;

import com.valvono.ai.MainActivity;
import com.valvono.ai.activity.CreativeHistoryActivity;
import com.valvono.ai.fragment.AIWriteHistoryFragment;

public final class HistoryBackOrWriteClickListener implements View.OnClickListener {
    public final AIWriteHistoryFragment fragment;

    public HistoryBackOrWriteClickListener(AIWriteHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        // A null context, as when detached, or any other host falls through both checks, and
        // nothing happens.
        if (context instanceof CreativeHistoryActivity) {
            ((CreativeHistoryActivity) context).onBackPressed();
        } else if (context instanceof MainActivity) {
            ((MainActivity) context).clickAiWrite(null);
        }
    }
}
