/*
 * Click handler that dismisses the dialog held in the SeeAdOrVipDialog's mDia field and takes no
 * further action.
 */
package app.ui.misc;

import android.view.View;

import com.valvono.ai.dialog.SeeAdOrVipDialog;

public final class SeeAdDismissListener implements View.OnClickListener {

    public final SeeAdOrVipDialog dialog;

    public SeeAdDismissListener(SeeAdOrVipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.mDia.dismiss();
    }
}
