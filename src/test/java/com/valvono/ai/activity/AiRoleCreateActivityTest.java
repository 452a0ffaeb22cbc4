/*
 * Drives the role form against the app's role table, read through RoleDao. Setup waits for the
 * built-in roles to be seeded and then opens the form. One test walks a role through create, list,
 * chat, edit and delete, checking the screen and the table at each step. The other test feeds the
 * name checks a blank name and a 16-character name, and confirms that neither reaches the table.
 * The row helpers lay the list out by hand so that its rows exist to be read and clicked.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.onThread;
import static com.valvono.ai.AppTesting.waitFor;
import static com.valvono.ai.AppTesting.waitForBuiltInRoles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.bean.Role;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.db.RoleDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AiRoleCreateActivityTest {
    private AiRoleCreateActivity activity;
    private RoleDao dao;

    @Before
    public void start() {
        // The same database instance the activity writes to, so rows it saves can be read back
        // here.
        dao = AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance()).roleDao();
        // The app's start seeds the built-in roles; the user's roles are numbered after them.
        waitForBuiltInRoles();
        // Opening the form only after seeding keeps the seeded roles from being mistaken for the
        // user's own.
        activity = Robolectric.setupActivity(AiRoleCreateActivity.class);
    }

    /** A role made with a name and a prompt is listed (its chat opens on it), then edited, then deleted. */
    @Test
    public void createdRoleIsListedEditedThenDeleted() {
        fill("健身教练", "你是一位健身教练");
        activity.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> rowName().equals("健身教练"));
        // Passing 22L together with the id check below requires the new role's id to lie above 22,
        // after the built-in roles; on a fresh table the list holds only this role, so index 0 is
        // it.
        Role created = onThread(() -> dao.getAllCustomRole(22L)).get(0);
        assertTrue(created.getId() > 22);
        assertEquals("你是一位健身教练", created.getPrompt());
        // Tapping chat on the row must start AiChatActivity with the role's id under "role_id";
        // the default of -1 makes a missing extra fail the comparison.
        row().findViewById(R.id.tv_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(created.getId(), chat.getIntExtra("role_id", -1));

        // Edit reuses the same form, so the title changes to the edit heading and the confirm
        // button updates the existing id rather than inserting a new one.
        row().findViewById(R.id.img_edit).performClick();
        assertEquals("编辑角色", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        fill("跑步教练", "你是一位跑步教练");
        activity.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> rowName().equals("跑步教练"));
        // The role is read back by its id to show that the prompt was changed in place, not
        // written to a second row.
        assertEquals("你是一位跑步教练", onThread(() -> dao.getRoleById((int) created.getId())).getPrompt());

        // In edit mode, img_confirm deletes the role; the empty-list view becoming visible marks
        // the end of that delete.
        row().findViewById(R.id.img_edit).performClick();
        activity.findViewById(R.id.img_confirm).performClick();
        waitFor(() -> activity.findViewById(R.id.ll_role_empty).getVisibility() == View.VISIBLE);
        assertTrue(onThread(() -> dao.getAllCustomRole(22L)).isEmpty());
    }

    /** A blank name and one over 15 characters are refused with the form's own messages. */
    @Test
    public void blankOrTooLongNameIsRefused() {
        // A name of one space must count as blank, so the name is trimmed or checked for
        // whitespace before the required-field toast.
        fill(" ", "你是一位健身教练");
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("必填项未全部填写", ShadowToast.getTextOfLatestToast());

        // Sixteen characters give the counter "16/15", one over the limit of 15, and confirming
        // shows the over-length toast instead of saving.
        fill("一二三四五六七八九十一二三四五六", "你是一位健身教练");
        assertEquals("16/15", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("超出最大字数限制", ShadowToast.getTextOfLatestToast());

        // Idling the main looper runs any posted work first, so a null rv_role and an empty table
        // prove that nothing was saved later either.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.rv_role));
        assertTrue(onThread(() -> dao.getAllCustomRole(22L)).isEmpty());
    }

    /**
     * Sets both fields straight on the EditTexts; the name field's counter updates from this text,
     * as the "16/15" check shows.
     */
    private void fill(String name, String prompt) {
        ((EditText) activity.findViewById(R.id.edittext_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edittext_require)).setText(prompt);
    }

    /** The first row of the role list shown over the form. */
    private View row() {
        RecyclerView list = activity.findViewById(R.id.rv_role);
        // Returns null while the list is absent, has no adapter or has no items, so rowName can be
        // polled safely before the first save.
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return null;
        // In a test the RecyclerView is not laid out on its own; an exact width of 1080 and a
        // height capped at 1920 are enough to create the first child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(0);
    }

    private String rowName() {
        View row = row();
        // An empty string stands for "no row yet", so waitFor keeps polling until the expected
        // name appears.
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }
}
