/*
 * Submits the feedback form against the test backend. A signed-in visitor's text reaches the
 * server trimmed, with the chosen type and the contact appended. Without sign-in the server
 * refuses, and the form stays open with a failure toast. An empty text is refused before sending.
 * A picked file that does not decode as an image adds nothing to the picture list.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.signInAsVisitor;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.R;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Opens the form, fills both fields and submits; the tests that use it have no signed-in user.
     */
    private SuggestionActivity fill(String feedback, String contact) {
        SuggestionActivity activity = Robolectric.setupActivity(SuggestionActivity.class);
        ((EditText) activity.findViewById(R.id.editText)).setText(feedback);
        ((EditText) activity.findViewById(R.id.editText_contact)).setText(contact);
        activity.findViewById(R.id.tv_submit).performClick();
        return activity;
    }

    /** The text goes trimmed, with the chosen type and the contact that the form asks for. */
    @Test
    public void suggestionReachesTheServerTrimmed() throws Exception {
        signInAsVisitor();
        SuggestionActivity activity = Robolectric.setupActivity(SuggestionActivity.class);
        ((RecyclerView) activity.findViewById(R.id.rv_type)).getChildAt(1).findViewById(R.id.tv_type).performClick();
        ((EditText) activity.findViewById(R.id.editText)).setText("  希望增加夜间模式 ");
        ((EditText) activity.findViewById(R.id.editText_contact)).setText("13800000000");
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(activity::isFinishing);
        // Leading and trailing spaces are cut from the text, the type and contact are appended on
        // their own lines, and the server receives exactly one suggestion.
        assertEquals(Collections.singletonList("希望增加夜间模式\n类型：操作改进\n联系方式：13800000000"),
                backend.server().suggestions());
    }

    /** Not signed in, the server refuses it: the form stays and says it was not sent. */
    @Test
    public void refusedSuggestionKeepsTheForm() {
        // No sign-in happens here, so the server rejects the submission.
        SuggestionActivity activity = fill("希望增加夜间模式", "13800000000");
        waitFor(() -> "提交失败，请检查网络后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    /** A pick that is no image is not added as an empty picture. */
    @Test
    public void pickThatIsNoImageIsNotAdded() {
        // With invalid image data disallowed, Robolectric's BitmapFactory fails on bytes that are
        // not an image, instead of inventing a bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        SuggestionActivity activity = Robolectric.setupActivity(SuggestionActivity.class);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Three bytes that are not an image are served for the picked URI.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The pick result is delivered directly with request code 100 and RESULT_OK, as if the
        // image picker had returned this URI.
        activity.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_img)).getAdapter().getItemCount());
    }

    @Test
    public void emptySuggestionIsRefused() {
        // An empty text is refused on the device with the required-field toast, and the form stays
        // open.
        SuggestionActivity activity = fill("", "13800000000");
        assertEquals("必填项未填写", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
