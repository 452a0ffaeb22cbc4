// Stands in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk), which no registry
// serves. The API it makes reports that WeChat is not installed, so no request reaches WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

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
