/*
 * Builds and immediately shows a full-width welcome-reward dialog that embeds a feed ad and
 * reports which button the user pressed. The constructor creates FeedAdUtils before Init runs,
 * because Init both starts the ad in frameLayout and wires the dismiss listener that destroys it.
 * Each button calls the optional AgreeListener first and then dismisses, and every dismissal is
 * where the ad is released. The dialog is already on screen when the constructor returns, so
 * setAgreeListener only affects clicks made after it is called.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvono.ai.R;
import com.valvono.ai.adUtils.FeedAdUtils;
import com.valvono.ai.interceptors.AgreeListener;
import com.valvono.ai.utils.SharePreferenceUtils;

public class HomeWelcomeRewardDialog {
    public Dialog mDia;
    public View mView;
    public Context mContext;
    public AgreeListener agreeListener;
    public FeedAdUtils feedAdUtils;

    /**
     * Only an Activity context gets a FeedAdUtils; any other context leaves feedAdUtils null and
     * no ad is requested or released.
     */
    public HomeWelcomeRewardDialog(Context mActivity) {
        if (mActivity instanceof Activity) {
            feedAdUtils = new FeedAdUtils((Activity) mActivity);
        }
        mContext = mActivity;
        Init();
    }

    private void Init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_welcome_reward, null);
        Window window = mDia.getWindow();
        // Zero decor padding together with the MATCH_PARENT width below lets the layout span the
        // full screen width instead of the theme's inset dialog frame.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        FrameLayout frameLayout = mView.findViewById(R.id.frameLayout);
        TextView tv_goldNum = mView.findViewById(R.id.tv_goldNum);
        TextView tv_more = mView.findViewById(R.id.tv_more);
        TextView tv_get = mView.findViewById(R.id.tv_get);
        LinearLayout ll_guest = mView.findViewById(R.id.ll_guest);
        // tv_get reports disAgree and tv_more reports agree; the meaning comes from these listener
        // calls, not from the view names.
        tv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeListener != null) agreeListener.disAgree();
                dismiss();
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeListener != null) agreeListener.agree();
                dismiss();
            }
        });
        // Every dismissal path releases the feed ad here: either button, or an external dismiss().
        mDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (feedAdUtils != null) feedAdUtils.destroy();
            }
        });
        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
        // The ad is requested last, after setContentView, so the frameLayout it fills is already
        // part of the shown dialog; the ad slot id comes from the stored ad config.
        if (feedAdUtils != null)
            feedAdUtils.showAD(frameLayout, SharePreferenceUtils.getAdConfigInfo(mContext).getInfoStreamId());
    }


    public void dismiss() {
        mDia.dismiss();
    }


    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }


    /**
     * Re-shows the same Dialog instance without rerunning Init, so no new ad request is made.
     */
    public void show() {
        mDia.show();
    }
}
