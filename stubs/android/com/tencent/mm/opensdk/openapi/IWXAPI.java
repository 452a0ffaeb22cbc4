// Stands in for the WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk), which no registry serves.
// WeChat is never installed here: see WXAPIFactory.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean isWXAppInstalled();

    /** Hands a request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}
