/*
 * Click handler built around a PermissionSettingActivity.PermissionAdapter that passes each click
 * on to goToSetting of the activity the adapter refers to. That reference must be set before any
 * click arrives.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.PermissionSettingActivity;

public final class PermissionAdapterSettingListener implements View.OnClickListener {

    public final PermissionSettingActivity.PermissionAdapter adapter;

    public PermissionAdapterSettingListener(PermissionSettingActivity.PermissionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Goes through the adapter's activity field (its outer activity).
        adapter.activity.goToSetting();
    }
}
