/*
 * Click handler on the home write fragment that opens CreativeHistoryActivity, starting it through
 * the fragment's own startActivity.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvono.ai.activity.CreativeHistoryActivity;
import com.valvono.ai.fragment.HomeAIWriteFragment;

public final class HistoryOpenClickListener implements View.OnClickListener {
    public final HomeAIWriteFragment fragment;

    public HistoryOpenClickListener(HomeAIWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        // Skipped when the fragment has no context, since the Intent needs one.
        if (context != null) {
            this.fragment.startActivity(new Intent(context, CreativeHistoryActivity.class));
        }
    }
}
