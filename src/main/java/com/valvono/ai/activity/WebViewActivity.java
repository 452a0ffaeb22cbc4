/*
 * Shows one agreement or policy page in a WebView, chosen by the integer "code" extra that
 * goWebView puts into the Intent. The same code indexes TITLES for the title bar and PAGES for the
 * page loaded from HOST, so the two arrays must stay in the same order and length. Back steps
 * through the WebView's own history before it closes the screen.
 */
package com.valvono.ai.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valvono.ai.R;

import app.ui.callbacks.WebViewFinishListener;

/**
 * The agreements and policies, by code: 0 用户协议, 1 隐私政策, 2 会员协议, 3 自动续费协议,
 * 4 隐私政策 (privacy settings), 5 第三方SDK目录.
 */
public class WebViewActivity extends AppCompatActivity {
    private static final String HOST = "http://www.privacy-host.example/com.valvono.ai/huawei/";
    /**
     * The code must be 0 to 5; any other value makes the array lookups in onCreate throw. Codes 1
     * and 4 share a title and a page.
     */
    private static final String[] TITLES = {"用户协议", "隐私政策", "会员协议", "自动续费协议", "隐私政策", "第三方SDK目录"};
    private static final String[] PAGES = {"yhxy.html", "ysxy.html", "hyxy.html", "zdxf.html", "ysxy.html", "sdkml.html"};

    private WebView webView;

    public static void goWebView(Context context, int code) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("code", code);
        // Starting an activity from a non-Activity context, such as the application, needs a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_web_view);
        // A missing extra falls back to 0, the first page.
        int code = getIntent().getIntExtra("code", 0);
        findViewById(R.id.rl_titleBack).setOnClickListener(new WebViewFinishListener(this));
        ((TextView) findViewById(R.id.tv_title)).setText(TITLES[code]);
        webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(HOST + PAGES[code]);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
