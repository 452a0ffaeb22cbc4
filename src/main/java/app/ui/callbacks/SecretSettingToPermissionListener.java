/*
 * Click handler that opens PermissionSettingActivity from SecretSettingActivity. It does not
 * finish the current screen, so pressing back on the permission screen returns to the settings
 * screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.valvono.ai.activity.PermissionSettingActivity;
import com.valvono.ai.activity.SecretSettingActivity;

public final class SecretSettingToPermissionListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingToPermissionListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, PermissionSettingActivity.class));
    }
}
