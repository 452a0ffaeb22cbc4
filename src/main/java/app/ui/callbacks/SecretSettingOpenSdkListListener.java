/*
 * Click handler for SecretSettingActivity that opens a web page by passing page code 5 to
 * WebViewActivity.goWebView. The settings screen stays open underneath.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.SecretSettingActivity;
import com.valvono.ai.activity.WebViewActivity;

public final class SecretSettingOpenSdkListListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingOpenSdkListListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WebViewActivity.goWebView(activity, 5);
    }
}
