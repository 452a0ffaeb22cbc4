/*
 * Shows a blank, full-width, non-cancellable loading dialog that closes itself after at most ten
 * seconds. The constructor builds the CountDownTimer before calling Init, because Init ends by
 * starting it. The timer's onFinish dismisses the dialog, and any dismissal cancels the timer and
 * clears the field so it cannot fire again.
 */
package com.valvono.ai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valvono.ai.R;

public class LoadingAdDialog {
    public Dialog mDia;
    public View mView;
    public Context mContext;
    public CountDownTimer countDownTimer;


    public LoadingAdDialog(Context ctx) {
        mContext = ctx;

        // 10 * 1000 ms is the total run and 1000 ms the tick interval; onTick is empty, so the
        // only effect is the dismiss in onFinish after ten seconds.
        countDownTimer = new CountDownTimer(10 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (mDia != null) mDia.dismiss();

            }
        };
        Init();

    }

    private void Init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_load_ad, null);
        Window window = mDia.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);

        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);


        mDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Dismissal can happen twice, once from the caller and once from the timer; the
                // null check makes the second pass a no-op.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
        // Started only after the dismiss listener is attached, so an early dismissal always
        // cancels it.
        countDownTimer.start();
    }

    public void setSureButtonText(String txt) {

    }


    public void dismiss() {
        mDia.dismiss();
    }


    public void show() {
        mDia.show();
    }
}
