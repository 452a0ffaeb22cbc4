/*
 * Click handler that finishes the SecretSettingActivity passed to its constructor, which closes
 * that screen without starting anything else.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.SecretSettingActivity;

public final class SecretSettingFinishListener implements View.OnClickListener {
    public final SecretSettingActivity activity;

    public SecretSettingFinishListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
