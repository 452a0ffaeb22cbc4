// Stand-in for Umeng one-click sign-in (com.umeng.umverify.UMVerifyHelper): signs in with the
// phone number of the SIM through the carrier. There is no SIM or carrier network here, so the
// environment check and the token request both report failure to the token listener (code
// "600007", posted on the main thread), and callers fall back to the phone sign-in screen.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    /** checkEnvAvailable: check for one-click sign-in. */
    public static final int SERVICE_TYPE_LOGIN = 2;
    /** No SIM card. */
    public static final String CODE_NO_SIM = "600007";

    private static UMVerifyHelper instance;
    private UMTokenResultListener tokenListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    /** The app's secret key for the SDK. */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void checkEnvAvailable(int type) {
        reportNoSim();
    }

    /** Opens the carrier sign-in page and reports the token; here it reports failure. */
    public void getLoginToken(Context context, int timeoutMillis) {
        reportNoSim();
    }

    private void reportNoSim() {
        UMTokenResultListener listener = tokenListener;
        if (listener == null) {
            return;
        }
        String ret;
        try {
            ret = new JSONObject().put("code", CODE_NO_SIM).put("msg", "未检测到sim卡").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onTokenFailed(ret));
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }
}
