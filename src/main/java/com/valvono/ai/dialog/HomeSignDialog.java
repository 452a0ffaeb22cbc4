/*
 * Shows a daily sign-in dialog with two modes. In high mode the user must watch an ad, and a
 * five-second countdown then drops the dialog to normal mode, which shows a feed ad in
 * frameLayout. The constructor builds and shows the dialog, starts the countdown, and fetches the
 * sign list to fill seven day labels and the remaining-count tip. Tapping the sign button either
 * plays an ad and then signs in, or signs in directly. A successful sign-in opens
 * MoneyRewardDialog with the amount and reloads the list. isHighSign is shared by the timer, the
 * click handler, flushView and signIn, and dismissal cancels the timer and destroys the feed ad.
 */
package com.valvono.ai.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvono.ai.R;
import com.valvono.ai.adUtils.ADPlayerUtils;
import com.valvono.ai.adUtils.FeedAdUtils;
import com.valvono.ai.bean.SignInBean;
import com.valvono.ai.interceptors.ADSDKListener;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.utils.JsonParser;
import com.valvono.ai.utils.SharePreferenceUtils;
import com.valvono.ai.utils.ToastUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeSignDialog {

    public Context mContext;
    public Dialog mDia;
    public View mView;
    public TextView tv_sign,tv_signButtonTip,tv_signTitleTip;
    public ImageView img_bg;
    public FrameLayout frameLayout;
    public FeedAdUtils feedAdUtils;

    /**
     * Starts true. Only the timer finishing or an ad error sets it to false, and nothing in this
     * class sets it back to true.
     */
    public boolean isHighSign = true;

    /**
     * Holds seven labels for days one to seven, indexed by checkNo minus one.
     */
    public ArrayList<TextView> tvDays = new ArrayList<>();

    /**
     * Ticks each second for five seconds. The label shows whole seconds left, so 3400 ms remaining
     * displays 3.
     */
    public CountDownTimer timer = new CountDownTimer(5*1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_sign.setText("高级签到（"+(millisUntilFinished/1000)+"s）");

        }

        @Override
        public void onFinish() {
            isHighSign = false;
            flushView();
        }
    };

    public HomeSignDialog(Context context) {
        this.mContext = context;

        // feedAdUtils is created only for an Activity context. flushView and the dismiss listener
        // check it for null.
        if(mContext instanceof Activity){
            feedAdUtils = new FeedAdUtils((Activity) mContext);
        }

        Init();
    }

    private void Init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_day, null);

        Window window = mDia.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);//设置对话框边框距离
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(wl);

        frameLayout = mView.findViewById(R.id.frameLayout);
        tv_signTitleTip = mView.findViewById(R.id.tv_signTitleTip);

        tv_sign = mView.findViewById(R.id.tv_sign);
        tv_signButtonTip = mView.findViewById(R.id.tv_signButtonTip);
        img_bg = mView.findViewById(R.id.img_bg);
        tvDays.add(mView.findViewById(R.id.tv_day1));
        tvDays.add(mView.findViewById(R.id.tv_day2));
        tvDays.add(mView.findViewById(R.id.tv_day3));
        tvDays.add(mView.findViewById(R.id.tv_day4));
        tvDays.add(mView.findViewById(R.id.tv_day5));
        tvDays.add(mView.findViewById(R.id.tv_day6));
        tvDays.add(mView.findViewById(R.id.tv_day7));

        // On this first call isHighSign is still true, so no feed ad is requested yet.
        flushView();

        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("点击签到");
                if (isHighSign) {
                    // Sign-in happens only when the ad reports success, with the mode read at that
                    // moment. A skip does nothing, so the user is not signed in.
                    new ADPlayerUtils(mContext).showAD(new ADSDKListener() {
                        @Override
                        public void success() {
                            signIn();
                        }

                        @Override
                        public void skip() {

                        }

                        @Override
                        public void error() {
                            // If the ad fails, the countdown stops, the dialog switches to normal
                            // mode at once, and a normal sign-in is made.
                            timer.cancel();
                            isHighSign = false;
                            flushView();
                            signIn();
                        }
                    });

                } else {
                    signIn();
                }

            }
        });

        mView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs however the dialog is closed, so the feed ad and countdown are released each time.
        mDia.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(feedAdUtils!=null){
                    feedAdUtils.destroy();
                }

                if(timer!=null){
                    timer.cancel();
                }
            }
        });

        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
        // The countdown starts only after the dialog is visible, and the sign list is fetched
        // last.
        timer.start();

        getSignList();
    }

    /**
     * Applies the current mode to the background, button state and text, the ad container and the
     * button tip. In normal mode each call requests the feed ad again, but only when an Activity
     * context created feedAdUtils.
     */
    private void flushView(){
        img_bg.setImageResource(isHighSign?R.drawable.ic_sign_dialog_bg_large: R.drawable.ic_sign_dialog_bg_small);
        tv_sign.setSelected(isHighSign);
        tv_sign.setText(isHighSign?"高级签到":"普通签到(50金币)");
        frameLayout.setVisibility(isHighSign?View.GONE:View.VISIBLE);
        tv_signButtonTip.setVisibility(isHighSign?View.VISIBLE:View.GONE);

        if(feedAdUtils!=null){
            if(!isHighSign){
                feedAdUtils.showAD(frameLayout, SharePreferenceUtils.getAdConfigInfo(mContext).getInfoStreamId());
            }
        }
    }

    /**
     * 获取签到列表
     */
    private void getSignList(){
        ServerApi.getSignList(new OnResponseListener() {
            @Override
            public void onSuccess(Object model) {
                // A null or empty array leaves every day label and the tip unchanged.
                JSONArray array= (JSONArray) model;
                if(array!=null){
                    if(array.length()>0){
                        for (int i = 0; i <array.length(); i++) {
                            try {
                                // checkNo must be between 1 and 7 to index tvDays. A checkStatus
                                // of 0 marks that day as signed, and any other value shows its day
                                // number.
                                SignInBean signInBean= JsonParser.fromJson(array.getJSONObject(i).toString(),SignInBean.class);
                                if(signInBean!=null){
                                    //第X天
                                    tvDays.get(signInBean.getCheckNo()-1).setText(signInBean.getCheckStatus()==0?"已签到":"第"+signInBean.getCheckNo()+"天");
                                    // Only the entry flagged as today sets the tip. With a total
                                    // of 3 and 1 used, it reports 2 remaining.
                                    if(signInBean.getTodayStatus()==1){
                                        tv_signTitleTip.setText("每日可签到"+signInBean.getCheckAllCount()+"次，今日剩余"+(signInBean.getCheckAllCount()-signInBean.getCheckDetailCount())+"次");
                                    }
                                }
                            } catch (JSONException e) {
                                // A bad entry is skipped, and the loop goes on with the rest.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String msg, String error) {

            }
        });
    }

    /**
     * 签到
     */
    private void signIn(){
        // The mode is sent with the request, so an ad-backed sign-in and a normal one are reported
        // apart.
        ServerApi.signIn(isHighSign,new OnResponseListener() {
            @Override
            public void onSuccess(Object model) {
                String data = (String) model;
                // The reward amount comes as a string. Empty or null becomes 0, and "50" becomes
                // 50.0. The list is then reloaded to show the new signed day.
                new MoneyRewardDialog(mContext, TextUtils.isEmpty(data)?0:Double.parseDouble(data),null);
                getSignList();
            }

            @Override
            public void onError(String code, String msg, String error) {
                ToastUtil.showToast(mContext,""+msg);
            }
        });
    }

    public void dismiss() {
        mDia.dismiss();
    }


    /**
     * Shows the existing dialog again without restarting the countdown or fetching the list again.
     */
    public void show() {
        mDia.show();
    }

}
