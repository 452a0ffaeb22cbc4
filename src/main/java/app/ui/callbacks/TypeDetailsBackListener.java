/*
 * Click handler that sends a tap to TypeDetailsActivity's onBackPressed, so it behaves like the
 * system back key.
 */
package app.ui.callbacks;

import android.view.View;

import com.valvono.ai.activity.TypeDetailsActivity;

public final class TypeDetailsBackListener implements View.OnClickListener {
    public final TypeDetailsActivity activity;

    public TypeDetailsBackListener(TypeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
