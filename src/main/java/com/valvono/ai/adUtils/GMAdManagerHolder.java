/*
 * Initializes the ad SDK with mediation turned on, using the app id from the ad config saved in
 * SharePreferenceUtils, and then starts it. The config must be saved before init runs, because the
 * id is read at that moment. The start result is only logged, so callers learn nothing of a
 * failure.
 */
package com.valvono.ai.adUtils;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valvono.ai.utils.SharePreferenceUtils;

/**
 * Starts the ad SDK with GroMore mediation.
 */
public class GMAdManagerHolder {
    private static final String TAG = "GMAdManagerHolder";

    /** The app id saved from the ad config. */
    private static String appId(Context context) {
        return SharePreferenceUtils.getAdConfigInfo(context).getAppId();
    }

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appId(context))
                .useMediation(true)
                .build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.d(TAG, "ad SDK started");
            }

            @Override
            public void fail(int code, String msg) {
                Log.d(TAG, "ad SDK failed to start: " + code + ", " + msg);
            }
        });
    }
}
