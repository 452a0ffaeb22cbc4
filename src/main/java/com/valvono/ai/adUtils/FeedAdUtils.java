/*
 * Requests one express feed ad as wide as the screen and puts its view into the given container,
 * replacing what was there. The ad shown last is kept in mAd so that the next load or destroy()
 * can release it. A failed or empty load only logs and leaves the container and any earlier ad
 * untouched.
 */
package com.valvono.ai.adUtils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Loads an express feed ad into a container; the container stays empty when none loads.
 */
public class FeedAdUtils {
    private static final String TAG = "FeedAdUtils";

    private final Activity mActivity;
    private TTNativeExpressAd mAd;

    public FeedAdUtils(Activity activity) {
        mActivity = activity;
    }

    public void showAD(ViewGroup container, String codeId) {
        // The slot width is in dp; for example, a 1080 px screen at density 3.0 asks for 360.
        float widthDp = UIUtils.px2dp(mActivity, UIUtils.getScreenWidth(mActivity));
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(widthDp, 0)
                .build();
        TTAdSdk.getAdManager().createAdNative(mActivity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "feed ad error " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) return;
                // The previous ad is released before the new one takes the field, so at most one
                // ad is held at a time.
                destroy();
                mAd = ads.get(0);
                View adView = mAd.getExpressAdView();
                container.removeAllViews();
                container.addView(adView);
                // render() runs only after the ad's view is in the container.
                mAd.render();
            }
        });
    }

    public void destroy() {
        if (mAd != null) {
            mAd.destroy();
            mAd = null;
        }
    }
}
