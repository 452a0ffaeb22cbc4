/*
 * Receives WeChat's replies. Each intent, whether it arrives on creation or when the activity is
 * reused, goes to MyApplication.api.handleIntent with this activity as the handler. A successful
 * SendAuth reply is posted on EventBus as EB_WxLoginCode. The activity finishes after any reply,
 * or at once for an intent the SDK doesn't handle.
 */
package com.valvono.ai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.EB_WxLoginCode;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a sign-in request: its code goes to the sign-in screens as EB_WxLoginCode.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest reply when the activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!MyApplication.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0: the user agreed; a refusal or cancel sends nothing
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            EventBus.getDefault().post(new EB_WxLoginCode(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
