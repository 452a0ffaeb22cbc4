package com.valvono.ai.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A chat message of a role: type 0 is the user's, 1 the AI's. Id 0 on insert lets the database number it. */
@Entity(tableName = "message")
data class Message(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val type: Int,
    var content: String,
    val roleId: Int,
    var createTime: Long,
)
