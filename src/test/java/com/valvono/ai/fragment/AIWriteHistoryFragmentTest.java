/*
 * Robolectric tests of the creation history. One seeds two rows, opens CreativeHistoryActivity and
 * goes through listing, deleting with and without a ticked entry, and opening the remaining entry
 * in CreativeResultsActivity. The other checks that the Mine tab's empty state sends the user to
 * the writing tab.
 */
package com.valvono.ai.fragment;

import static com.valvono.ai.AppTesting.onThread;
import static com.valvono.ai.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valvono.ai.MainActivity;
import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.activity.CreativeHistoryActivity;
import com.valvono.ai.activity.CreativeResultsActivity;
import com.valvono.ai.bean.CreativeHistoryBean;
import com.valvono.ai.db.CreativeHistoryDao;
import com.valvono.ai.db.AiWriteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AIWriteHistoryFragmentTest {

    /** The history lists newest first; only ticked entries are deleted (none ticked gives a hint); an entry opens. */
    @Test
    public void listsAndDeletesTickedEntries() throws Exception {
        CreativeHistoryDao dao = AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance()).creativeHistoryDao();
        // The rows are written off the main thread; the lambda returns null because onThread's
        // block yields a value.
        onThread(() -> {
            dao.insert(new CreativeHistoryBean(1, "2024-01-01 10:00", "旧的", "p1", -1));
            dao.insert(new CreativeHistoryBean(18, "2024-01-02 10:00", "新的", "p2", 0));
            return null;
        });
        CreativeHistoryActivity activity = Robolectric.buildActivity(CreativeHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_history);
        waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        // Row 0 is expected to be the newer entry, type 18, whose type name the list shows as 翻译.
        assertEquals("翻译", ((TextView) first.findViewById(R.id.tv_typeName)).getText().toString());

        activity.findViewById(R.id.tv_delete).performClick();
        // With nothing ticked, delete only shows this hint and the list keeps both rows.
        waitFor(() -> "请选中要删除的创作~".equals(ShadowToast.getTextOfLatestToast()));

        // Ticking row 0's checkbox marks the newer entry; delete must then leave only the older
        // one, both in the list and in the database.
        first.findViewById(R.id.cb_select).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("旧的", onThread(dao::getAll).get(0).getContent());

        // Tapping the remaining row records an intent; the results screen built from it must show
        // the stored content as its one answer.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        CreativeResultsActivity result = Robolectric.buildActivity(CreativeResultsActivity.class, open).setup().get();
        RecyclerView answers = result.findViewById(R.id.rl_results);
        waitFor(() -> answers.getChildCount() == 1);
        assertEquals("旧的", ((TextView) answers.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** In the Mine tab an empty history's 去创作 goes to the writing tab. */
    @Test
    public void emptyHistoryInTheMineTabGoesToWriting() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_mine).performClick();
        // The pager is waited for because it may not exist right after the tab click.
        waitFor(() -> main.findViewById(R.id.pager_fragment) != null);
        ((ViewPager2) main.findViewById(R.id.pager_fragment)).setCurrentItem(1, false);
        // Page 1 is expected to show ll_empty, since no history rows were added in this test.
        waitFor(() -> main.findViewById(R.id.ll_empty) != null && main.findViewById(R.id.ll_empty).isShown());
        main.findViewById(R.id.tv_goWrite).performClick();
        // Going to write must make the writing fragment the activity's current one.
        assertSame(main.homeAIWriteFragment, main.currentFragment);
    }
}
