package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;
import com.valvono.ai.activity.WebViewActivity;

public final class LoginWxOpenPrivacyPolicyListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxOpenPrivacyPolicyListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 1 is the privacy policy (隐私政策); this listener leaves the host screen open.
        WebViewActivity.goWebView(activity, 1);
    }
}
