package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.valvono.ai.activity.LoginWxActivity;

import java.util.Objects;

public final class LoginWxToLoginListener implements View.OnClickListener {

    public final LoginWxActivity activity;

    public LoginWxToLoginListener(LoginWxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final LoginWxActivity host = activity;
        // Throws NullPointerException if no activity was supplied.
        Objects.requireNonNull(host);
        host.startActivity(new Intent(host, com.valvono.ai.vip.LoginActivity.class));
        // Finishing after the start replaces this screen, so back skips it.
        host.finish();
    }
}
