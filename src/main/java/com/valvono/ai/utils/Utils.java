package com.valvono.ai.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.valvono.ai.net.ServerApi;

public class Utils {
    /**
     * Content under a transparent status bar with dark icons.
     */
    public static void setActivityBarStyle(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Reports an ad to the server (adStatistic/initAdinfo): its eCPM, the ad type (0 splash) and
     * whether it was shown (0) or clicked (1). The context isn't needed for it; callers pass null.
     */
    public static void postAd(Context context, MediationAdEcpmInfo ecpmInfo, int adType, int type) {
        if (ecpmInfo == null) {
            return;
        }
        ServerApi.postAdToServer(ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getEcpm(), adType, type, null);
    }
}
