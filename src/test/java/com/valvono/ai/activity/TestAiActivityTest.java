/*
 * Robolectric test that signs in a visitor, builds TestAiActivity against a local backend, taps
 * its commit view and waits until the result view holds the backend's answer to the prompt already
 * shown in the content view.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.signInAsVisitor;
import static com.valvono.ai.AppTesting.waitFor;

import android.widget.TextView;

import com.valvono.ai.R;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TestAiActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Started on its own, it sends its preset prompt and shows the model's answer. */
    @Test
    public void sendsThePresetPromptAndShowsTheAnswer() throws Exception {
        signInAsVisitor();
        TestAiActivity activity = Robolectric.buildActivity(TestAiActivity.class).setup().get();
        // The prompt is read from the screen, so the expected answer follows whatever text the
        // activity presets.
        String prompt = ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
        activity.findViewById(R.id.tv_commit).performClick();
        TextView result = activity.findViewById(R.id.tv_result);
        // The expected answer is computed from a one-element list holding only that prompt.
        String answer = BackendServer.answer(Collections.singletonList(prompt));
        waitFor(() -> result.getText().toString().equals(answer));
    }
}
