/*
 * Seeds the role table once: it builds Role rows from the built-in chat sources and the AI
 * assistants, writes them through the role DAO on an IO coroutine, and then sets a
 * shared-preference flag so later calls return early.
 */
package com.valvono.ai.bean

import com.valvono.ai.MyApplication
import com.valvono.ai.db.AiWriteDatabase
import com.valvono.ai.utils.AiDataUtils
import com.valvono.ai.utils.SharePreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RoleManager {
    /**
     * 检测内置角色是否已加入角色管理
     */
    @JvmStatic
    fun checkInnerRole() {
        val innerRoleStatus = SharePreferenceUtils.getInnerRoleStatus(MyApplication.getmInstance())
        if (innerRoleStatus) {
            return
        }
        // Chat-source roles are added first, then assistant roles; each row gets id 0 and
        // timestamps read while the list is built.
        val roleDatas = ArrayList<Role>()
        val aiChatSource = AiDataUtils.aiChatSource
        for (chatBean in aiChatSource) {
            roleDatas.add(
                Role(
                    0,
                    chatBean.title,
                    chatBean.prompt,
                    chatBean.answer,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                )
            )
        }

        val allAiAssistant = AiDataUtils.getAllAiAssistant()
        for (assistant in allAiAssistant) {
            roleDatas.add(
                Role(
                    0,
                    assistant.name,
                    assistant.prompt,
                    assistant.answer,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                )
            )
        }

        // The flag is saved only after insertRoleList returns in the same coroutine, so if the
        // insert throws, the flag stays false and the next call builds and inserts the list again.
        CoroutineScope(Dispatchers.IO).launch {
            AiWriteDatabase.getDatabase(MyApplication.getmInstance()).roleDao()
                .insertRoleList(roleDatas)
            SharePreferenceUtils.saveInnerRoleStatus(MyApplication.getmInstance(), true)
        }
    }
}
