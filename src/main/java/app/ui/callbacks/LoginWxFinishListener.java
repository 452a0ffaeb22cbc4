/*
 * Click handler that finishes the LoginWxActivity passed to its constructor, which closes that
 * screen without opening any other.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;

public final class LoginWxFinishListener implements View.OnClickListener {
    public final LoginWxActivity activity;

    public LoginWxFinishListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
