/*
 * Click handler that replaces the LoginWxActivity screen with the LoginActivity in the vip
 * package. It starts that activity first and then finishes the current one, so back does not
 * return here.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;

public final class LoginWxToLoginListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxToLoginListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, com.valvono.ai.vip.LoginActivity.class));
        activity.finish();
    }
}
