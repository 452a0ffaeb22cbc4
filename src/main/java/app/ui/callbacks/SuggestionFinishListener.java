/*
 * Click handler that finishes the SuggestionActivity passed to its constructor, which closes that
 * screen without opening any other.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.SuggestionActivity;

public final class SuggestionFinishListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionFinishListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
