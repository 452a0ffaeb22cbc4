// Stands in for the WeChat OpenSDK's BaseResp (com.tencent.mm.opensdk), which no registry serves.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
}
