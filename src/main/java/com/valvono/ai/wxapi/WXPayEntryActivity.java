/*
 * Receives WeChat Pay replies through MyApplication.api.handleIntent and finishes after each one.
 * Every reply is posted as EB_PayResult whatever its type or code, so subscribers must test
 * errCode themselves.
 */
package com.valvono.ai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.EB_PayResult;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's answer: its errCode (0 = paid) goes to the membership screens as EB_PayResult.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // An intent the SDK doesn't handle brings no onResp, so the activity closes without
        // posting anything.
        if (!MyApplication.api.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * Requests from WeChat are ignored; only replies are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new EB_PayResult(resp.errCode));
        finish();
    }
}
