package com.valvono.ai.bean

import androidx.room.Entity

/**
 * The user's own tags for one field (key) of a writing type, comma-separated in markListString;
 * one row per (typeId, key).
 */
@Entity(tableName = "custom_mark", primaryKeys = ["typeId", "key"])
class CustomMarkBean(
    @JvmField var typeId: Int,
    @JvmField var key: String,
    @JvmField var markListString: String,
)
