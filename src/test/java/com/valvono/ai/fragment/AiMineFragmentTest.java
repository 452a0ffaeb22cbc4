/*
 * Runs the whole MainActivity against the local backend and checks its Mine tab. Both tests sign
 * in as a visitor, open the tab by clicking its bottom button and then poll until the activity's
 * aiMineFragment has a view, because that view is not there at once after the click. The first
 * test then signs in by phone on the same server and pauses and resumes the activity so that the
 * header shows the new account. The second test detaches and re-attaches the fragment to rebuild
 * its view, and each test destroys the activity when done.
 */
package com.valvono.ai.fragment;

import static com.valvono.ai.AppTesting.signInAsVisitor;
import static com.valvono.ai.AppTesting.signInByPhone;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.valvono.ai.MainActivity;
import com.valvono.ai.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class AiMineFragmentTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** The Mine tab's header: a visitor is asked to sign in; after a phone sign-in it names the user. */
    @Test
    public void headerShowsVisitorThenThePhoneUser() throws Exception {
        signInAsVisitor();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.ll_mine).performClick();
        waitFor(() -> main.get().aiMineFragment.getView() != null);
        TextView name = main.get().aiMineFragment.requireView().findViewById(R.id.tv_login);
        TextView tips = main.get().aiMineFragment.requireView().findViewById(R.id.tv_login_tips);
        // The header text comes in after the view, so it is polled for; the tips line is read only
        // once the name has settled.
        waitFor(() -> "立即登录".contentEquals(name.getText()));
        assertEquals("您还不是会员哦～", tips.getText().toString());

        // The phone sign-in goes to the same server the visitor came from, and the header is
        // expected to show the number itself as the name.
        signInByPhone(backend.server(), "13800000002");
        // The header is expected to refresh on resume; without this pause and resume, the wait
        // below would still see the visitor prompt.
        main.pause().resume();
        waitFor(() -> "13800000002".contentEquals(name.getText()));
        main.destroy();
    }

    /** The Mine tab's view made again (detached and attached): the pager keeps its two pages. */
    @Test
    public void pagerKeepsTwoPagesWhenItsViewIsMadeAgain() {
        signInAsVisitor();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.ll_mine).performClick();
        waitFor(() -> main.get().aiMineFragment.getView() != null);
        AiMineFragment mine = main.get().aiMineFragment;
        FragmentManager fm = main.get().getSupportFragmentManager();
        // commitNow applies each step at once, so detach destroys the view and attach builds a new
        // one before the wait.
        fm.beginTransaction().detach(mine).commitNow();
        fm.beginTransaction().attach(mine).commitNow();
        waitFor(() -> mine.getView() != null);
        ViewPager2 pager = mine.requireView().findViewById(R.id.pager_fragment);
        TabLayout tabs = mine.requireView().findViewById(R.id.tl_function_tab);
        // Two each, not four or zero: rebuilding the view must neither add pages or tabs a second
        // time nor lose them.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(2, tabs.getTabCount());
        main.destroy();
    }
}
