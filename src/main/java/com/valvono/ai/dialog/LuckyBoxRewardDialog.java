/*
 * Shows a non-cancellable lucky-box dialog whose reward is revealed in two steps. Tapping open
 * hides the button and plays an ad, and the ad's success or error callback then reveals the reward
 * content. The step counter drives nextStep, which is entered once from the click and once more
 * from the ad callback. The reward amount is shown as given and also divided by 10000 into yuan.
 */
package com.valvono.ai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvono.ai.R;
import com.valvono.ai.adUtils.ADPlayerUtils;
import com.valvono.ai.interceptors.ADSDKListener;
import com.valvono.ai.utils.DataUtils;
import com.valvono.ai.utils.StringUtils;

public class LuckyBoxRewardDialog {
    public Dialog mDia;
    public View mView;
    public Context mContext;
    public ImageView img_light, img_bg, img_open;
    public LinearLayout ll_content;
    public TextView tv_gold, tv_money;
    public double money;
    /**
     * Counts calls to nextStep: 1 is the ad step, and any higher value reveals the reward.
     */
    public int step = 0;

    public LuckyBoxRewardDialog(Context ctx, double money) {
        mContext = ctx;
        this.money = money;
        Init();
    }

    private void Init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_lucky_box, null);
        Window window = mDia.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);

        img_light = mView.findViewById(R.id.img_light);
        img_bg = mView.findViewById(R.id.img_bg);
        img_open = mView.findViewById(R.id.img_open);
        tv_gold = mView.findViewById(R.id.tv_goldNum);
        tv_money = mView.findViewById(R.id.tv_money);
        ll_content = mView.findViewById(R.id.ll_content);
        // String concatenation of a double keeps the decimal, so a money of 500 shows "+500.0".
        tv_gold.setText("+" + money);
        // With money 500, DataUtils.div gives 0.05, which getAmountText formats between the "≈"
        // prefix and the 元 suffix.
        tv_money.setText("≈" + StringUtils.getAmountText(DataUtils.div(money, 10000.0)) + "元");
        img_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
            }
        });
        mView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        mDia.show();
        mDia.setContentView(mView);
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
    }

    /**
     * Runs first from the open click and again from the ad callback; the incremented step selects
     * which branch runs.
     */
    private void nextStep() {
        step++;
        switch (step) {
            case 1:
                // Hiding the open button right away removes the only trigger for step 1, so it
                // cannot be entered twice while the ad loads.
                img_open.setVisibility(View.GONE);
                img_bg.setImageResource(R.drawable.ic_lucky_reward_box_dialog_bg_2);
                new ADPlayerUtils(mContext).showAD(new ADSDKListener() {
                    @Override
                    public void success() {
                        nextStep();
                    }

                    // A skipped ad does not advance the step: the open button is gone and the
                    // content stays hidden, leaving img_close as the only control.
                    @Override
                    public void skip() {

                    }

                    // An ad error still advances the step, so the reward is revealed even when no
                    // ad plays.
                    @Override
                    public void error() {
                        nextStep();
                    }
                });
                break;
            // Covers step 2 and any later call; a repeated callback only reapplies the same image
            // and visibility settings.
            default:
                img_bg.setImageResource(R.drawable.ic_lucky_reward_box_dialog_bg_3);
                img_light.setVisibility(View.INVISIBLE);
                img_open.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                break;
        }

    }


    public void dismiss() {
        mDia.dismiss();
    }


    public void show() {
        mDia.show();
    }
}
