/*
 * Checks the built-in roles that app start stores in the role table. After waiting for that
 * seeding, the test calls checkInnerRole again, then reads each built-in chat by its id and
 * compares its name with the chat title, and reads each assistant by its id and compares the
 * prompts. Last, the custom-role query with INNERROLECOUNT must come back empty, so the repeat
 * call added no rows beyond the built-in ones.
 */
package com.valvono.ai.manager;

import static com.valvono.ai.AppTesting.onThread;
import static com.valvono.ai.AppTesting.waitForBuiltInRoles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.AiAssistant;
import com.valvono.ai.bean.AiChatListBean;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.db.RoleDao;
import com.valvono.ai.utils.AiDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoleManagerTest {

    /** The app's start stores each built-in chat role and assistant once, under the id its chat opens. */
    @Test
    public void startSeedsBuiltInRolesUnderTheirIdsOnce() {
        waitForBuiltInRoles();
        RoleManager.checkInnerRole();
        RoleDao dao = AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance()).roleDao();

        for (AiChatListBean chat : AiDataUtils.INSTANCE.getAiChatSource()) {
            assertEquals(chat.getTitle(), onThread(() -> dao.getRoleById(chat.getId())).getName());
        }
        for (AiAssistant assistant : AiDataUtils.INSTANCE.getAllAiAssistant()) {
            // Assistant ids are narrowed to int for getRoleById, so each assistant is found under
            // the same int key the chats use.
            assertEquals(assistant.getPrompt(), onThread(() -> dao.getRoleById((int) assistant.getId())).getPrompt());
        }
        // Lets main-looper work started by checkInnerRole finish before the custom roles are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onThread(() -> dao.getAllCustomRole(AiDataUtils.INNERROLECOUNT)).isEmpty());
    }
}
