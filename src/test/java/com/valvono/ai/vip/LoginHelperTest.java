/*
 * Drives LoginHelper on a LoginWxActivity under Robolectric, where one-click sign-in cannot
 * succeed. The first test registers all three callbacks, each of which only records its name,
 * starts once and idles the main looper. It expects exactly one "failed" and the MaskUtil progress
 * dialog closed. The second test starts twice before idling and expects two dialogs shown and none
 * still showing.
 */
package com.valvono.ai.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvono.ai.activity.LoginWxActivity;
import com.valvono.ai.utils.MaskUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {
    /** Without a SIM, one-click sign-in fails: the caller's fallback (the phone screen) runs, once. */
    @Test
    public void oneClickSignInFailsOverToTheFallback() {
        LoginHelper helper = new LoginHelper(Robolectric.buildActivity(LoginWxActivity.class).setup().get());
        List<String> heard = new ArrayList<>();
        // The callbacks are Kotlin function types, so each Java lambda returns Unit.INSTANCE.
        helper.setLoginSuccessCallback(() -> {
            heard.add("success");
            return Unit.INSTANCE;
        });
        helper.setLoginCancelCallback(() -> {
            heard.add("cancel");
            return Unit.INSTANCE;
        });
        helper.setLoginFailedCallback(() -> {
            heard.add("failed");
            return Unit.INSTANCE;
        });
        helper.startLogin();
        shadowOf(Looper.getMainLooper()).idle();
        // An exact list match: a "cancel", a "success" or a second "failed" would all fail it.
        assertEquals(List.of("failed"), heard);
        // The progress dialog MaskUtil holds must be closed once the failure has been handled.
        assertFalse(MaskUtil.INSTANCE.getProgressDialog().isShowing());
    }

    /** Two taps before the first answer: both masks close, none is left over the screen. */
    @Test
    public void secondStartClosesTheFirstMask() {
        LoginHelper helper = new LoginHelper(Robolectric.buildActivity(LoginWxActivity.class).setup().get());
        helper.startLogin();
        helper.startLogin();
        shadowOf(Looper.getMainLooper()).idle();
        // getShownDialogs keeps every dialog shown in the test, closed ones included, so a count
        // of 2 means each start showed its own mask.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog.isShowing()));
    }
}
