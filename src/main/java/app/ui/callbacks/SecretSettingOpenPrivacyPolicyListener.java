/*
 * A click listener that opens WebViewActivity through goWebView with page code 4, leaving its
 * SecretSettingActivity where it was.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.SecretSettingActivity;
import com.valvono.ai.activity.WebViewActivity;

public final class SecretSettingOpenPrivacyPolicyListener implements View.OnClickListener {

    /**
     * Passed to goWebView on every click.
     */
    public final SecretSettingActivity activity;

    public SecretSettingOpenPrivacyPolicyListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes code 4 to goWebView; the secret settings screen stays open underneath.
        WebViewActivity.goWebView(activity, 4);
    }
}
