/*
 * Offers two ways to unlock: watching a rewarded video, limited by a stored remaining count, or
 * going to VIP. A successful ad opens a SeeAdSuccessDialog, which shows itself on construction,
 * keeps it in seeAdSuccessDialog so dismissSuccessDialog can close it later, and then closes this
 * dialog. An ad error shows a toast and closes. The VIP button hands control to the listener when
 * one is set; otherwise it launches VIP itself, which needs the context to be an Activity.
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
import com.valvono.ai.adUtils.ADPlayerUtils;
import com.valvono.ai.adUtils.FeedAdUtils;
import com.valvono.ai.interceptors.ADSDKListener;
import com.valvono.ai.interceptors.SeeAdOrVipListener;
import com.valvono.ai.utils.SharePreferenceUtils;
import com.valvono.ai.utils.ToastUtil;
import com.valvono.ai.vip.VipLauncher;

public class SeeAdOrVipDialog {
    /**
     * Set only after an ad succeeds; null until then, which is why dismissSuccessDialog checks it.
     */
    public SeeAdSuccessDialog seeAdSuccessDialog;
    public Dialog mDia;
    public View mView;
    public Context mContext;
    public SeeAdOrVipListener listener;
    public FeedAdUtils feedAdUtils;

    public SeeAdOrVipDialog(Context mActivity, SeeAdOrVipListener listener) {
        mContext = mActivity;
        this.listener = listener;
        Init();
    }

    private void Init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_see_ad_or_vip, null);
        Window window = mDia.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        // Read once at build time, so the label and enabled state below do not change while this
        // dialog stays open.
        int adCount = SharePreferenceUtils.getAdCount(mContext);
        mView.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tv_ad = mView.findViewById(R.id.tv_ad);
        tv_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ADPlayerUtils adUtils = new ADPlayerUtils(mContext);
                adUtils.setListener(new ADSDKListener() {
                    @Override
                    public void success() {
                        // The success dialog is created, and so shown, before this one is
                        // dismissed; the same listener is passed on so its callbacks reach the
                        // caller.
                        seeAdSuccessDialog = new SeeAdSuccessDialog(mContext, listener);
                        mDia.dismiss();
                    }

                    @Override
                    public void skip() {

                    }

                    @Override
                    public void error() {
                        // On failure the user gets a toast and the dialog closes with no listener
                        // callback.
                        ToastUtil.showToast(mContext, "广告解锁失败");
                        mDia.dismiss();
                    }
                });
                adUtils.showGMRewardAD();
            }
        });
        // A count of 0 or below disables the button, and the label switches to the used-up text.
        tv_ad.setEnabled(adCount > 0);
        if (adCount > 0) {
            // With adCount 3 the label reads "看视频解锁3/5"; the denominator is fixed text and is not
            // derived from the stored count.
            tv_ad.setText("看视频解锁" + adCount + "/" + 5);
        } else {
            tv_ad.setText("机会已用完");
        }
        // When system config forbids video ads, the button is hidden whatever the count is.
        if (!SharePreferenceUtils.getSystemConfigInfo(mContext).canShowVideoAD()) {
            tv_ad.setVisibility(View.GONE);
        }
        mView.findViewById(R.id.tv_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, this dialog is not dismissed here; closing it is up to the
                // listener.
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

    public void dismiss() {
        if (mDia != null) mDia.dismiss();
    }

    /**
     * Closes the success dialog opened after a successful ad; does nothing if no ad has succeeded.
     */
    public void dismissSuccessDialog() {
        if (seeAdSuccessDialog != null) {
            seeAdSuccessDialog.dismiss();
        }
    }

    public void show() {
        mDia.show();
    }
}
