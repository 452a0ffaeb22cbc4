/*
 * Robolectric tests of the game tab that MainActivity shows from lib_restart, whose main page sits
 * inside controlHomeFragment. For a non-member, the restart button is expected to lead to a talent
 * draw of ten talents. Each test builds MainActivity through start, which keeps the controller so
 * tearDown can destroy the same activity. talentDraw searches the home fragment's child fragments,
 * where the draw page is expected to be added.
 */
package com.valvono.ai.control;

import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.calsalix.lib_restart.ChooseTalentAdapter;
import com.calsalix.lib_restart.R;
import com.calsalix.lib_restart.fragment.RestartMainFragmentRestart;
import com.calsalix.lib_restart.fragment.TalentDrawFragmentRestart;
import com.valvono.ai.MainActivity;
import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.UserInfo;

import lib.life.game.LifeManager;
import lib.life.game.TalentItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RestartTabTest {
    /**
     * Set by start so tearDown can destroy the activity a test built; stays null when a test never
     * calls start, which tearDown checks.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling the main looper runs posted work, so the fragments are attached before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @After
    public void tearDown() {
        // Unregisters MainActivity and the game's main page from EventBus's default bus.
        if (controller != null) controller.destroy();
    }

    @Test
    public void startTabShowsTheGameMainPage() {
        MainActivity activity = start();
        RestartMainFragmentRestart main = activity.restartMainFragment;
        assertNotNull(main);
        // The main page must be a child of controlHomeFragment, not a fragment added to the
        // activity directly.
        assertSame(activity.controlHomeFragment, main.getParentFragment());
        assertTrue(main.isVisible());
    }

    @Test
    public void restartOfNoMemberGoesThroughTheAdAndOpensTheTalentDraw() {
        MainActivity activity = start();
        // no member status: not a member
        MyApplication.setUserInfo(new UserInfo());

        activity.restartMainFragment.requireView().findViewById(R.id.tv_restart).performClick();
        // The ad stand-in never fills: its error callback posts g.l.b.r, maybe from another thread.
        waitFor("the talent draw", () -> talentDraw(activity) != null);
        // Looked up again because the wait only confirms that the fragment exists.
        TalentDrawFragmentRestart draw = talentDraw(activity);
        assertTrue(draw.isVisible());
        ChooseTalentAdapter adapter = (ChooseTalentAdapter) draw.recyclerView.getAdapter();
        // The draw offers ten items, and each one's talent must be among the talents in the game's
        // config.
        assertEquals(10, adapter.getItemCount());
        for (TalentItem item : adapter.getDataList()) {
            assertTrue(LifeManager.Companion.getInstance().getTalentConfig().getTalents().containsValue(item.getTalent()));
        }
    }

    /**
     * Returns the first TalentDrawFragmentRestart among the home fragment's children, or null
     * while none is added, which is what the wait polls for.
     */
    private static TalentDrawFragmentRestart talentDraw(MainActivity activity) {
        for (Fragment f : activity.controlHomeFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof TalentDrawFragmentRestart) return (TalentDrawFragmentRestart) f;
        }
        return null;
    }
}
