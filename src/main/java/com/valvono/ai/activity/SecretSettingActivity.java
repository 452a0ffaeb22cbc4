/*
 * A menu screen whose rows lead to permission settings, the third-party SDK list and the privacy
 * policy, plus a back button, each handled by its own listener class given this activity.
 */
package com.valvono.ai.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.SecretSettingFinishListener;
import app.ui.callbacks.SecretSettingOpenSdkListListener;
import app.ui.callbacks.SecretSettingOpenPrivacyPolicyListener;
import app.ui.callbacks.SecretSettingToPermissionListener;

import com.valvono.ai.R;

/**
 * 隐私设置界面
 */
public class SecretSettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lays the content under a transparent status bar, the same setup used by the other
        // setting screens here.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_secret_setting);

        //标题栏
        findViewById(R.id.ll_head).findViewById(R.id.rl_titleBack).setOnClickListener(new SecretSettingFinishListener(this));

        //权限设置
        findViewById(R.id.rl_permission).setOnClickListener(new SecretSettingToPermissionListener(this));

        //第三方SDK目录
        findViewById(R.id.rl_sdk).setOnClickListener(new SecretSettingOpenSdkListListener(this));

        //隐私政策
        findViewById(R.id.rl_secret).setOnClickListener(new SecretSettingOpenPrivacyPolicyListener(this));
    }
}
