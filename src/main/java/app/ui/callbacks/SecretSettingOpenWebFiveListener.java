package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.SecretSettingActivity;
import com.valvono.ai.activity.WebViewActivity;

import java.util.Objects;

public final class SecretSettingOpenWebFiveListener implements View.OnClickListener {

    public final SecretSettingActivity activity;

    public SecretSettingOpenWebFiveListener(SecretSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SecretSettingActivity host = activity;
        Objects.requireNonNull(host);
        // Passes code 5 to goWebView; unlike the code 4 listener, only the code differs.
        WebViewActivity.goWebView(host, 5);
    }
}
