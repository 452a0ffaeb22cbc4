package com.valvono.ai;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvono.ai.activity.HomeSplashActivity;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.manager.RoleManager;
import com.valvono.ai.utils.SharePreferenceUtils;

public class MyApplication extends Application {
    /** WeChat OpenSDK app id */
    public static final String WX_APP_ID = "";

    private static MyApplication mInstance;

    /** The signed-in user's info, as user/getInfo last gave it */
    public static UserInfo userInfo;
    /** The signed-in user's id; the same value SharePreferenceUtils.getUserId reads */
    public static String userId;
    /** WeChat */
    public static IWXAPI api;
    public static boolean isNeedShowVip = true;
    public static boolean isNeedShowHornDialog = true;
    public static String oaId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        userInfo = null;
        userId = SharePreferenceUtils.getUserId(this);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // The built-in chat roles and assistants get their rows on the first start (ids 1 to 22,
        // which the chats look up); the user's own roles are numbered after them.
        RoleManager.checkInnerRole();
        registerActivityLifecycleCallbacks(new HotStart());
    }

    /**
     * Hot start: when the app comes back to the front after all its screens had gone to the
     * background, the splash runs again with a launcherType (one splash ad, then EB_BackToFront).
     */
    private static class HotStart implements ActivityLifecycleCallbacks {
        private int started;
        private boolean inBackground;

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0 && inBackground) {
                inBackground = false;
                if (!(activity instanceof HomeSplashActivity)) {
                    HomeSplashActivity.launcher(activity, 1);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0 && !activity.isChangingConfigurations()) {
                inBackground = true;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static MyApplication getmInstance() {
        return mInstance;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    /**
     * The user id. (A static getUserId() can't be declared: Context has an instance one.)
     */
    public static String getCurrentUserId() {
        return userId;
    }

    /**
     * Keeps the id here and in the preferences, where the splash and MainActivity read it.
     */
    public static void setUserId(String id) {
        userId = id;
        SharePreferenceUtils.saveUserId(mInstance, id);
    }
}
