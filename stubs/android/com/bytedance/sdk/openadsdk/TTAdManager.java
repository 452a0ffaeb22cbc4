// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): makes the ad loaders.
// Offline there is no ad to fill: every load answers with its error callback, posted on the
// main thread as the SDK does.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The SDK's "no ad to fill" error code. */
    public static final int ERROR_NO_FILL = 20001;

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    private static final class NoFillAdNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());

        private static String message(AdSlot slot) {
            return "no ad to fill, code id " + (slot == null ? null : slot.getCodeId());
        }

        @Override
        public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
            main.post(() -> listener.onSplashLoadFail(new CSJAdError(ERROR_NO_FILL, message(slot))));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            main.post(() -> listener.onError(ERROR_NO_FILL, message(slot)));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            main.post(() -> listener.onError(ERROR_NO_FILL, message(slot)));
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            main.post(() -> listener.onError(ERROR_NO_FILL, message(slot)));
        }
    }
}
