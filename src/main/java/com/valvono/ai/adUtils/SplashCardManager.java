package com.valvono.ai.adUtils;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.WeakReference;

/**
 * Holds the splash ad of the splash screen for a follow-up card. The ad SDK here offers no card
 * view, so no card is shown and the callback is kept unused; the splash ad's own close ends it.
 */
public class SplashCardManager {
    private static final SplashCardManager INSTANCE = new SplashCardManager();

    private WeakReference<Activity> mActivity;
    private CSJSplashAd mSplashAd;
    private View mSplashView;
    private Callback mCallback;

    public interface Callback {
        void onStart();

        void onClose();
    }

    public static SplashCardManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, CSJSplashAd splashAd, View splashView, Callback callback) {
        mActivity = new WeakReference<>(activity);
        mSplashAd = splashAd;
        mSplashView = splashView;
        mCallback = callback;
    }
}
