/*
 * Loads ad units whose ids come from the ad config saved in SharePreferenceUtils and plays them on
 * the Activity this helper was built with. showAD stores the listener in a field and then loads a
 * rewarded video. Each loaded video gets its own RewardListener, which records whether a reward
 * arrived and reports one outcome to whatever listener is set at that moment. Interstitials go
 * through showInnerFullAd and report nothing. A non-Activity context can load ads but never show
 * them, and the rewarded path turns that case into error().
 */
package com.valvono.ai.adUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.valvono.ai.interceptors.ADSDKListener;
import com.valvono.ai.utils.SharePreferenceUtils;

/**
 * Loads and plays a rewarded video (GroMore) or an interstitial. A rewarded video reports to the
 * listener once: success() when the reward arrived and the ad closed, skip() when it closed
 * without the reward, error() when no ad loaded or it failed to play.
 */
public class ADPlayerUtils {
    private static final String TAG = "ADPlayerUtils";

    private final Context mContext;
    /**
     * Every load through this helper shares this field, so replacing it before a pending ad
     * finishes changes who hears the outcome.
     */
    private ADSDKListener listener;

    public ADPlayerUtils(Context context) {
        mContext = context;
    }

    public void setListener(ADSDKListener listener) {
        this.listener = listener;
    }

    public void showAD(ADSDKListener listener) {
        setListener(listener);
        showGMRewardAD();
    }

    /** The ad unit ids saved from the ad config. */
    private String rewardCodeId() {
        return SharePreferenceUtils.getAdConfigInfo(mContext).getEncourageId();
    }

    private String interstitialCodeId() {
        return SharePreferenceUtils.getAdConfigInfo(mContext).getInsertId();
    }

    private TTAdNative adNative() {
        // Each request gets a fresh loader from the SDK's manager, which GMAdManagerHolder.init
        // sets up.
        return TTAdSdk.getAdManager().createAdNative(mContext);
    }

    public void showGMRewardAD() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(rewardCodeId()).build();
        adNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "reward ad error " + code + ", " + message);
                if (listener != null) listener.error();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Showing needs an Activity, so when the helper was given another Context the
                // loaded ad is dropped and reported as an error.
                if (!(mContext instanceof Activity)) {
                    if (listener != null) listener.error();
                    return;
                }
                ad.setRewardAdInteractionListener(new RewardListener());
                ad.showRewardVideoAd((Activity) mContext);
            }
        });
    }

    /**
     * Shows an interstitial if one loads; nothing is reported either way.
     */
    public void showInnerFullAd() {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(interstitialCodeId()).build();
        adNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "interstitial error " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (mContext instanceof Activity) {
                    ad.showFullScreenVideoAd((Activity) mContext);
                }
            }
        });
    }

    private class RewardListener implements TTRewardVideoAd.RewardAdInteractionListener {
        /**
         * Each shown ad gets a new listener, so these flags never carry over from an earlier
         * video.
         */
        private boolean rewarded;
        private boolean reported;

        private void report(Runnable outcome) {
            // Only the first outcome counts, so after a video error the close that follows reports
            // nothing. With no listener set, nothing is marked reported, so a later event can
            // still report once a listener is set.
            if (reported || listener == null) return;
            reported = true;
            outcome.run();
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // Or-ing keeps the reward once any valid callback has come; for example, true and then
            // false still gives success at close.
            rewarded |= isRewardValid;
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onVideoError() {
            report(() -> listener.error());
        }

        @Override
        public void onAdClose() {
            // The close decides from the recorded flag: a valid reward seen means success(),
            // otherwise skip().
            report(() -> {
                if (rewarded) listener.success();
                else listener.skip();
            });
        }
    }
}
