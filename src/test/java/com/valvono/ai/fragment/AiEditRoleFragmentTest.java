/*
 * Shows the role editor alone in a bare activity, with a role and a confirm callback set before it
 * is added to the back stack. The callback only stores the role it gets, so a null there proves
 * the blank name never reached it. A back-stack count of zero at the end proves that a valid
 * confirm also took the fragment off the stack, and the kept prompt shows that only the name
 * changed.
 */
package com.valvono.ai.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.valvono.ai.R;
import com.valvono.ai.bean.Role;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AiEditRoleFragmentTest {

    /** Shown on its own, it refuses a blank name, then hands back the role edited and closes. */
    @Test
    public void editsTheRoleItWasGivenAndRefusesABlankName() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        AiEditRoleFragment fragment = new AiEditRoleFragment();
        fragment.setRole(new Role(30, "Coach", "Train me", "", 1, 1));
        AtomicReference<Role> confirmed = new AtomicReference<>();
        fragment.setOnConfirmEditAction(role -> {
            confirmed.set(role);
            // The callback is a Kotlin function type that returns Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).addToBackStack(null).commit();
        // Runs the queued commit, so the fragment's view exists for requireView below.
        shadowOf(Looper.getMainLooper()).idle();

        EditText name = fragment.requireView().findViewById(R.id.edittext_name);
        assertEquals("Coach", name.getText().toString());
        // Two spaces rather than an empty string: a name made only of spaces must count as
        // missing.
        name.setText("  ");
        fragment.requireView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("必填项未全部填写", ShadowToast.getTextOfLatestToast());
        assertNull(confirmed.get());

        name.setText("Runner");
        fragment.requireView().findViewById(R.id.tv_confirm).performClick();
        // Lets the confirm's main-looper work finish before the role and the back stack are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Runner", confirmed.get().getName());
        assertEquals("Train me", confirmed.get().getPrompt());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
