/*
 * Confirms a successful ad unlock and shows itself as soon as it is constructed. The know button
 * records the ad use through SharePreferenceUtils.saveAdCount, notifies the listener, and then
 * closes. The VIP button either delegates to the listener or launches VIP directly from the
 * context.
 */
package com.valvono.ai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvono.ai.R;
import com.valvono.ai.adUtils.FeedAdUtils;
import com.valvono.ai.interceptors.SeeAdOrVipListener;
import com.valvono.ai.utils.SharePreferenceUtils;
import com.valvono.ai.vip.VipLauncher;

public class SeeAdSuccessDialog {
    public Dialog mDia;
    public View mView;
    public Context mContext;
    public SeeAdOrVipListener listener;

    public FeedAdUtils feedAdUtils;

    public SeeAdSuccessDialog(Context mActivity, SeeAdOrVipListener listener) {
        mContext = mActivity;
        this.listener = listener;
        Init();
    }

    private void Init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_see_ad_success, null);
        Window window = mDia.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        SharePreferenceUtils.getAdCount(mContext);
        TextView tv_know = mView.findViewById(R.id.tv_know);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad use is recorded only on this confirm tap, before the listener runs;
                // leaving through the VIP button records nothing.
                SharePreferenceUtils.saveAdCount(mContext);
                if (listener != null) listener.seeAdSuccess();
                dismiss();
            }
        });
        mView.findViewById(R.id.tv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, this dialog stays open and the listener decides what
                // happens next.
                if (listener != null) {
                    listener.toVipAction();
                } else {
                    // The cast requires mContext to be an Activity; any other context throws
                    // ClassCastException.
                    VipLauncher vipLauncher = new VipLauncher((Activity) mContext);
                    vipLauncher.launcherVip(null, null, null, null);
                    dismiss();
                }
            }
        });


        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
    }

    /**
     * Null-guarded because Init assigns mDia at the start of construction, so it is only unset if
     * building the dialog failed.
     */
    public void dismiss() {
        if (mDia != null) mDia.dismiss();
    }


    public void show() {
        mDia.show();
    }
}
