/*
 * Click handler that replaces the LoginWxActivity screen with LoginAccountActivity. It starts the
 * new activity first and then finishes the current one, so the current screen is not left behind
 * it.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;

public final class LoginWxToAccountListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxToAccountListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, com.valvono.ai.activity.LoginAccountActivity.class));
        activity.finish();
    }
}
