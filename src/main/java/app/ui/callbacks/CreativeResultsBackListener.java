/*
 * Click handler that sends a tap to the activity's onBackPressed, so it takes the same path as the
 * system back key instead of calling finish directly.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.CreativeResultsActivity;

public final class CreativeResultsBackListener implements View.OnClickListener {
    public final CreativeResultsActivity activity;

    public CreativeResultsBackListener(CreativeResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
