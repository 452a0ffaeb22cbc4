/*
 * Signs a user in by phone on the test backend, opens the log-off screen and confirms it. It then
 * checks that the server no longer has that user, that the screen returned result code 200, and
 * that the app holds a visitor in the user's place.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.signInByPhone;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valvono.ai.MyApplication;
import com.valvono.ai.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class AiLogOffActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void logOffRemovesTheAccountAndGoesOnAsVisitor() throws Exception {
        // The server must have the account before log-off; otherwise the null check after
        // confirming would prove nothing.
        String userId = signInByPhone(backend.server(), "13800000001").getUserId();
        assertNotNull(backend.server().user(userId));

        AiLogOffActivity activity = Robolectric.setupActivity(AiLogOffActivity.class);
        activity.findViewById(R.id.tv_confirm).performClick();
        // The log-off does not finish during the click, so waitFor polls until the activity is
        // finishing before the server and the result are read.
        waitFor(activity::isFinishing);

        assertNull(backend.server().user(userId));
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(MyApplication.getUserInfo().isVisitor());
    }
}
