/*
 * Keeps the splash ad, its view and the decor view in one shared instance, and runs the shrink
 * animation that turns the splash view into a small corner window. The views are held through weak
 * references, so this holder never keeps them alive. The ad itself is held strongly until
 * clearCSJSplashStaticData drops all three. The support flag is a plain switch that callers set
 * and read.
 */
package com.valvono.ai.adUtils;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.WeakReference;

/**
 * Splash "click-eye": after the splash ad the ad shrinks into a small window in a corner. Keeps
 * the ad, its view and the decor view until clearCSJSplashStaticData.
 */
public class SplashClickEyeManager {
    private static final int ANIMATION_TIME = 300;
    private static final float WINDOW_SCALE = 0.3f;
    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();

    private boolean mSupportSplashClickEye;
    private CSJSplashAd mSplashAd;
    private WeakReference<View> mSplashView;
    private WeakReference<View> mDecorView;

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    public static SplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    public void setSupportSplashClickEye(boolean support) {
        mSupportSplashClickEye = support;
    }

    public boolean isSupportSplashClickEye() {
        return mSupportSplashClickEye;
    }

    public void setCSJSplashInfo(CSJSplashAd splashAd, View splashView, View decorView) {
        mSplashAd = splashAd;
        mSplashView = new WeakReference<>(splashView);
        mDecorView = new WeakReference<>(decorView);
    }

    public void clearCSJSplashStaticData() {
        mSplashAd = null;
        mSplashView = null;
        mDecorView = null;
    }

    /**
     * Shrinks the splash view into the bottom-right corner of the container.
     */
    public void startSplashClickEyeAnimation(View splashView, ViewGroup splashContainer, AnimationCallBack callBack) {
        // With a null view or container nothing runs, and neither callback fires.
        if (splashView == null || splashContainer == null) {
            return;
        }
        // Putting the pivot at the view's bottom-right corner makes the scaling shrink toward that
        // corner; for example, a 1080 by 2340 view ends as 324 by 702 there. A view that is not
        // laid out yet has size 0, so its pivot lands at the top-left.
        splashView.setPivotX(splashView.getWidth());
        splashView.setPivotY(splashView.getHeight());
        splashView.animate()
                .scaleX(WINDOW_SCALE)
                .scaleY(WINDOW_SCALE)
                .setDuration(ANIMATION_TIME)
                .withStartAction(() -> {
                    // animationStart receives the duration so the caller can time its own work to
                    // the 300 ms.
                    if (callBack != null) callBack.animationStart(ANIMATION_TIME);
                })
                .withEndAction(() -> {
                    if (callBack != null) callBack.animationEnd();
                })
                .start();
    }
}
