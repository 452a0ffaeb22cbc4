/*
 * Click handler that opens the not-like feedback dialog, built on the home write fragment's
 * context.
 */
package app.ui.listener;

import android.view.View;

import com.valvono.ai.dialog.FeedbackDialog;
import com.valvono.ai.fragment.HomeAIWriteFragment;

public final class NotLikeClickListener implements View.OnClickListener {
    public final HomeAIWriteFragment fragment;

    public NotLikeClickListener(HomeAIWriteFragment homeAIWriteFragment) {
        this.fragment = homeAIWriteFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        new FeedbackDialog(this.fragment.requireContext()).showNotLike();
    }
}
