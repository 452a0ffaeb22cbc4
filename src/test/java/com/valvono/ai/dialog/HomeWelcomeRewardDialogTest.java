/*
 * Robolectric test that builds HomeWelcomeRewardDialog on a ContextThemeWrapper around an activity
 * rather than the activity itself. It then clicks the get button and checks that the dialog is no
 * longer showing.
 */
package com.valvono.ai.dialog;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.valvono.ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeWelcomeRewardDialogTest {
    /** A context that is not the Activity itself gets no feed ad; its buttons still close the dialog. */
    @Test
    public void closesWhenBuiltOnAWrappedContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeWelcomeRewardDialog dialog = new HomeWelcomeRewardDialog(new ContextThemeWrapper(activity, R.style.AppTheme));

        dialog.mView.findViewById(R.id.tv_get).performClick();
        // Idling runs any dismissal posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.mDia.isShowing());
    }
}
