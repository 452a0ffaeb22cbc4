package com.valvono.ai.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A finished writing result kept in the history, with the type, prompt and example it was made from. */
@Entity(tableName = "creative_history")
class CreativeHistoryBean(
    val typeId: Int,
    val time: String,
    val content: String,
    val prompt: String,
    val exampleIndex: Int,
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
