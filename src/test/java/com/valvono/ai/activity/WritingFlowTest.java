/*
 * Robolectric tests of the writing flow, each opening the 活动计划 form from the main window's writing
 * tab, filling it or picking its example, tapping start and checking what follows. A successful
 * start records an intent for CreativeResultsActivity carrying the prompt and the example index.
 * The test then builds that activity itself to check the answer, the saved history row and the
 * backend's use count. Refusals are checked by toast text and by no activity being started. The
 * backend rule and the current user held in MyApplication carry state from the sign-in steps into
 * the form.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.onThread;
import static com.valvono.ai.AppTesting.refreshUser;
import static com.valvono.ai.AppTesting.signInAsVisitor;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvono.ai.MainActivity;
import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.bean.CreativeHistoryBean;
import com.valvono.ai.bean.TypeBean;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.utils.DataUtils;
import com.valvono.ai.utils.SensitiveWordUtil;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WritingFlowTest {
    /**
     * Every test talks to this backend; its per-user record is where the real-name, count and
     * violation fields are set and read.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /** The form of 活动计划 (type 1), opened from its card in the main window's writing tab. */
    private TypeDetailsActivity openActivityPlan() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.ll_device).performClick();
        waitFor(() -> host.findViewById(R.id.vp_typePager) != null);
        ViewPager pager = host.findViewById(R.id.vp_typePager);
        // Both waits are needed because the pager and its first page fill after setup; without
        // them getChildAt(0) returns null and the click throws.
        waitFor(() -> pager.getChildCount() > 0 && ((ViewGroup) pager.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) pager.getChildAt(0)).getChildAt(0).performClick();
        // Under Robolectric the click only records the intent, so the form is built from that
        // intent by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        TypeDetailsActivity form = Robolectric.buildActivity(TypeDetailsActivity.class, intent).setup().get();
        // Guards the assumption that the first card is type 1; every test below relies on that
        // order.
        assertEquals("活动计划", ((TextView) form.findViewById(R.id.tv_typeTitle)).getText().toString());
        return form;
    }

    /**
     * Waits until the recycler has laid out more than i rows, so the zero-based index i exists
     * before it is read.
     */
    private static View row(TypeDetailsActivity form, int i) throws Exception {
        RecyclerView rows = form.findViewById(R.id.rl_typeDetails);
        waitFor(() -> rows.getChildCount() > i);
        return rows.getChildAt(i);
    }

    /** Type 活动计划's example, started: the answer is the model's to its prompt, saved and counted. */
    @Test
    public void exampleFormIsAnsweredSavedAndCounted() throws Exception {
        signInAsVisitor();
        // The flag is set on the server first and refreshUser then brings the app's user up to
        // date; refreshing before the change would read the old value.
        backend.server().user(MyApplication.getCurrentUserId()).hasRealName = true;
        refreshUser();
        TypeDetailsActivity form = openActivityPlan();
        // The example button fills the form from example 0, which the intent's example_index of 0
        // confirms below.
        form.findViewById(R.id.ll_lastExample).performClick();
        form.findViewById(R.id.tv_start).performClick();

        Intent intent = shadowOf(form).getNextStartedActivity();
        // The expected prompt is the type's template with the example's three values in brackets,
        // in field order.
        String prompt = "我希望你能帮我制定一份活动计划，该计划是关于[公司年会]的，活动周期为[一天]，计划的字数不能超过[500]字";
        assertEquals(prompt, intent.getStringExtra("prompt"));
        assertEquals(0, intent.getIntExtra("example_index", -1));
        CreativeResultsActivity results = Robolectric.buildActivity(CreativeResultsActivity.class, intent).setup().get();
        RecyclerView list = results.findViewById(R.id.rl_results);
        String answer = BackendServer.answer(Collections.singletonList(prompt));
        // Exactly one result card is expected, holding the answer to this single prompt.
        waitFor(() -> list.getChildCount() == 1
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString().equals(answer));
        // One start spends one free creation, so the server's count must fall from
        // FREE_CREATION_COUNT by one.
        waitFor(() -> backend.server().user(MyApplication.getCurrentUserId()).aiCreationCount == BackendServer.FREE_CREATION_COUNT - 1);
        // Room queries run off the main thread through onThread; row 0 is expected to be this
        // start's saved entry.
        List<CreativeHistoryBean> history = onThread(
                AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance()).creativeHistoryDao()::getAll);
        assertEquals(answer, history.get(0).getContent());
        assertEquals(prompt, history.get(0).getPrompt());

        // The copy button must put the answer text on the system clipboard as the first item of
        // the primary clip.
        list.getChildAt(0).findViewById(R.id.ll_copyResult).performClick();
        ClipboardManager clipboard = (ClipboardManager) results.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        list.getChildAt(0).findViewById(R.id.ll_Like).performClick();
        // Liking is expected to show a dialog; only that one is showing is checked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** An example with a value more than the type has fields still starts, and is matched by its fields. */
    @Test
    public void exampleWithExtraValueStarts() throws Exception {
        signInAsVisitor();
        backend.server().user(MyApplication.getCurrentUserId()).hasRealName = true;
        refreshUser();
        // The type table is changed in place, so the finally block restores the original example
        // and the change does not outlive this test.
        TypeBean.Example[] examples = DataUtils.getType(1).examples;
        TypeBean.Example example = examples[0];
        // Four values against the type's three fields; the start is still expected to go through
        // with example index 0.
        examples[0] = new TypeBean.Example(example.title, new String[]{"公司年会", "一天", "500", "室内"});
        try {
            TypeDetailsActivity form = openActivityPlan();
            form.findViewById(R.id.ll_lastExample).performClick();
            form.findViewById(R.id.tv_start).performClick();
            assertEquals(0, shadowOf(form).getNextStartedActivity().getIntExtra("example_index", -1));
        } finally {
            examples[0] = example;
        }
    }

    /** A field left empty stops the form at its name; nothing is started. */
    @Test
    public void emptyRequiredFieldIsRefused() throws Exception {
        // A fresh, empty UserInfo is set as the current user before the form opens.
        MyApplication.setUserInfo(new UserInfo());
        TypeDetailsActivity form = openActivityPlan();
        ((EditText) row(form, 0).findViewById(R.id.et_content)).setText("新品发布会");
        ((ViewGroup) row(form, 1).findViewById(R.id.ll_marks)).getChildAt(1).performClick();
        // Row 0 has text and row 1 a tapped mark, leaving the third field, the word count, empty;
        // the toast must name that field.
        form.findViewById(R.id.tv_start).performClick();
        assertEquals("请填写结果字数", ShadowToast.getTextOfLatestToast());
        // No recorded intent means the flow stopped on the form.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** A sensitive word is refused and reported as a violation. */
    @Test
    public void sensitiveWordIsRefusedAndReported() throws Exception {
        signInAsVisitor();
        // The word list is set straight in the util, with no download from the backend.
        SensitiveWordUtil.init(Collections.singletonList("赌博"));
        TypeDetailsActivity form = openActivityPlan();
        form.findViewById(R.id.ll_lastExample).performClick();
        ((EditText) row(form, 0).findViewById(R.id.et_content)).setText("赌博大会");
        // The example fills every field, then row 0 is overwritten with text holding the listed
        // word, so the refusal comes from that word.
        form.findViewById(R.id.tv_start).performClick();
        assertEquals("您输入的内容中包含敏感词，请检查修改后尝试～", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        // The violation reaches the backend after the tap, so the count is polled until it is
        // exactly one.
        waitFor(() -> backend.server().user(MyApplication.getCurrentUserId()).violationCount == 1);
    }

    /** No free writing left and no membership: the membership screen opens instead. */
    @Test
    public void noCountAndNoMembershipOpensMembership() throws Exception {
        // An empty UserInfo has no membership and, as the test expects, no free writing left, so
        // start leads to BecomeVipActivity instead of results.
        MyApplication.setUserInfo(new UserInfo());
        TypeDetailsActivity form = openActivityPlan();
        form.findViewById(R.id.ll_lastExample).performClick();
        form.findViewById(R.id.tv_start).performClick();
        assertEquals(BecomeVipActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
