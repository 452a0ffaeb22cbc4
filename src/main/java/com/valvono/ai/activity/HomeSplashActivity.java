/*
 * Runs the launch screen: a progress bar that fills in 30 ms ticks while startup data is fetched,
 * then up to two full-screen splash ads, then the guide or main screen. On a normal start,
 * onCreate calls getOaid, whose callbacks run getAdConfig; that builds configInfo from
 * TrackManager and calls getSystemConfig, which saves the merged config and goes on to login or
 * getUserInfo. A successful getUserInfo starts the self-rescheduling runnable. The runnable, the
 * ad load callbacks, SplashCardManager and SplashAdListener all end in goToMainActivity, which
 * spends one unit of maxCount and then either loads another ad or leaves. When the screen is
 * opened through launcher() or brought to the front, the network chain is skipped and the runnable
 * starts at once with one ad allowed.
 */
package com.valvono.ai.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.calsalix.lib_trackx.AdChannel;
import com.calsalix.lib_trackx.TrackManager;
import com.valvono.ai.MainActivity;
import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.adUtils.GMAdManagerHolder;
import com.valvono.ai.adUtils.SplashCardManager;
import com.valvono.ai.adUtils.SplashClickEyeManager;
import com.valvono.ai.adUtils.UIUtils;
import com.valvono.ai.bean.ADConfigInfo;
import com.valvono.ai.bean.EB_BackToFront;
import com.valvono.ai.bean.LoginInfo;
import com.valvono.ai.bean.MyAppServerConfigInfo;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.net.LoginNet;
import com.valvono.ai.net.Net;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.utils.JsonParser;
import com.valvono.ai.utils.SharePreferenceUtils;
import com.valvono.ai.utils.ToastUtil;
import com.valvono.ai.utils.Utils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 默认开屏，带进度条
 */
