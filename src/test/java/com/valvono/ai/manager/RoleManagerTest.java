package com.valvono.ai.manager;

import static com.valvono.ai.RolesTestUtil.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvono.ai.MyApplication;
import com.valvono.ai.RolesTestUtil;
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
        RolesTestUtil.waitForBuiltInRoles();
        RoleManager.checkInnerRole();
        RoleDao dao = AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance()).roleDao();

        for (AiChatListBean chat : AiDataUtils.INSTANCE.getAiChatSource()) {
            assertEquals(chat.getTitle(), io(() -> dao.getRoleById(chat.getId())).getName());
        }
        for (AiAssistant assistant : AiDataUtils.INSTANCE.getAllAiAssistant()) {
            assertEquals(assistant.getPrompt(), io(() -> dao.getRoleById((int) assistant.getId())).getPrompt());
        }
        RolesTestUtil.waitFor(() -> true);
        assertTrue(io(() -> dao.getAllCustomRole(AiDataUtils.INNERROLECOUNT)).isEmpty());
    }
}
