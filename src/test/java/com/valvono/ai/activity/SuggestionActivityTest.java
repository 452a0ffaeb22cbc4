package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.signInAsVisitor;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.valvono.ai.R;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private SuggestionActivity fill(String feedback, String contact) {
        SuggestionActivity activity = Robolectric.setupActivity(SuggestionActivity.class);
        ((EditText) activity.findViewById(R.id.editText)).setText(feedback);
        ((EditText) activity.findViewById(R.id.editText_contact)).setText(contact);
        activity.findViewById(R.id.tv_submit).performClick();
        return activity;
    }

    @Test
    public void suggestionReachesTheServerTrimmed() throws Exception {
        signInAsVisitor();
        SuggestionActivity activity = fill("  希望增加夜间模式 ", "13800000000");
        assertTrue(activity.isFinishing());
        waitFor(() -> !backend.server().suggestions().isEmpty());
        assertEquals(Collections.singletonList("希望增加夜间模式"), backend.server().suggestions());
    }

    @Test
    public void emptySuggestionIsRefused() {
        SuggestionActivity activity = fill("", "13800000000");
        assertEquals("必填项未填写", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
