package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;
import com.valvono.ai.activity.WebViewActivity;

public final class LoginWxOpenWebZeroListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxOpenWebZeroListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same as the sibling listener but passes code 0; the host screen stays open.
        WebViewActivity.goWebView(activity, 0);
    }
}
