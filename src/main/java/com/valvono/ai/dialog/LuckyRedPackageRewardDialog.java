/*
 * Shows a non-cancellable red-packet reward dialog that reveals its reward with a single tap and
 * no ad. The amount text is filled in before the dialog appears, but the content that holds it
 * stays hidden until open is tapped. After that, img_close or an external dismiss() is the only
 * way out.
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
import com.valvono.ai.utils.DataUtils;
import com.valvono.ai.utils.StringUtils;

public class LuckyRedPackageRewardDialog {
    public Dialog mDia;
    public View mView;
    public Context mContext;
    public ImageView img_light, img_bg, img_open;
    public LinearLayout ll_content;
    public TextView tv_gold, tv_money;
    public double money;

    public LuckyRedPackageRewardDialog(Context ctx, double money) {
        mContext = ctx;
        this.money = money;
        Init();
    }

    private void Init() {
        mDia = new Dialog(mContext, R.style.dialog);
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_lucky_red_package, null);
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
        // Concatenating the double keeps its decimal, so 2500 shows "+2500.0".
        tv_gold.setText("+" + money);
        // With money 2500, DataUtils.div gives 0.25, which getAmountText formats between "≈" and
        // 元.
        tv_money.setText("≈" + StringUtils.getAmountText(DataUtils.div(money, 10000.0)) + "元");
        img_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single tap does the whole reveal: it swaps in the second background, hides the
                // light and the open button, and shows the reward content.
                img_light.setVisibility(View.INVISIBLE);
                img_bg.setImageResource(R.drawable.ic_lucky_reward_red_dialog_bg_2);
                img_open.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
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
        // Back presses and outside touches are ignored, so only img_close or dismiss() closes the
        // dialog.
        mDia.setCancelable(false);
        mDia.setCanceledOnTouchOutside(false);
    }


    public void dismiss() {
        mDia.dismiss();
    }


    public void show() {
        mDia.show();
    }
}
