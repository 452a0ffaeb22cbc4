package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.valvono.ai.activity.PermissionSettingActivity;
import com.valvono.ai.activity.SecretSettingActivity;

import java.util.Objects;

public final class SecretSettingToPermissionListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingToPermissionListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SecretSettingActivity host = activity;
        Objects.requireNonNull(host);
        // This screen is not finished, so back from permission settings returns to it.
        host.startActivity(new Intent(host, PermissionSettingActivity.class));
    }
}
