/*
 * Click handler that finishes the PermissionSettingActivity passed to its constructor, which
 * closes that screen and returns to whatever lies below it.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.PermissionSettingActivity;

public final class PermissionSettingFinishListener implements View.OnClickListener {
    public final PermissionSettingActivity activity;

    public PermissionSettingFinishListener(PermissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
