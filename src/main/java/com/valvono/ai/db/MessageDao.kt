package com.valvono.ai.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.valvono.ai.bean.Message

@Dao
interface MessageDao {
    @Insert
    fun insertMessage(message: Message)

    /** The role's chat history, oldest first. */
    @Query("SELECT * FROM message WHERE roleId = :roleId ORDER BY createTime, id")
    fun getMessageByRoleId(roleId: Int): List<Message>

    /** Deletes the messages of the built-in chat roles and assistants (ids up to roleId). */
    @Query("DELETE FROM message WHERE roleId <= :roleId")
    fun deleteChatAndAssistantOfMessage(roleId: Int)
}
