/*
 * Robolectric tests of the main window against BackendRule's server, covering the tab bar, the
 * membership banner, the user-info refresh on resume, the battery broadcast and the return from
 * the background. start() sets up MainActivity and idles the main looper so posted work runs
 * before any assertion. tearDown unregisters from EventBus, destroys the activity and sets
 * MyApplication.isNeedShowVip back to true for the next test.
 */
package com.valvono.ai;

import static com.valvono.ai.AppTesting.call;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valvono.ai.activity.BecomeVipActivity;
import com.valvono.ai.activity.HomeSplashActivity;
import com.valvono.ai.bean.EB_BatteryInfo;
import com.valvono.ai.net.ServerApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Kept so that tests can drive the lifecycle and tearDown can destroy the activity.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Filled by onBattery once this test is registered on EventBus.
     */
    private EB_BatteryInfo battery;

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (controller != null) controller.destroy();
        MyApplication.isNeedShowVip = true;
    }

    /**
     * Passes only when currentFragment is the given screen, that screen is the only visible
     * fragment, and the tab with tabImage's id is the only selected one.
     */
    private static void assertShown(MainActivity activity, Fragment screen, int tabImage) {
        assertSame(screen, activity.currentFragment);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(f == screen, f.isVisible());
        }
        for (View tab : activity.imageViews) {
            assertEquals(tab.getId() == tabImage, tab.isSelected());
        }
    }

    @Test
    public void eachVisibleTabShowsItsScreen() {
        MainActivity activity = start();
        assertShown(activity, activity.controlHomeFragment, R.id.img_control);
        // The home and assistant tabs are hidden, so the control screen comes first.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_home).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_assistant).getVisibility());

        activity.findViewById(R.id.ll_device).performClick();
        // Idling lets the fragment switch run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(activity, activity.homeAIWriteFragment, R.id.img_device);
        activity.findViewById(R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(activity, activity.aiMineFragment, R.id.img_mine);
        activity.findViewById(R.id.ll_control).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(activity, activity.controlHomeFragment, R.id.img_control);
    }

    @Test
    public void vipBannerOpensTheMembershipScreensAndItsCloseHidesIt() {
        MainActivity activity = start();
        View banner = activity.findViewById(R.id.ll_goVip);
        banner.performClick();
        // Takes the intent started by the banner click off the shadow's queue.
        Intent vip = shadowOf(activity).getNextStartedActivity();
        assertEquals(BecomeVipActivity.class.getName(), vip.getComponent().getClassName());

        activity.findViewById(R.id.img_closeVip).performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void userInfoIsRefreshedOnResume() throws Exception {
        // A visitor sign-in comes first so that a user id exists; clearing the info then makes the
        // wait prove that the activity fetched it.
        call(ServerApi::login);
        MyApplication.setUserInfo(null);
        start();
        waitFor(() -> MyApplication.getUserInfo() != null);

        // The count changes only on the server, so the app can see it only through the fetch that
        // pause and resume trigger.
        backend.server().user(MyApplication.getUserInfo().getUserId()).violationCount = 2;
        controller.pause().resume();
        waitFor(() -> MyApplication.getUserInfo().getViolationCount() == 2);
    }

    @Subscribe
    public void onBattery(EB_BatteryInfo info) {
        battery = info;
    }

    @Test
    public void batteryReceiverPostsItsReading() {
        MainActivity activity = start();
        EventBus.getDefault().register(this);
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // Idling delivers the broadcast to the activity's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(battery);
        // Worked: level 57 of scale 100 stays 57, a temperature of 312 tenths of a degree becomes
        // 31.2, a voltage of 4200 mV becomes 4.2, and the charging status sets isConnection.
        assertEquals(57, battery.currentLevel);
        assertEquals(31.2, battery.temperature, 0);
        assertEquals(4.2, battery.voltage, 0);
        assertTrue(battery.isConnection);
    }

    @Test
    public void comingBackToTheFrontRunsTheSplashThenAsksForAnInterstitial() throws Exception {
        MainActivity activity = start();
        controller.pause().stop();
        controller.start();
        // Stopping and starting again brings the app back to the front, and the splash is started
        // with launcherType 1.
        Intent hot = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeSplashActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals(1, hot.getIntExtra("launcherType", 0));

        // The log lines under ADPlayerUtils are counted first, so a new line after the splash
        // finishes shows that an interstitial was asked for.
        int asked = ShadowLog.getLogsForTag("ADPlayerUtils").size();
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class, hot).setup().get();
        waitFor(splash::isFinishing);
        waitFor(() -> ShadowLog.getLogsForTag("ADPlayerUtils").size() > asked);
        assertFalse(activity.isFinishing());
    }
}
