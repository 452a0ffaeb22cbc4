package com.valvono.ai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.valvono.ai.R;

/**
 * Tells why a screen asks for permissions before it asks. It shows itself when made (its caller
 * only constructs it); either button closes it and then tells the listener.
 */
public class PermissionDialog extends Dialog {

    public interface TipListener {
        void clickSure();

        void clickCancel();
    }

    public PermissionDialog(Context context, TipListener listener) {
        super(context);
        setContentView(R.layout.dialog_permission);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            listener.clickSure();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            listener.clickCancel();
        });
        show();
    }
}
