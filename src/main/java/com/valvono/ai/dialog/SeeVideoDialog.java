/*
 * Asks the user to watch a rewarded video before continuing, and shows a feed ad inside the prompt
 * meanwhile. When system config disallows video ads, the constructors skip the dialog and call
 * clickSure at once, so the caller continues the same way in both cases. Ad success and ad error
 * both call clickSure and then dismiss, so a failed ad does not block the user. Cancel only
 * dismisses, and every dismissal destroys the feed ad if one was created.
 */
package com.valvono.ai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvono.ai.R;
import com.valvono.ai.adUtils.ADPlayerUtils;
import com.valvono.ai.adUtils.FeedAdUtils;
import com.valvono.ai.interceptors.ADSDKListener;
import com.valvono.ai.utils.SharePreferenceUtils;

public class SeeVideoDialog {
    public FeedAdUtils feedAdUtils;
    public Dialog mDia;
    public View mView;
    public TipListener listener;
    public Context mContext;
    /**
     * Selects the prompt and button texts in Init; the first constructor leaves it false.
     */
    public boolean isFromHome = false;

    public SeeVideoDialog(Context mActivity, TipListener listener) {
        // The listener is stored before the config check so that both the dialog path and the
        // immediate clickSure path have it.
        setTipListener(listener);
        mContext = mActivity;
        if (SharePreferenceUtils.getSystemConfigInfo(mActivity).canShowVideoAD()) {
            Init();
        } else {
            // Here Init never runs and mDia stays null, so show() and dismiss() must not be called
            // on this instance; the listener must be non-null.
            listener.clickSure();
        }
    }

    public SeeVideoDialog(Context mActivity, boolean isFromHome, TipListener listener) {
        setTipListener(listener);
        mContext = mActivity;
        // Assigned before Init, which reads it to choose the texts.
        this.isFromHome = isFromHome;
        if (SharePreferenceUtils.getSystemConfigInfo(mActivity).canShowVideoAD()) {
            Init();
        } else {
            listener.clickSure();
        }
    }

    private void Init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_see_ad, null);
        Window window = mDia.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        TextView tv_content = mView.findViewById(R.id.tv_content);
        TextView tv_sure = mView.findViewById(R.id.tv_sure);
        // true gives the brand-unlock wording, false gives the device-connect wording.
        tv_content.setText(isFromHome ? "观看视频解锁品牌" : "观看视频连接设备");
        tv_sure.setText(isFromHome ? "视频解锁" : "连接设备");
        mView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ADPlayerUtils adUtils = new ADPlayerUtils(mContext);
                adUtils.setListener(new ADSDKListener() {
                    @Override
                    public void success() {
                        listener.clickSure();
                        mDia.dismiss();
                    }

                    @Override
                    public void skip() {

                    }

                    // An ad error is treated the same as success, so the caller's continuation
                    // still runs.
                    @Override
                    public void error() {
                        listener.clickSure();
                        mDia.dismiss();
                    }
                });
                adUtils.showGMRewardAD();
            }
        });
        mView.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; TipListener.clickCancel is not called anywhere
                // here.
                mDia.dismiss();
            }
        });

        // The listener reads feedAdUtils when dismissal happens, so it also sees the instance
        // created below.
        mDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (feedAdUtils != null) feedAdUtils.destroy();
            }
        });

        FrameLayout frameLayout = mView.findViewById(R.id.frameLayout);
        // Only an Activity context gets a feed ad; with any other context feedAdUtils stays null
        // and the dismiss listener skips destroy.
        if (mContext instanceof Activity) {
            feedAdUtils = new FeedAdUtils((Activity) mContext);
            feedAdUtils.showAD(frameLayout, SharePreferenceUtils.getAdConfigInfo(mContext).getInfoStreamId());
        }


        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
    }


    public void dismiss() {
        mDia.dismiss();
    }


    /**
     * Callbacks from the prompt: clickSure runs after the ad ends or when video ads are disabled;
     * this class never invokes clickCancel.
     */
    public interface TipListener {
        void clickCancel();

        void clickSure();
    }

    public void setTipListener(TipListener listener) {
        this.listener = listener;
    }

    public void show() {
        mDia.show();
    }
}
