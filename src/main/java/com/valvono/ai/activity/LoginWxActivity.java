/*
 * Runs a WeChat sign-in and closes with a result code. Once the agreement box is ticked, a tap on
 * the login row sends a SendAuth request through MyApplication.api. The authorization code comes
 * back later as an EB_WxLoginCode event and goes to ServerApi.loginByWx. On success the token is
 * saved, the user id is stored in MyApplication, and the profile is fetched by getUserInfo, whose
 * answer sets result 200 or 400 and finishes. The activity is on the default EventBus only between
 * onCreate and onDestroy, so codes are received only while it exists.
 */
package com.valvono.ai.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.callbacks.LoginWxFinishListener;
import app.ui.callbacks.LoginWxOpenPrivacyPolicyListener;
import app.ui.callbacks.LoginWxOpenUserAgreementListener;
import app.ui.callbacks.LoginWxToAccountListener;
import app.ui.callbacks.LoginWxToLoginListener;

import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.bean.EB_WxLoginCode;
import com.valvono.ai.bean.LoginInfo;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.databinding.ActivityLoginWxBinding;
import com.valvono.ai.net.Net;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.utils.SharePreferenceUtils;
import com.valvono.ai.utils.ToastUtil;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录界面
 */
public class LoginWxActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate by DataBindingUtil; initListener and every click handler read views
     * through it, so none of them may run before setContentView.
     */
    private ActivityLoginWxBinding binding;


    /**
     * Reads back the id that loginServer stored. On failure it sets result 400, and on success it
     * caches the UserInfo and sets 200; both paths close the screen. The cast assumes the server
     * layer hands over a UserInfo.
     */
    private void getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getCurrentUserId(), new OnResponseListener() {
            @Override
            public void onError(String code, String massage, String causeMsg) {
                ToastUtil.showToast(LoginWxActivity.this, "登录失败");
                setResult(400);
                finish();
            }

            @Override
            public void onSuccess(Object data) {
                UserInfo userInfo = (UserInfo) data;
                MyApplication.setUserInfo(userInfo);
                ToastUtil.showToast(LoginWxActivity.this, "登录成功");
                setResult(200);
                finish();
            }

        });
    }

    /**
     * Nothing here waits for an answer: the code arrives later through onEventMainThread. The
     * state field is the current time in milliseconds written as decimal text.
     */
    private void loginByWx() {
        //向微信发送登录授权请求
        long temp = System.currentTimeMillis();
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        request.state = temp + "";

        MyApplication.api.sendReq(request);
    }


    /**
     * The type is forwarded unchanged, and the only caller here passes 0. A failure only shows the
     * message and leaves the screen open, so the user can tap login again; concatenating with ""
     * turns a null message into the text "null".
     */
    private void loginServer(int type, String openId) {
        ServerApi.loginByWx(type, openId, new OnResponseListener() {
            @Override
            public void onError(String code, String massage, String causeMsg) {
                ToastUtil.showToast(LoginWxActivity.this, (massage + ""));
            }

            @Override
            public void onSuccess(Object data) {
                //登录信息
                LoginInfo bean = (LoginInfo) data;
                Log.d("LoginWxActivity", "onSuccess: userId=" + bean.getUserId());
                //放token到客户端记录
                Net.get().clear();
                SharePreferenceUtils.saveToken(MyApplication.getmInstance(), bean.getAuthorization());
                // Must be set before getUserInfo, which reads the id back through
                // MyApplication.getCurrentUserId().
                MyApplication.setUserId(bean.getUserId());
                System.out.println("bean:userId=" + bean.getUserId());

                getUserInfo();//获取用户信息
            }
        });
    }


    public void initListener() {
        binding.llLogin.setOnClickListener(v -> {
            // The selected state of imgCheck is the only record of the agreement, and viewCheck is
            // the only thing that sets it.
            if (!binding.imgCheck.isSelected()) {
                ToastUtil.showToast(LoginWxActivity.this, "请先勾选同意《用户协议》和《隐私政策》");
            } else {
                loginByWx();
            }
        });

        //用户协议
        binding.tvUser.setOnClickListener(new LoginWxOpenUserAgreementListener(this));

        //隐私政策
        binding.tvSecret.setOnClickListener(new LoginWxOpenPrivacyPolicyListener(this));

        //勾选框
        binding.viewCheck.setOnClickListener(v -> {
            // Flipping the selected state also switches the icon's drawable state, so the tick
            // shown and the flag checked by llLogin stay the same.
            binding.imgCheck.setSelected(!binding.imgCheck.isSelected());
        });

        //账号登录
        binding.tvAccount.setOnClickListener(new LoginWxToAccountListener(this));

        //手机号登录
        binding.tvPhone.setOnClickListener(new LoginWxToLoginListener(this));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Draws the layout under a transparent status bar, so the head bar sits at the very top of
        // the screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Inflates the layout and returns the binding in one call; the head-bar lookups and
        // initListener below depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_wx);
        //EventBus消息接收
        EventBus.getDefault().register(this);
        //标题栏
        binding.llHead.findViewById(R.id.rl_titleBack).setOnClickListener(new LoginWxFinishListener(this));

        //标题
        TextView tvTitle = binding.llHead.findViewById(R.id.tv_title);
        tvTitle.setText("登录");

        //点击事件
        initListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //EventBus消息接收
        EventBus.getDefault().unregister(this);
    }

    //receive the message
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_WxLoginCode response) {
        System.out.println("得到微信授权code");
        // Passes login type 0 with the received code; the server call then drives the rest of the
        // chain.
        loginServer(0, response.code);
    }


}
