/*
 * Hosts the app's main screen: a bottom bar of five tabs that swap fragments in one container,
 * plus a full-screen custom role screen in its own container. Each tab click creates its fragment
 * on first use, swaps it in through switchFragment, then calls changeUi, which records
 * currentIndex, shows an interstitial ad and refreshes the tab selection and VIP views.
 * currentIndex and currentFragment are the shared state these methods keep in step. A battery
 * receiver and EventBus are registered in onCreate and released in onDestroy. User info is
 * refetched on every resume so the VIP banner and the ad-skip check see current membership.
 */
package com.valvono.ai;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.calsalix.lib_restart.fragment.RestartMainFragmentRestart;
import com.valvono.ai.activity.VideoWithdrawActivity;
import com.valvono.ai.adUtils.ADPlayerUtils;
import com.valvono.ai.bean.EB_BackToFront;
import com.valvono.ai.bean.EB_BatteryInfo;
import com.valvono.ai.bean.Role;
import com.valvono.ai.bean.SeeVideoResult;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.control.ControlHomeFragment;
import com.valvono.ai.dialog.VideoWithdrawRewardDialog;
import com.valvono.ai.fragment.AiAssistantFragment;
import com.valvono.ai.fragment.AiChatFragment;
import com.valvono.ai.fragment.AiCustomRoleFragment;
import com.valvono.ai.fragment.AiMineFragment;
import com.valvono.ai.fragment.HomeAIWriteFragment;
import com.valvono.ai.fragment.HomeFragment;
import com.valvono.ai.interceptors.ADSDKListener;
import com.valvono.ai.interceptors.AgreeListener;
import com.valvono.ai.manager.SensitiveWordManager;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.utils.DataUtils;
import com.valvono.ai.utils.SharePreferenceUtils;
import com.valvono.ai.vip.VipLauncher;

