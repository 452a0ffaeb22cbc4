/*
 * Adds HomeFragment alone to a plain activity, clicks the reward image and checks that the next
 * intent Robolectric recorded from the activity targets VideoWithdrawActivity.
 */
package com.valvono.ai.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.valvono.ai.R;
import com.valvono.ai.activity.VideoWithdrawActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void rewardImageOpensTheWithdrawScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // commitNow has already attached the fragment; idling runs whatever its creation queued on
        // the main looper before the click.
        shadowOf(Looper.getMainLooper()).idle();

        home.requireView().findViewById(R.id.img_hundredReward).performClick();
        // Robolectric records started intents instead of launching them, so this reads the click's
        // intent without opening a screen.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoWithdrawActivity.class.getName(), opened.getComponent().getClassName());
    }
}