public class HomeSplashActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "Keyboard_" + HomeSplashActivity.class.getSimpleName();
    private static final int MSG_GO_MAIN = 1;
    //开屏广告加载超时时间(ms)
    private static final int AD_TIME_OUT = 3000;
    //登录或用户信息请求失败后重试的间隔(ms)
    private static final int RETRY_DELAY = 3000;
    /**
     * Receives the rendered splash ad view. goToMainActivity empties it before the next ad, and
     * onDestroy empties it as well.
     */
    private FrameLayout mSplashContainer;
    private ProgressBar progressBar;

    //是否已发起开屏广告请求
    private boolean mHasLoaded = false;

    /**
     * Holds the last ad that rendered successfully. SplashAdListener reads its mediation manager
     * to report the shown eCPM.
     */
    private CSJSplashAd mTTSplashAd;
    private boolean isBaiduSplashAd = false;
    private boolean baiduSplashAdClicked = false;

    //是否进入过 onPause
    private boolean onPaused = false;

    private boolean showInCurrent = false;

    /**
     * While true, the runnable stops rescheduling itself and does not leave at 100%.
     * goToMainActivity clears it and restarts the ticks instead of leaving.
     */
    private boolean isShowAd = false;
    /**
     * Counts the splash ad slots still left. It starts at 2 and is lowered to 1 when the server
     * splash status is 1 or the screen was opened via launcher() or brought to the front.
     * goToMainActivity subtracts one each time an ad ends or fails, so it reaches 0 after the last
     * slot.
     */
    public int maxCount = 2;
    private String mAdUnitId;
    /**
     * Ticks the progress bar and triggers ad loads; it is posted with a 30 ms delay each time.
     * With no ad requested, 100 ticks take the bar from 0 to 100, about 3 s, before the screen
     * leaves.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The chain ends once the screen is closing, so nothing opens after the user left.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // At 100 the method returns without posting again, so the tick chain ends here.
            if (progressBar.getProgress() == 100) {
                if (!isShowAd) {
                    goToMainActivity();
                }
                return;
            }
            // After an ad request, mHasLoaded stays true until goToMainActivity resets it, so the
            // bar holds at 30 while two slots remain and at 90 when one remains. Example: the
            // first ad is requested on the first tick, the bar climbs to 30 and waits; after that
            // ad closes, maxCount is 1 and the bar runs on to 90.
            if (!mHasLoaded) {
                progressBar.setProgress(progressBar.getProgress() + 1);
            } else if (progressBar.getProgress() < 30 && maxCount == 2) {
                progressBar.setProgress(progressBar.getProgress() + 1);
            } else if (progressBar.getProgress() < 90 && maxCount == 1) {
                progressBar.setProgress(progressBar.getProgress() + 1);
            }
            // The ad is requested only while mHasLoaded is false. loadSplashAd sets it to true at
            // once, so the following ticks do not issue a second request during the asynchronous
            // load.
            if (null != configInfo && configInfo.canShowScreenAD() && TTAdSdk.isInitSuccess() && !mHasLoaded) {
                if (maxCount > 0) {
                    loadSplashAd();
                }
            }
            Log.d("lzy", "run: " + configInfo.canShowScreenAD());
            Log.d("lzy", "run: " + TTAdSdk.isInitSuccess());
            Log.d("lzy", "run: " + !mHasLoaded);
            // Rescheduling stops while isShowAd is set or the screen is closing. Otherwise the chain
            // keeps itself alive every 30 ms.
            if (!isShowAd) {
                new Handler().postDelayed(runnable, 30);
            }

        }
    };

    private boolean sdkAvailable = true;
    private CSJSplashAd.SplashClickEyeListener mSplashClickEyeListener;

    private boolean isClickHome = false;

    //个性化模板相关
    public boolean mIsHalfSize = false;

    /**
     * Comes from the "launcherType" extra. Any nonzero value marks an entry through launcher() and
     * makes goToMainActivity post an event and finish instead of opening a screen.
     */
    public int launcherType = 0;

    //个性化模板相关
    public boolean mIsSplashClickEye = false;
    /**
     * Singleton manager that initSplashClickEyeData registers with the ad, its view and the
     * window's decor view.
     */
    private SplashClickEyeManager mSplashClickEyeManager;

    /**
     * A new instance is created on each loadSplashAd call.
     */
    public TTAdNative ttAdNative;
    public int phoneType;

    /**
     * 获取广告配置
     */
    private void getAdConfig() {
        // TrackManager's init callback drives the rest of startup. The flag fields are stored
        // inverted, so an enabled feature becomes "0" and a disabled one "1", and a splash status
        // of "0" sets openScreenAd to "1".
        TrackManager.getInstance().setDebugMode(false);
        TrackManager.getInstance().init(MyApplication.getmInstance(), AdChannel.HUAWEI, isSuccess -> {
            Log.d("TAG", "广告信息:isSuccess: " + isSuccess);
            TrackManager trackManager = TrackManager.getInstance();
            if (null != trackManager) {
                Log.d("TAG", "广告信息:trackManager.getSplashStatus(): " + trackManager.getSplashStatus());
                Log.d("TAG", "广告信息:trackManager.isInterstitialEnable(): " + trackManager.getSplashStatus());
                Log.d("TAG", "广告信息:trackManager.isNativeEnable(): " + trackManager.getSplashStatus());
                Log.d("TAG", "广告信息:trackManager.isRewardEnable(): " + trackManager.getSplashStatus());
                Log.d("TAG", "广告信息:trackManager.isAllEnable(): " + trackManager.getSplashStatus());
                // configInfo is replaced only when TrackManager.getInstance() is non-null;
                // otherwise the copy read from preferences in onCreate stays in use.
                configInfo = new MyAppServerConfigInfo();
                configInfo.setSplashStatus(trackManager.getSplashStatus());
                configInfo.setOpenScreenAd("0".equals(trackManager.getSplashStatus()) ? "1" : "0");
                configInfo.setInsertScreenAd(trackManager.isInterstitialEnable() ? "0" : "1");
                configInfo.setInfoStreamAd(trackManager.isNativeEnable() ? "0" : "1");
                configInfo.setVideoAd(trackManager.isRewardEnable() ? "0" : "1");
                configInfo.setValue(trackManager.isAllEnable() ? "0" : "1");
                if (null != trackManager.getAdBean()) {
                    Log.d("TAG", "广告信息:getAdBean().appId: " + trackManager.getAdBean().appId);
                    Log.d("TAG", "广告信息:getAdBean().splashId: " + trackManager.getAdBean().splashId);
                    Log.d("TAG", "广告信息:getAdBean().interstitialId: " + trackManager.getAdBean().interstitialId);
                    Log.d("TAG", "广告信息:getAdBean().nativeId: " + trackManager.getAdBean().nativeId);
                    Log.d("TAG", "广告信息:getAdBean().rewardId: " + trackManager.getAdBean().rewardId);
                    ADConfigInfo info = new ADConfigInfo();
                    info.setAppId(trackManager.getAdBean().appId);
                    info.setScreenId(trackManager.getAdBean().splashId);
                    info.setInsertId(trackManager.getAdBean().interstitialId);
                    info.setInfoStreamId(trackManager.getAdBean().nativeId);
                    info.setEncourageId(trackManager.getAdBean().rewardId);
                    // Saved here because loadSplashAd reads the splash slot id back from this
                    // stored ad config.
                    SharePreferenceUtils.saveAdConfigInfo(this, info);
                }
            }
            // A value of 0 means every ad type is enabled. Only then is GMAdManagerHolder
            // initialized on this path.
            if (configInfo.getValue() == 0) {
                GMAdManagerHolder.init(MyApplication.getmInstance());
            }
            // The chain continues whatever isSuccess reported.
            getSystemConfig();
        });
    }

    /**
     * 获取配置数据
     */
    private void getSystemConfig() {
        ServerApi.getSystemConfig(new OnResponseListener() {
            @Override
            public void onError(String cmd, String errCode, String message) {
                // On failure, a config with value "0" is stored so later reads find a saved
                // config, and startup still proceeds to sign-in or user info.
                MyAppServerConfigInfo info = new MyAppServerConfigInfo();
                info.setValue("0");
                SharePreferenceUtils.saveSystemConfigInfo(HomeSplashActivity.this, info);
                if (TextUtils.isEmpty(SharePreferenceUtils.getToken(HomeSplashActivity.this))) {
                    login();
                } else {
                    getUserInfo();
                }
            }

            @Override
            public void onSuccess(Object data) {
                MyAppServerConfigInfo info = (MyAppServerConfigInfo) data;
                // The ad flags from TrackManager overwrite the server's own values before saving.
                // Each int getter is turned into a string by appending an empty string.
                if (configInfo != null) {
                    info.setValue(configInfo.getValue() + "");
                    info.setSplashStatus(configInfo.getSplashStatus() + "");
                    info.setInfoStreamAd(configInfo.getInfoStreamAd() + "");
                    info.setOpenScreenAd(configInfo.getOpenScreenAd() + "");
                    info.setInsertScreenAd(configInfo.getInsertScreenAd() + "");
                    info.setVideoAd(configInfo.getVideoAd() + "");
                }
                SharePreferenceUtils.saveSystemConfigInfo(HomeSplashActivity.this, info);
                // A splash status of 1 allows only one ad slot instead of two.
                if (configInfo.getSplashStatus() == 1) {
                    maxCount = 1;
                }
                // With no stored token, login runs first. Otherwise the saved session is reused
                // and user info is fetched directly.
                if (TextUtils.isEmpty(SharePreferenceUtils.getToken(HomeSplashActivity.this))) {
                    login();
                } else {
                    getUserInfo();
                }
            }
        });
    }

    /**
     * 获取登录用户信息
     */
    private void getUserInfo() {
        // Fetches the user for the stored user id. It retries every RETRY_DELAY (3 s) with no
        // retry limit as long as the screen is not finishing.
        ServerApi.getUserInfo(SharePreferenceUtils.getUserId(this), new OnResponseListener() {
            @Override
            public void onError(String cmd, String errCode, String message) {
                // The chain goes on only with the user info: it is asked for again while the
                // splash is up.
                if (!isFinishing()) {
                    new Handler().postDelayed(HomeSplashActivity.this::getUserInfo, RETRY_DELAY);
                }
            }

            @Override
            public void onSuccess(Object data) {
                MyApplication.setUserInfo((UserInfo) data);
                // On a normal start, this is the point where the progress ticks begin.
                new Handler().postDelayed(runnable, 30);
            }
        });
    }

    /**
     * Reached from the runnable at 100%, from ad load or render failure, from the card close and
     * from the ad close. Each call spends one ad slot and resets mHasLoaded so that another ad may
     * be requested.
     */
    private void goToMainActivity() {

        maxCount--;
        mSplashContainer.removeAllViews();
        mHasLoaded = false;
        // A second ad is loaded only when a slot remains and the stored config value is 0.
        // Example: with maxCount 2, the first close leaves 1 and loads again; the second close
        // leaves 0 and falls through to leaving.
        if (maxCount >= 1) {
            if (SharePreferenceUtils.getSystemConfigInfo(this).getValue() == 0) {
                if (null != configInfo && configInfo.canShowScreenAD() && TTAdSdk.isInitSuccess() && !mHasLoaded
                        && maxCount > 0) {
                    loadSplashAd();
                    return;
                }
                // When no further ad is loaded, a set isShowAd is cleared and the ticks restart
                // instead of leaving, so the bar can finish first.
                if (isShowAd) {
                    isShowAd = false;
                    new Handler().postDelayed(runnable, 30);
                    return;
                }
            }
        }
        // goMain keeps the next screen from starting twice when several callbacks arrive here one
        // after another.
        if (goMain) {
            return;
        }
        goMain = true;
        System.out.println("launcherType" + launcherType);
        // A nonzero launcherType means this screen was opened through launcher(). It passes an
        // EB_BackToFront carrying that type on EventBus and closes without opening another screen.
        if (launcherType != 0) {
            EventBus.getDefault().post(new EB_BackToFront(launcherType));
            finish();
            return;
        }
        // getAppStart false sends the user to AiGuideActivity; true goes to MainActivity. The
        // splash finishes in both cases.
        if (!SharePreferenceUtils.getAppStart(this)) {
            Intent intent = new Intent(this, AiGuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void initADSDK() {
        GMAdManagerHolder.init(MyApplication.getmInstance().getApplicationContext());
    }

    /**
     * 初始化开屏点睛数据
     */
    private void initSplashClickEyeData(CSJSplashAd ad, View view) {
        // Without both an ad and its view there is nothing to register, so click-eye setup is
        // skipped.
        if (ad == null || view == null) {
            return;
        }
        // The listener receives mIsSplashClickEye. Its click-eye animation and its finishing of
        // this screen run only when that flag was true.
        mSplashClickEyeListener = new SplashClickEyeListener(HomeSplashActivity.this, ad, mSplashContainer, view, mIsSplashClickEye);
        ad.setSplashClickEyeListener(mSplashClickEyeListener);
        mSplashClickEyeManager = SplashClickEyeManager.getInstance();
        mSplashClickEyeManager.setCSJSplashInfo(ad, view, getWindow().getDecorView());
    }

    /**
     * Opens this screen with the given type as an extra. onCreate treats 0 like a normal start,
     * and any other value takes the short ad-only path.
     */
    public static void launcher(Context context, int launcherType) {
        Intent intent = new Intent(context, HomeSplashActivity.class);
        intent.putExtra("launcherType", launcherType);
        context.startActivity(intent);
    }

    /**
     * Set once the screen has committed to leaving; goToMainActivity checks it first so later
     * calls return early.
     */
    public boolean goMain = false;

    /**
     * Requests one splash ad sized to the full screen width and real height, with a 3000 ms load
     * timeout. Every outcome other than a successful render calls goToMainActivity, so a failed ad
     * still uses up its slot and the flow goes on.
     */
    private void loadSplashAd() {
        //创建TTAdNative对象
        mHasLoaded = true;
        System.out.println("load splash start=========" + "maxCount:" + maxCount);
        // The slot id comes from the ad config that getAdConfig saved to preferences.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(SharePreferenceUtils.getAdConfigInfo(this).getScreenId()) //开屏广告广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidth(HomeSplashActivity.this), UIUtils.getRealHeight(HomeSplashActivity.this))
                .setExpressViewAcceptedSize(UIUtils.getScreenWidth(HomeSplashActivity.this), UIUtils.getRealHeight(HomeSplashActivity.this))
                .build();
        final CSJSplashAd.SplashAdListener listener = new SplashAdListener(HomeSplashActivity.this, mIsSplashClickEye);

        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess() {
                //开屏广告数据请求成功
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                //开屏广告数据请求失败
                Log.d(TAG, "load splash ad error" + error.getCode() + "," + error.getMsg());
                // A load failure moves on just as a closed ad would.
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                //开屏广告渲染成功
                if (ad == null) {
                    return ;
                }
                // When mIsHalfSize is true the ad is kept but not attached to the container.
                mTTSplashAd = ad;
                if (!mIsHalfSize) {
                    mTTSplashAd.showSplashView(mSplashContainer);
                }

                mTTSplashAd.setSplashAdListener(listener);
                //下载类广告
                if (ad.getInteractionType() == 4) {
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mTTSplashAd.setDownloadListener(downloadListener);
                }

                // Closing the card view is one more path into goToMainActivity, next to
                // SplashAdListener's close callback.
                SplashCardManager.getInstance().init(HomeSplashActivity.this, mTTSplashAd, mTTSplashAd.getSplashView(), new SplashCardManager.Callback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onClose() {
                        goToMainActivity();
                    }
                });

                //初始化开屏点睛数据
                initSplashClickEyeData(mTTSplashAd, ad.getSplashView());

            }

            // A render failure also moves on through goToMainActivity.
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                //开屏广告渲染失败
                goToMainActivity();
            }

        }, AD_TIME_OUT);

    }

    /**
     * Lays the content out behind a transparent status bar with the action bar hidden, then picks
     * one of three start paths from the intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //状态栏颜色
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        progressBar = findViewById(R.id.progressBar);

        // Loaded from preferences first, because the front and launcher paths below run before any
        // network step refreshes it.
        configInfo = SharePreferenceUtils.getSystemConfigInfo(this);

        // For a screen brought to the front of an existing task, one ad is shown when the SDK is
        // ready and ads are allowed; otherwise the user goes straight to MainActivity.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            if (TTAdSdk.isInitSuccess() && null != configInfo && configInfo.canShowScreenAD()) {
                isClickHome = true;
                System.out.println("点击APP启动图标");
                maxCount = 1;
                new Handler().postDelayed(runnable, 30);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
            return;
        } else {
            if (getIntent() == null) {
                return;
            }

            if (getIntent().getExtras() != null) {
                launcherType = getIntent().getIntExtra("launcherType", 0);
            }
            System.out.println("launcherType=========home"+launcherType);
            // A launcher() entry with ads not allowed or the SDK not ready finishes at once,
            // without posting the event that goToMainActivity would post.
            if (launcherType != 0) {
                configInfo = SharePreferenceUtils.getSystemConfigInfo(this);
                if (configInfo != null && configInfo.canShowScreenAD() && TTAdSdk.isInitSuccess()) {
                    maxCount = 1;
                    new Handler().postDelayed(runnable, 30);
                    return;
                }
                finish();
                return;
            }
        }

        ImageView imageView = findViewById(R.id.img_robot);
        // Only a GifDrawable result is shown, looping with no end. Any other drawable type leaves
        // the ImageView unchanged.
        Glide.with(this).load(R.drawable.ic_splash_gif).into(new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) resource;
                    gifDrawable.setLoopCount(-1);// 动图循环播放
                    imageView.setImageDrawable(gifDrawable);
                    gifDrawable.start();
                }
            }


        });


        // The config, login and progress chain starts from getOaid, on a first start too.
        getOaid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches any ad view still held in the container.
        mSplashContainer.removeAllViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPaused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches call login, so sign-in proceeds whether the permissions were granted or
        // denied. The length check avoids reading grantResults[0] when the request returned empty
        // arrays.
        if (requestCode == 0) {
            if (permissions.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                login();
            } else {
                login();
            }
        }
    }



    /**
     * Static, and holds the activity only through a SoftReference, so a listener kept by the ad
     * does not hold the screen strongly.
     */
    public static class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        private SoftReference<Activity> mActivity;
        private CSJSplashAd mSplashAd;
        private ViewGroup mSplashContainer;
        private View mSplashView;
        private boolean mIsFromSplashClickEye = false;

        public SplashClickEyeListener(Activity activity, CSJSplashAd splashAd, ViewGroup splashContainer, View mSplashView, boolean isFromSplashClickEye) {
            this.mActivity = new SoftReference<Activity>(activity);
            this.mSplashAd = splashAd;
            this.mSplashContainer = splashContainer;
            this.mSplashView = mSplashView;
            this.mIsFromSplashClickEye = isFromSplashClickEye;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            Log.d("CSJSplashActivity", "onSplashClickEyeCanShow ");
            // Marks click-eye as supported before the animation; onSplashClickEyeClose reads that
            // mark back.
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(true);
            startSplashAnimationStart(csjSplashAd);
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClose");
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            boolean isSupportSplashClickEye = splashClickEyeManager.isSupportSplashClickEye();
            // The screen is finished only when it opted into click-eye and the manager marked
            // support. The static ad data is cleared in either case.
            if (mIsFromSplashClickEye && isSupportSplashClickEye) {
                finishActivity();
            }
            splashClickEyeManager.clearCSJSplashStaticData();
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("CSJSplashActivity", "onSplashClickEyeClick 点睛点击");

        }

        /**
         * 开始执行点睛的启动动画
         */
        private void startSplashAnimationStart(CSJSplashAd bean) {
            // Stops when the activity has been reclaimed, the ad is missing or there is no
            // container.
            if (mActivity.get() == null || bean == null || mSplashContainer == null) {
                return;
            }
            if (!mIsFromSplashClickEye) {
                return;
            }
            SplashClickEyeManager.getInstance().startSplashClickEyeAnimation(mSplashView, mSplashContainer,
                    new SplashClickEyeManager.AnimationCallBack() {

                        @Override
                        public void animationStart(int animationTime) {
                        }

                        @Override
                        public void animationEnd() {
                            // Once the animation has finished, the shrunken ad view is shown in
                            // the container and the manager's stored ad data is released.
                            bean.showSplashClickEyeView(mSplashContainer);
                            SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
                        }
                    });
        }

        private void finishActivity() {
            // The SoftReference may already be cleared, and then there is nothing to finish.
            if (mActivity.get() == null) {
                return;
            }
            mActivity.get().finish();
        }

    }

    private void showToast(String text) {
        ToastUtil.showToast(this, text);
    }

    private void openSetting() {
        Uri packageURI = Uri.fromParts("package", getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                packageURI);
        // NEW_TASK lets the settings screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void requestPermission() {
        String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // All four permissions must be granted to skip the request. Otherwise request code 0 is
        // used, and onRequestPermissionsResult handles it by calling login.
        boolean bPer = checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (bPer) {
            login();
        } else {
            requestPermissions(permissions, 0);
        }
    }

    /**
     * 自己的后台服务登录
     */
    private void login() {
        // Signs in only when no token is stored. Otherwise it goes straight to getUserInfo, as the
        // else branch shows.
        if (TextUtils.isEmpty(SharePreferenceUtils.getToken(this))) {
            ServerApi.login(new OnResponseListener() {
                @Override
                public void onError(String cmd, String errCode, String message) {
                    ToastUtil.showToast(HomeSplashActivity.this, "请先检查网络");
                    // Sign-in is tried again while the splash is up, so the start goes on once
                    // the network is back.
                    if (!isFinishing()) {
                        new Handler().postDelayed(HomeSplashActivity.this::login, RETRY_DELAY);
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    // The result is parsed on the UI thread. A null result ends the startup chain
                    // here, and the progress ticks never start.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String result = (String) data;
                            // Net and LoginNet are cleared before the new token is saved.
                            Net.get().clear();
                            LoginNet.get().clear();
                            if (result == null) {
                                return;
                            }
                            LoginInfo bean = JsonParser.fromJson(result, LoginInfo.class);
                            // The token and user id saved here are what getSystemConfig and
                            // getUserInfo read on later starts.
                            SharePreferenceUtils.saveToken(MyApplication.getmInstance(), bean.getAuthorization());
                            MyApplication.setUserId(bean.getUserId());
                            System.out.println("bean:" + JsonParser.toJson(bean));
                            //获取用户信息
                            getUserInfo();
                        }
                    });
                }
            });
        } else {
            getUserInfo();
        }

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * The ad and splash flags shared by the startup chain, the runnable and goToMainActivity. It
     * is first read from preferences and then rebuilt from TrackManager.
     */
    public MyAppServerConfigInfo configInfo;

    @Override
    public void onResume() {
        if (!SharePreferenceUtils.getAppStart(this)) {
            super.onResume();
        } else {
            super.onResume();
        }
    }

    /**
     * An inner class, so the close callback can call this screen's goToMainActivity and read
     * mTTSplashAd.
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {
        public WeakReference<Activity> mContextRef;
        private boolean mIsSplashClickEye = false;

        public SplashAdListener(Activity context, boolean isSplashClickEye) {
            mContextRef = new WeakReference<Activity>(context);
            mIsSplashClickEye = isSplashClickEye;
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
            // The mediation manager is checked on the passed ad, but the eCPM is read from
            // mTTSplashAd. The fourth argument to Utils.postAd is 0 for a show and 1 for a click.
            if (ad.getMediationManager() != null) {
                Utils.postAd(null, mTTSplashAd.getMediationManager().getShowEcpm(), 0, 0);
            }
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.d(TAG, "onAdClicked");
            if (ad.getMediationManager() != null) {
                Utils.postAd(null, mTTSplashAd.getMediationManager().getShowEcpm(), 0, 1);
            }
        }

        /**
         * Any close type moves on to the next ad or the next screen.
         */
        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            goToMainActivity();
        }

        private void showToast(Context context, String text) {
            if (context != null && !TextUtils.isEmpty(text))
                ToastUtil.showToast(context, text);
        }
    }

    /**
     * Logs the ad's download state. The "downloading" line is written only once per listener
     * instance because of hasShow; the other states are logged on every call.
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {

        private boolean hasShow = false;

        public SplashDownloadListener() {
        }

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }
    }

    /**
     * Both callbacks continue with getAdConfig, so startup proceeds whether or not a result
     * arrives. Only the completion callback stores its result in MyApplication.oaId.
     */
    public void getOaid() {
        g.g.a.a.a.d(this, new g.g.a.a.c() {
            @Override
            public void onOAIDGetComplete(String result) {
                MyApplication.oaId = result;
                getAdConfig();
            }

            @Override
            public void onOAIDGetError(Exception error) {
                getAdConfig();
            }
        });
    }
}
