/*
 * Robolectric tests of the assistant tab in MainActivity. They cover opening a card's chat, the
 * full-screen custom role list and its two back paths, and tag binding in AiAssistantAdapter. They
 * also cover letting go of an old tab bar when the fragment's view is rebuilt, and refreshing the
 * role list after an edit returns. Most steps click through the activity and then idle the main
 * looper, so fragment changes and posted work finish before the checks. Role data lives in the
 * app's AiWriteDatabase, read and written through onThread. waitForBuiltInRoles holds a test until
 * the built-in roles are stored.
 */
package com.valvono.ai.fragment;

import static com.valvono.ai.AppTesting.onThread;
import static com.valvono.ai.AppTesting.waitFor;
import static com.valvono.ai.AppTesting.waitForBuiltInRoles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvono.ai.MainActivity;
import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.activity.AiChatActivity;
import com.valvono.ai.adapter.AiAssistantAdapter;
import com.valvono.ai.bean.AiAssistant;
import com.valvono.ai.bean.Role;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.db.RoleDao;
import com.valvono.ai.utils.AiDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AiAssistantFragmentTest {

    /** An assistant's card opens the chat of that assistant, whose role the app's start stored. */
    @Test
    public void cardOpensTheChatOfItsAssistant() {
        // The chat intent's role id is looked up in the database below, so the built-in roles must
        // be stored first.
        waitForBuiltInRoles();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.clickAssistant(null);
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = activity.findViewById(R.id.pager_assistant);
        // ViewPager2 keeps its pages in an inner RecyclerView; that view's first child is the
        // current page, itself a RecyclerView of cards.
        RecyclerView page = (RecyclerView) ((RecyclerView) pager.getChildAt(0)).getChildAt(0);
        // The second card is used; its shown name must match the stored role that the intent
        // names.
        View card = page.getChildAt(1);
        String name = ((TextView) card.findViewById(R.id.tv_name)).getText().toString();
        card.performClick();

        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiChatActivity.class.getName(), chat.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the lookup instead of matching a role.
        int roleId = chat.getIntExtra("role_id", -1);
        assertEquals(name, onThread(() -> AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance())
                .roleDao().getRoleById(roleId)).getName());
    }

    /** The custom-role button shows the role list full screen; its back, and system back, return. */
    @Test
    public void roleListOpensFullScreenAndBackReturns() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.clickAssistant(null);
        shadowOf(Looper.getMainLooper()).idle();
        // img_goRule opens the custom role list, held as aiCustomRoleFragment.
        activity.findViewById(R.id.img_goRule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AiCustomRoleFragment roles = activity.aiCustomRoleFragment;
        assertTrue(roles.isVisible());
        // Full screen means the bottom bar is gone while the list shows.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());

        // The list's own back button must hide it and show the assistant tab again.
        roles.requireView().findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(roles.isHidden());
        assertTrue(activity.aiAssistantFragment.isVisible());

        // The Mine tab holds a role list of its own, whose back handler is registered later.
        activity.clickMine(null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.clickAssistant(null);
        activity.enterRoleFragment();
        shadowOf(Looper.getMainLooper()).idle();
        // Expected after system back: this list hidden, the activity still open and the bottom bar
        // shown again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(roles.isHidden());
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
    }

    /** A card bound again for another assistant lists that assistant's tags. */
    @Test
    public void reboundCardShowsItsOwnTags() {
        Context context = MyApplication.getmInstance();
        List<AiAssistant> assistants = AiDataUtils.INSTANCE.getAllAiAssistant();
        // The adapter is driven by hand with one holder, so binding position 0 and then 1 reuses
        // the same card, as scrolling would.
        AiAssistantAdapter adapter = new AiAssistantAdapter(context, assistants);
        AiAssistantAdapter.CustomViewHolder card = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(card, 0);
        adapter.onBindViewHolder(card, 1);
        // The card's inner tag list must now hold assistant 1's tags; its first tag is bound into
        // a fresh holder and compared.
        RecyclerView.Adapter tags = card.getDescribeRv().getAdapter();
        RecyclerView.ViewHolder tag = tags.createViewHolder(card.getDescribeRv(), 0);
        tags.bindViewHolder(tag, 0);
        assertEquals(adapter.getAiAssistants().get(1).getDescribeList().get(0),
                ((TextView) tag.itemView.findViewById(R.id.tv_describe)).getText().toString());
    }

    /** Its view made again, the tab bar left behind no longer follows the pages. */
    @Test
    public void oldTabBarIsLetGoWhenTheViewIsMadeAgain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.clickAssistant(null);
        shadowOf(Looper.getMainLooper()).idle();
        AiAssistantFragment assistants = activity.aiAssistantFragment;
        // The first view's tab bar and its first tab are kept to compare after the rebuild.
        TabLayout oldTabs = assistants.requireView().findViewById(R.id.tb_layout);
        TabLayout.Tab oldFirst = oldTabs.getTabAt(0);

        FragmentManager manager = activity.getSupportFragmentManager();
        // Detaching and attaching again destroys and recreates the fragment's view, so a new tab
        // bar is made.
        manager.beginTransaction().detach(assistants).commitNow();
        manager.beginTransaction().attach(assistants).commitNow();
        ((ViewPager2) assistants.requireView().findViewById(R.id.pager_assistant)).getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // If the old bar still followed the pager, the data change would rebuild its tabs and
        // replace tab 0; the same tab object shows it was let go.
        assertSame(oldFirst, oldTabs.getTabAt(0));
    }

    /** A role edited from the list shows its new name when the edit screen returns. */
    @Test
    public void roleEditedFromTheListIsShownOnReturn() {
        RoleDao dao = AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance()).roleDao();
        waitForBuiltInRoles();
        onThread(() -> {
            dao.insertRole(new Role(0, "健身教练", "你是一位健身教练", "", 1, 1));
            return null;
        });
        // The list's first row: the role above, unless the built-in roles were seeded twice.
        String first = onThread(() -> dao.getAllCustomRole(22L).get(0).getName());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.clickAssistant(null);
        activity.enterRoleFragment();
        // The list fills after its own load, so the test waits for its first row's name before
        // editing.
        waitFor(() -> first.equals(firstRoleName(activity)));

        activity.aiCustomRoleFragment.requireView().findViewById(R.id.img_edit).performClick();
        // The edit screen is started for a result; the intent is kept so the result can be sent
        // back to it.
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        // Only the database changes here, so the list can show the new name only by reading the
        // role again.
        onThread(() -> {
            Role role = dao.getAllCustomRole(22L).get(0);
            role.setName("跑步教练");
            dao.updateRole(role);  // as the edit screen saves it
            return null;
        });
        // The result goes back with code 201 and no data; the list is expected to reload and show
        // the new name.
        shadowOf(activity).receiveResult(edit.intent, 201, null);
        waitFor(() -> "跑步教练".equals(firstRoleName(activity)));
    }

    /**
     * Returns the first tv_name in the role list's view, or an empty string while the view or row
     * is missing, so the wait can poll without null checks.
     */
    private static String firstRoleName(MainActivity activity) {
        View list = activity.aiCustomRoleFragment.getView();
        TextView name = list == null ? null : list.findViewById(R.id.tv_name);
        return name == null ? "" : name.getText().toString();
    }
}
