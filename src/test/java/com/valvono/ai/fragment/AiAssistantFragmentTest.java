package com.valvono.ai.fragment;

import static com.valvono.ai.AppTesting.onThread;
import static com.valvono.ai.AppTesting.waitForBuiltInRoles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valvono.ai.MainActivity;
import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.activity.AiChatActivity;
import com.valvono.ai.db.AiWriteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AiAssistantFragmentTest {

    /** An assistant's card opens the chat of that assistant, whose role the app's start stored. */
    @Test
    public void cardOpensTheChatOfItsAssistant() {
        waitForBuiltInRoles();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.clickAssistant(null);
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = activity.findViewById(R.id.pager_assistant);
        RecyclerView page = (RecyclerView) ((RecyclerView) pager.getChildAt(0)).getChildAt(0);
        View card = page.getChildAt(1);
        String name = ((TextView) card.findViewById(R.id.tv_name)).getText().toString();
        card.performClick();

        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(AiChatActivity.class.getName(), chat.getComponent().getClassName());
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
        activity.findViewById(R.id.img_goRule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AiCustomRoleFragment roles = activity.aiCustomRoleFragment;
        assertTrue(roles.isVisible());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());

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
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(roles.isHidden());
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
    }
}
