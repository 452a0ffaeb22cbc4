package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;
import com.valvono.ai.activity.WebViewActivity;

public final class LoginWxOpenWebListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxOpenWebListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The code 1 picks the page inside goWebView; this listener leaves the host screen open.
        WebViewActivity.goWebView(activity, 1);
    }
}
