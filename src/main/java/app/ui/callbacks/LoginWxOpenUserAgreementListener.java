package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;
import com.valvono.ai.activity.WebViewActivity;

public final class LoginWxOpenUserAgreementListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxOpenUserAgreementListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 is the user agreement (用户协议); the host screen stays open.
        WebViewActivity.goWebView(activity, 0);
    }
}
