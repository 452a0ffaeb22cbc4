/*
 * Adds the account "test" with password "123456" to the test backend, opens the account login
 * screen, clicks the check view and enters the account name. One test logs in with the right
 * password and expects result 200 and a test user in the app. The other uses a wrong password and
 * expects the server's error text in tvError, with the screen still open.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.databinding.ActivityLoginAccountBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class LoginAccountActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private LoginAccountActivity activity;
    private ActivityLoginAccountBinding binding;

    @Before
    public void open() {
        // The account must exist on the server before the screen is opened, so that the right
        // password can succeed.
        backend.server().addAccount("test", "123456");
        activity = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        // The screen's data binding is found through the login button's view, and the tests work
        // through its fields.
        binding = DataBindingUtil.findBinding(activity.findViewById(R.id.ll_login));
        // Both tests need this click before login, so setup does it once.
        binding.viewCheck.performClick();
        binding.editAccount.setText("test");
    }

    @Test
    public void theRightPasswordSignsIn() throws Exception {
        binding.editPassword.setText("123456");
        binding.llLogin.performClick();
        // A successful login finishes the screen asynchronously; the test polls until it is
        // finishing, then reads the 200 result and checks that the stored user is the test user.
        waitFor(activity::isFinishing);
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(MyApplication.getUserInfo().isTestUser());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        binding.editPassword.setText("654321");
        binding.llLogin.performClick();
        // The error text is the server's own message, shown when tvError becomes visible; the
        // screen must stay open.
        waitFor(() -> binding.tvError.getVisibility() == View.VISIBLE);
        assertEquals("账号或密码错误", binding.tvError.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
