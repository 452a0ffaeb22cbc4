/*
 * Click handler that finishes the AboutUsActivity passed to its constructor, which closes that
 * screen; it keeps no state besides that reference.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.AboutUsActivity;

public final class AboutUsFinishListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsFinishListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
