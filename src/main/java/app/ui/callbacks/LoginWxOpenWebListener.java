package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;
import com.valvono.ai.activity.WebViewActivity;

import java.util.Objects;

public final class LoginWxOpenWebListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxOpenWebListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginWxActivity host = activity;
        Objects.requireNonNull(host);
        // The code 1 picks the page inside goWebView; this listener leaves the host screen open.
        WebViewActivity.goWebView(host, 1);
    }
}
