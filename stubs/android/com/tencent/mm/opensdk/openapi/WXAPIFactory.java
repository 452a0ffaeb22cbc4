// Stands in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk), which no registry
// serves. The API it makes reports that WeChat is not installed (as a toast, as the device would
// show no WeChat), so no request reaches WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.w("WXAPI", "WeChat is not installed: " + req.getClass().getSimpleName() + " not sent");
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端", Toast.LENGTH_SHORT).show());
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // only WeChat starts an entry activity with an answer, and it is not installed
                return false;
            }
        };
    }
}
