// Stands in for the WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk), which no registry serves.
// WeChat is never installed here: see WXAPIFactory.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    /** Hands a request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);

    /**
     * Reads WeChat's answer from the intent that started an entry activity and hands it to the
     * handler; false when the intent carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
