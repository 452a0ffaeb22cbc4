// Stand-in for Umeng one-click sign-in (com.umeng.umverify): the result of checkEnvAvailable and
// getLoginToken, a JSON string that UMTokenRet.fromJson reads.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