import g.l.b.n;
import g.l.b.p;
import g.l.b.r;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {
    /**
     * The five bottom-bar indices 0 to 4 match the order in which onCreate fills imageViews and
     * textViews; AIROLEINDEX is 5, past the end of those lists, so it selects no tab.
     */
    private final static int AICHATINDEX = 0;
    private final static int CONTROLINDEX = AICHATINDEX + 1;
    private final static int AICREATEINDEX = CONTROLINDEX + 1;
    private final static int AIASSISTANTINDEX = AICREATEINDEX + 1;
    private final static int AIMineINDEX = AIASSISTANTINDEX + 1;
    private final static int AIROLEINDEX = AIMineINDEX + 1;
    public List<ImageView> imageViews = new ArrayList<>();
    public List<TextView> textViews = new ArrayList<>();
    public BatteryReceiver batteryReceiver;
    /**
     * Last battery snapshot built by BatteryReceiver; stays null until the first broadcast
     * arrives.
     */
    public EB_BatteryInfo mBatteryInfo;
    private View llGoVip, llBottom;
    public HomeAIWriteFragment homeAIWriteFragment = null;
    public HomeFragment homeFragment;
    public AiChatFragment aiChatFragment;
    public ControlHomeFragment controlHomeFragment;
    public RestartMainFragmentRestart restartMainFragment;
    public AiAssistantFragment aiAssistantFragment;
    public AiMineFragment aiMineFragment;
    public AiCustomRoleFragment aiCustomRoleFragment;
    /**
     * The fragment now in front; switchFragment compares against it and hides it before showing
     * the next one.
     */
    public Fragment currentFragment;
    public boolean seeAd = false;
    /**
     * Index of the screen in front, read by updateVipView to hide the bottom bar while the role
     * screen is shown.
     */
    public int currentIndex = 0;
    private final String sensitiveFileName = "sensitiveWordList.txt";
    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int version = Build.VERSION.SDK_INT;
        View decorView = getWindow().getDecorView();
        // Lays content out behind the status bar, which is then made transparent, so the layout
        // draws edge to edge.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        // Because ACTION_BATTERY_CHANGED is a sticky broadcast, the receiver gets the current
        // battery state soon after registering, not only on the next change.
        registerBatteryReceiver();
        // The order must follow the index constants, since changeUi selects the view at position
        // index in both lists.
        imageViews.add(findViewById(R.id.img_home));
        imageViews.add(findViewById(R.id.img_control));
        imageViews.add(findViewById(R.id.img_device));
        imageViews.add(findViewById(R.id.img_category));
        imageViews.add(findViewById(R.id.img_mine));

        textViews.add(findViewById(R.id.tv_home));
        textViews.add(findViewById(R.id.tv_control));
        textViews.add(findViewById(R.id.tv_device));
        textViews.add(findViewById(R.id.tv_category));
        textViews.add(findViewById(R.id.tv_mine));
        llGoVip = findViewById(R.id.ll_goVip);
        llBottom = findViewById(R.id.ll_bottom);

        findViewById(R.id.ll_control).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_home).setVisibility(View.GONE);
        findViewById(R.id.ll_assistant).setVisibility(View.GONE);
        SharePreferenceUtils.saveAppStart(this, true);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The control screen is the start page; currentFragment must point at it so that the first
        // tab click hides it.
        controlHomeFragment = new ControlHomeFragment();
        currentFragment = controlHomeFragment;
        fragmentTransaction.add(R.id.frameLayout, controlHomeFragment, controlHomeFragment.getClass().getSimpleName()).commit();

        // Runs only after the views are looked up, because updateVipView touches llBottom and
        // llGoVip; it also shows an interstitial on launch.
        changeUi(CONTROLINDEX);

        //下载敏感词
        SensitiveWordManager.downloadSensitiveWord();


        // The callback below is handed over only by assignment to helper.g_3; this class never
        // calls its methods itself.
        n helper = n.c();
        p callback = new p() {
            @Override
            public void onPageStart(@NonNull Fragment fragment) {
                System.out.println("人生重开================="+fragment.getClass().getSimpleName());
                // Each call builds a new ADPlayerUtils from the fragment's own context and shows
                // an interstitial.
                ADPlayerUtils adPlayerUtils = new ADPlayerUtils(fragment.getContext());
                adPlayerUtils.showInnerFullAd();
            }
            @Override
            public boolean onRestartClick() {
                // The ad is skipped when the config value is 1, or when the member status is "1"
                // and memberEnd, in epoch milliseconds, is still ahead of now.
                if (SharePreferenceUtils.getSystemConfigInfo(MainActivity.this).getValue() == 1||(MyApplication.getUserInfo()!=null&&"1".equals(MyApplication.getUserInfo().getMemberStatus())&& System.currentTimeMillis()<MyApplication.getUserInfo().getMemberEnd())){
                    // For members or when the config disables ads, the event is posted at once
                    // with no ad.
                    EventBus.getDefault().post(new r());

                }else {
                    ADPlayerUtils adPlayerUtils = new ADPlayerUtils(MainActivity.this);
                    // Success and error both post the same event, so a failed ad does not hold up
                    // the restart; skip posts nothing.
                    adPlayerUtils.showAD(new ADSDKListener() {
                        @Override
                        public void success() {
                            EventBus.getDefault().post(new r());
                        }

                        @Override
                        public void error() {
                            EventBus.getDefault().post(new r());

                        }

                        @Override
                        public void skip() {
                        }
                    });

                }

                // True is returned on every path, whether the event is posted now, later, or not
                // at all.
                return true;
            }
        };
        helper.g_3 = callback;



        // The constructor taking a resource id exists only from P, so older versions decode a
        // Bitmap instead.
        if (version >= Build.VERSION_CODES.P) {
            setTaskDescription(setTaskDescriptionP());
        } else {
            setTaskDescription(setTaskDescriptionBeforeP());
        }
    }

    private void registerBatteryReceiver() {
        batteryReceiver = new BatteryReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, filter);
    }

    /**
     * Turns battery and power broadcasts into EB_BatteryInfo events; each broadcast yields one new
     * object, which is posted and kept in mBatteryInfo.
     */
    public class BatteryReceiver extends BroadcastReceiver {

        private BatteryReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            //根据action填充电池信息并通过EventBus发送
            EB_BatteryInfo eb_batteryInfo = new EB_BatteryInfo();
            eb_batteryInfo.action = action;
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                Log.d("battery", "receive the battery's change,action is:" + action);
                //获取当前电量
                int level = intent.getIntExtra("level", 0);
                Log.d("battery", "the battery level is:" + level);
                //获取总电量
                int scale = intent.getIntExtra("scale", 0);
                // With level 57 and scale 100 this gives 57; it reaches 100 only once level equals
                // scale.
                float batteryPct = 100 * level / scale;
                int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
                int currentTem = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

                // A missing status extra counts as discharging, and a missing plugged extra counts
                // as USB.
                int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_DISCHARGING);

                //获取充电类型
                int pluggedType = intent.getIntExtra("plugged", BatteryManager.BATTERY_PLUGGED_USB);
                System.out.println("充电方式:" + pluggedType);

                eb_batteryInfo.currentLevel = level;
                eb_batteryInfo.maxLevel = scale;
                // BatteryManager reports temperature in tenths of a degree Celsius and voltage in
                // millivolts, hence the divisors 10 and 1000, so 312 becomes 31.2 and 4200 becomes
                // 4.2.
                eb_batteryInfo.temperature = DataUtils.div(currentTem, 10.0d);
                eb_batteryInfo.voltage = DataUtils.div(voltage, 1000.0d);
                // A full battery counts as connected even when its status is not charging; for
                // example, level 100 of scale 100 gives 100 and sets the flag.
                eb_batteryInfo.isConnection = status == BatteryManager.BATTERY_STATUS_CHARGING || batteryPct >= 100;

            } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                Log.d("battery", "the usb is connected");
                // Plug events set only action and isConnection; level, voltage and temperature are
                // not filled in on this object.
                eb_batteryInfo.isConnection = true;
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                Log.d("battery", "the usb is disconnected");
                eb_batteryInfo.isConnection = false;
            }
            // The newest event replaces the stored one even for plug events, so mBatteryInfo may
            // then carry no level data.
            mBatteryInfo = eb_batteryInfo;
            EventBus.getDefault().post(eb_batteryInfo);
        }
    }

    @Override
    public void onResume() {
        // Refetches membership each time the screen returns; the answer arrives later on the
        // listener, which then updates the VIP views.
        getUserInfo();
        super.onResume();
    }

    private void getUserInfo() {
        ServerApi.getUserInfo(
                SharePreferenceUtils.getUserId(this), new OnResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        // Stored app-wide, where onRestartClick reads the member status and member
                        // end time.
                        MyApplication.setUserInfo((UserInfo) data);
                        updateVipView();
                    }

                    @Override
                    public void onError(String code, String message, String timestamp) {

                    }
                }
        );
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private ActivityManager.TaskDescription setTaskDescriptionP() {
        return new ActivityManager.TaskDescription(getString(R.string.app_name), R.mipmap.ic_launcher, Color.RED);
    }

    private ActivityManager.TaskDescription setTaskDescriptionBeforeP() {
        Bitmap b = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        return new ActivityManager.TaskDescription(getString(R.string.app_name), b, Color.RED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only if registerBatteryReceiver has created it.
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }


    public void clickVip(View view) {
        new VipLauncher(this).launcherVip(null, null, 100, null);
    }

    public void closeVip(View view) {
        // The flag lives on MyApplication, so once closed the banner stays hidden for any screen
        // reading it until the flag is set again.
        MyApplication.isNeedShowVip = false;
        updateVipView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_BackToFront b) {
        if (b != null) {
            System.out.println("后台切换到前台展示插屏======");
            ADPlayerUtils adPlayerUtils = new ADPlayerUtils(this);
            adPlayerUtils.showInnerFullAd();
        }
    }

    /**
     * Every tab click ends here, so an interstitial is attempted on each click, even a repeat
     * click on the tab already in front.
     */
    private void changeUi(int index) {
        currentIndex = index;
        ADPlayerUtils adPlayerUtils = new ADPlayerUtils(this);
        adPlayerUtils.showInnerFullAd();
        // For index 1 only img_control and tv_control are selected; for AIROLEINDEX no position
        // matches, so all stay unselected.
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setSelected(i == index);
            textViews.get(i).setSelected(i == index);
        }
        updateVipView();
    }

    private void updateVipView() {
        // The bottom bar is hidden only while the custom role screen is current; the VIP banner
        // until it is closed.
        llBottom.setVisibility(currentIndex == AIROLEINDEX ? View.GONE : View.VISIBLE);
        llGoVip.setVisibility(MyApplication.isNeedShowVip ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing happens when to is already current. currentFragment changes before the transaction,
     * and commitAllowingStateLoss lets the switch run even after state is saved, with the risk
     * that the change is lost on restore.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {
                // The role screen goes into its own container, frameLayout_role, not the tab
                // container.
                if (to instanceof AiCustomRoleFragment) {
                    transaction.hide(from).add(R.id.frameLayout_role, to, to.getClass().getSimpleName()).commitAllowingStateLoss();
                } else {
                    transaction.hide(from).add(R.id.frameLayout, to, to.getClass().getSimpleName()).commitAllowingStateLoss();
                }

            } else {
                // Fragments added earlier are only shown again, so their views and state are kept.
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    public void enterRoleFragment() {
        if (aiCustomRoleFragment == null) {
            // Created once and reused on later entries.
            aiCustomRoleFragment = new AiCustomRoleFragment(true);
            aiCustomRoleFragment.setOnBackAction(new Function1<Role, Unit>() {
                @Override
                public Unit invoke(Role role) {
                    return null;
                }
            });
        }
        // currentIndex is set before updateVipView so the bottom bar hides; changeUi is not
        // called, so no interstitial shows and the tab selection stays as it was.
        currentIndex = AIROLEINDEX;
        updateVipView();
        switchFragment(currentFragment, aiCustomRoleFragment);
    }

    //ai写作
    public void clickAiWrite(View view) {
        if (homeAIWriteFragment == null) {
            homeAIWriteFragment = new HomeAIWriteFragment();
        }
        // Each tab handler follows the same order: create on first use, switch, then changeUi, so
        // currentIndex changes only after the fragment swap.
        switchFragment(currentFragment, homeAIWriteFragment);
        changeUi(AICREATEINDEX);
    }

    //ai助手
    public void clickAssistant(View view) {
        if (aiAssistantFragment == null) {
            aiAssistantFragment = new AiAssistantFragment();
        }
        switchFragment(currentFragment, aiAssistantFragment);
        changeUi(AIASSISTANTINDEX);
    }

    //首页
    public void clickControl(View view) {
        if (controlHomeFragment == null) {
            controlHomeFragment = new ControlHomeFragment();
        }
        switchFragment(currentFragment, controlHomeFragment);
        changeUi(CONTROLINDEX);
    }

    public void clickHome(View view) {
        if (aiChatFragment == null) {
            aiChatFragment = new AiChatFragment();
        }
        switchFragment(currentFragment, aiChatFragment);
        changeUi(AICHATINDEX);
    }

    public void clickMine(View view) {
        if (aiMineFragment == null) {
            aiMineFragment = new AiMineFragment();
        }
        switchFragment(currentFragment, aiMineFragment);
        changeUi(AIMineINDEX);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 from a launched activity triggers a user info refresh.
        if (resultCode == 200) {
            getUserInfo();
        }
    }

    private void seeAd() {
        ServerApi.seeAdPost(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The count is lowered locally and stored as text, so 5 becomes "4", before the
                // server data is fetched again.
                MyApplication.getUserInfo().setTodayCorrectAdCount(MyApplication.getUserInfo().getTodayCorrectAdCount() - 1 + "");
                SeeVideoResult result = (SeeVideoResult) data;
                showRewardDialog(result.getMoney());
                getUserInfo();
            }

            @Override
            public void onError(String code, String message, String timestamp) {

            }
        });
    }

    private void showRewardDialog(double money) {
        // The dialog gets the lowered count; agree opens VideoWithdrawActivity, and disagree does
        // nothing.
        VideoWithdrawRewardDialog videoWithdrawRewardDialog = new VideoWithdrawRewardDialog(this, money, MyApplication.getUserInfo().getTodayCorrectAdCount(), new AgreeListener() {
            @Override
            public void agree() {
                Intent intent = new Intent(MainActivity.this, VideoWithdrawActivity.class);
                startActivity(intent);
            }

            @Override
            public void disAgree() {

            }
        });
    }
}
