/*
 * Seeds the role database with built-in roles once, behind a stored flag. Chat source entries and
 * then AI assistants become Role objects in that order, and the list is inserted in one call on an
 * IO coroutine before the flag is set.
 */
package com.valvono.ai.manager

import com.valvono.ai.MyApplication
import com.valvono.ai.bean.Role
import com.valvono.ai.db.AiWriteDatabase
import com.valvono.ai.utils.AiDataUtils
import com.valvono.ai.utils.SharePreferenceUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RoleManager {

    /**
     * 检测内置角色，内置角色是本地创建到数据库的。
     */
    @JvmStatic
    fun checkInnerRole() {
        // Returns at once when the flag is already set, so later calls build and insert nothing.
        if (SharePreferenceUtils.getInnerRoleStatus(MyApplication.getmInstance())) {
            return
        }

        val roleDatas = ArrayList<Role>()
        // 聊天助手
        for (aiChatListBean in AiDataUtils.aiChatSource) {
            // Id is passed as 0L; the two timestamps are read from the clock separately, so they
            // can differ by a millisecond.
            roleDatas.add(
                Role(
                    0L,
                    aiChatListBean.title,
                    aiChatListBean.prompt,
                    aiChatListBean.answer,
                    System.currentTimeMillis(),
                    System.currentTimeMillis()
                )
            )
        }
        // AI助手
        for (assistant in AiDataUtils.getAllAiAssistant()) {
            roleDatas.add(
                Role(
                    0L,
                    assistant.name,
                    assistant.prompt,
                    assistant.answer,
                    System.currentTimeMillis(),
                    System.currentTimeMillis()
                )
            )
        }

        CoroutineScope(Dispatchers.IO).launch {
            AiWriteDatabase.getDatabase(MyApplication.getmInstance()).roleDao().insertRoleList(roleDatas)
            // Set only after the insert call returns, so the flag marks a finished seeding rather
            // than a started one.
            SharePreferenceUtils.saveInnerRoleStatus(MyApplication.getmInstance(), true)
        }
    }
}
