/*
 * Signs in on LoginActivity with an SMS code taken from the local backend. signIn types the phone
 * number, taps get-code, waits until the server has recorded a code for that number, types the
 * code the test derives from it, ticks the agreement and taps login. The right code must close the
 * activity with result 200 and store a phone-login, real-name user. Any other code must show the
 * error toast and leave the activity open with no user stored.
 */
package com.valvono.ai.vip;

import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.databinding.ActivityLoginBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800138000";

    @Rule
    public final BackendRule backend = new BackendRule();

    /** Asks the server for a code, then signs in with the agreement ticked and the given code. */
    private LoginActivity signIn(java.util.function.UnaryOperator<String> codeToEnter) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // findBinding searches up from the view to the layout root that holds the binding;
        // ll_login is also the login button used below.
        ActivityLoginBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.ll_login));
        binding.editPhone.setText(PHONE);
        binding.tvGetCode.performClick();
        // The code reaches the server after the tap, so reading it at once could still give null.
        waitFor(() -> backend.server().lastSmsCode(PHONE) != null);
        binding.editCode.setText(codeToEnter.apply(backend.server().lastSmsCode(PHONE)));
        binding.viewCheck.performClick();
        binding.llLogin.performClick();
        return activity;
    }

    @Test
    public void theServersCodeSignsInAsRealNameVerified() throws Exception {
        LoginActivity activity = signIn(code -> code);
        waitFor(activity::isFinishing);
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(MyApplication.getUserInfo().isPhoneLogin());
        assertTrue(MyApplication.getUserInfo().hasRealName());
    }

    @Test
    public void anotherCodeIsRefused() throws Exception {
        // Picks a six-digit code that always differs from the real one: "000000", or "000001" if
        // the server happened to send "000000".
        LoginActivity activity = signIn(code -> code.equals("000000") ? "000001" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(MyApplication.getUserInfo());
    }
}
