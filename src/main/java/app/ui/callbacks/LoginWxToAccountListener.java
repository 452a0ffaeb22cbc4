package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;

import java.util.Objects;

public final class LoginWxToAccountListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxToAccountListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final LoginWxActivity host = activity;
        // Throws NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(host);
        host.startActivity(new Intent(host, com.valvono.ai.activity.LoginAccountActivity.class));
        // Finishing after the start swaps screens, so back does not return to this one.
        host.finish();
    }
}
