// Stand-in for the maker's tracking library com.calsalix.lib_trackx (not public): it fetches the
// ad switches and ad unit ids of a channel from the maker's tracking server. That server is not
// here: init reports failure (on the main thread) and the switches keep their defaults, every
// kind of ad on with one splash attempt (splash status "1"), and an ad bean with no ids ("").
package com.calsalix.lib_trackx;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    private boolean debugMode;
    private AdChannel channel;
    private final AdBean adBean = new AdBean();

    public interface InitCallback {
        void onResult(boolean isSuccess);
    }

    /** The ad unit ids of the channel. */
    public static class AdBean {
        public String appId = "";
        public String splashId = "";
        public String interstitialId = "";
        public String nativeId = "";
        public String rewardId = "";
    }

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void init(Application application, AdChannel channel, InitCallback callback) {
        this.channel = channel;
        if (debugMode) {
            Log.d("TrackManager", "no tracking server for channel " + channel);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false));
    }

    /** The splash ad mode; the app allows one splash attempt when it is "1". */
    public String getSplashStatus() {
        return "1";
    }

    public boolean isInterstitialEnable() {
        return true;
    }

    public boolean isNativeEnable() {
        return true;
    }

    public boolean isRewardEnable() {
        return true;
    }

    public boolean isAllEnable() {
        return true;
    }

    public AdBean getAdBean() {
        return adBean;
    }
}
