/*
 * Runs the app's start from HomeSplashActivity against the test backend. On a first start it signs
 * in as a visitor, goes through the guide and opens the main window. On a later start it goes
 * straight to the main window with a stored token and user id. Two tests point the server at a
 * closed port until the splash logs a failed request for a given path, then restore the backend
 * URL and expect the start to carry on. next() polls for the screen an activity started, and
 * pageBinding reads the guide's first page from its inner RecyclerView.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.AppTesting;
import com.valvono.ai.MainActivity;
import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.databinding.ListitemAiGuideBinding;
import com.valvono.ai.net.utils.BaseNet;
import com.valvono.ai.utils.SharePreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * The application context, which SharePreferenceUtils reads and writes for the start flag,
     * token and user id.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The screen that activity opens next, once it has moved on. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstStartSignsInAndOpensTheGuideThenTheMainWindow() throws Exception {
        Activity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Intent guideIntent = next(splash);
        assertEquals(AiGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The first start signs in on its own, so the app's user is a visitor before the guide
        // opens.
        assertTrue(MyApplication.getUserInfo().isVisitor());

        AiGuideActivity guide = Robolectric.buildActivity(AiGuideActivity.class, guideIntent).setup().get();
        // Opening the guide sets the app-start flag, which sends later starts past the guide.
        assertTrue(SharePreferenceUtils.getAppStart(app));
        // The first page types its answer out.
        String answer = app.getString(R.string.ai_guide_one);
        // The first page types its text out over time; polling for more than three characters
        // shows that typing has begun, and the prefix check shows that it types the expected
        // string.
        waitFor(() -> {
            ListitemAiGuideBinding page = pageBinding(guide);
            return page != null && page.tvGuideOne.getText().length() > 3;
        });
        assertTrue(answer.startsWith(pageBinding(guide).tvGuideOne.getText().toString()));

        // Three presses of continue get through the guide's pages and start the main window.
        for (int i = 0; i < 3; i++) {
            guide.findViewById(R.id.tv_continue).performClick();
        }
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    private static ListitemAiGuideBinding pageBinding(AiGuideActivity guide) {
        // The pager's first child is its inner RecyclerView, whose position 0 holds the first
        // page; the method returns null until that page is laid out.
        RecyclerView pages = (RecyclerView) ((ViewGroup) guide.findViewById(R.id.pager)).getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(0);
        return page == null ? null : DataBindingUtil.getBinding(page);
    }

    @Test
    public void laterStartSignsInAsVisitorAndOpensTheMainWindow() throws Exception {
        // Setting the flag beforehand makes this a later start, one that skips the guide.
        SharePreferenceUtils.saveAppStart(app, true);
        Activity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Intent main = next(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        String token = SharePreferenceUtils.getToken(app);
        assertNotNull(token);
        // The stored user id must name a visitor on the server, and the app's user must carry the
        // same id.
        assertTrue(backend.server().user(SharePreferenceUtils.getUserId(app)).isVisitor);
        assertEquals(SharePreferenceUtils.getUserId(app), MyApplication.getUserInfo().getUserId());
    }

    /**
     * The splash sends the request that ends in path while the network is down, then the network
     * comes back: the start goes on to the screen that comes next.
     */
    private Intent startThroughOutage(String path) throws Exception {
        // With the server at a closed port, the splash's first request fails; ShadowLog's
        // "ServerApi" tag shows which path was tried.
        AppTesting.pointServerAtClosedPort();
        Activity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        waitFor(path + " failed", () -> ShadowLog.getLogsForTag("ServerApi").stream().anyMatch(log -> log.msg.contains(path)));
        // Setting the property back to the backend's URL restores the network, and the splash must
        // then retry and move on without being restarted.
        System.setProperty(BaseNet.SERVER_PROPERTY, backend.server().baseUrl());
        return next(splash);
    }

    @Test
    public void firstStartSignsInOnceTheNetworkIsBack() throws Exception {
        Intent guide = startThroughOutage("wx/login");
        assertEquals(AiGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(MyApplication.getUserInfo().isVisitor());
    }

    @Test
    public void laterStartGetsTheUserInfoOnceTheNetworkIsBack() throws Exception {
        SharePreferenceUtils.saveAppStart(app, true);
        String userId = AppTesting.signInAsVisitor().getUserId();
        // Clearing the in-memory user forces the later start to fetch it from the server, via
        // user/getInfo.
        MyApplication.setUserInfo(null);
        Intent main = startThroughOutage("user/getInfo");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(userId, MyApplication.getUserInfo().getUserId());
    }
}
