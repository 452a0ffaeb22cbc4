/*
 * Persists the token, user id, a start flag, two JSON configs, the video-unlock counter and a role
 * flag in one private SharedPreferences file. Every accessor goes through sp(), which uses the
 * application instance when the caller passes null. Writes use apply(), which updates memory at
 * once and writes to disk in the background, so a read right after a save sees the new value.
 * Configs round-trip through JsonParser; absent or unreadable JSON comes back as a default object,
 * never null.
 */
package com.valvono.ai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.ADConfigInfo;
import com.valvono.ai.bean.MyAppServerConfigInfo;

/**
 * 本地保存的数据, each value under one key
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "ai_config";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_APP_START = "appStart";
    private static final String KEY_SYSTEM_CONFIG = "systemConfig";
    private static final String KEY_AD_CONFIG = "adConfig";
    private static final String KEY_AD_COUNT = "adCount";
    private static final String KEY_INNER_ROLE = "innerRoleStatus";
    /** 看视频解锁 chances */
    public static final int MAX_AD_COUNT = 5;

    private static SharedPreferences sp(Context context) {
        // A null context falls back to the application instance; if that is null too, the next
        // line throws NullPointerException.
        Context c = context != null ? context : MyApplication.getmInstance();
        return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        // No saved token reads as "", which BaseNet's interceptor treats as empty and so sends no
        // Authorization header.
        return sp(context).getString(KEY_TOKEN, "");
    }

    public static void saveToken(Context context, String token) {
        sp(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getUserId(Context context) {
        return sp(context).getString(KEY_USER_ID, "");
    }

    public static void saveUserId(Context context, String userId) {
        sp(context).edit().putString(KEY_USER_ID, userId).apply();
    }

    public static boolean getAppStart(Context context) {
        return sp(context).getBoolean(KEY_APP_START, false);
    }

    public static void saveAppStart(Context context, boolean appStart) {
        sp(context).edit().putBoolean(KEY_APP_START, appStart).apply();
    }

    /**
     * The saved config, or one with every switch at its default (0) before any was saved.
     */
    public static MyAppServerConfigInfo getSystemConfigInfo(Context context) {
        // The null default makes fromJson return null, and that null, like malformed JSON, turns
        // into a default-constructed config.
        MyAppServerConfigInfo info = JsonParser.fromJson(sp(context).getString(KEY_SYSTEM_CONFIG, null), MyAppServerConfigInfo.class);
        return info != null ? info : new MyAppServerConfigInfo();
    }

    public static void saveSystemConfigInfo(Context context, MyAppServerConfigInfo info) {
        sp(context).edit().putString(KEY_SYSTEM_CONFIG, JsonParser.toJson(info)).apply();
    }

    public static ADConfigInfo getAdConfigInfo(Context context) {
        ADConfigInfo info = JsonParser.fromJson(sp(context).getString(KEY_AD_CONFIG, null), ADConfigInfo.class);
        return info != null ? info : new ADConfigInfo();
    }

    public static void saveAdConfigInfo(Context context, ADConfigInfo info) {
        sp(context).edit().putString(KEY_AD_CONFIG, JsonParser.toJson(info)).apply();
    }

    /**
     * Chances left to unlock an answer by watching a video.
     */
    public static int getAdCount(Context context) {
        // Before any save, the counter reads as MAX_AD_COUNT, so a fresh install starts with 5
        // chances.
        return sp(context).getInt(KEY_AD_COUNT, MAX_AD_COUNT);
    }

    /**
     * Uses up one chance.
     */
    public static void saveAdCount(Context context) {
        // Reads, subtracts one and floors at zero: 5 becomes 4, and so on down to 0, after which
        // further calls keep it at 0.
        sp(context).edit().putInt(KEY_AD_COUNT, Math.max(0, getAdCount(context) - 1)).apply();
    }

    public static boolean getInnerRoleStatus(Context context) {
        return sp(context).getBoolean(KEY_INNER_ROLE, false);
    }

    public static void saveInnerRoleStatus(Context context, boolean status) {
        sp(context).edit().putBoolean(KEY_INNER_ROLE, status).apply();
    }
}
