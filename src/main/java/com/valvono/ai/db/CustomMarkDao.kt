/*
 * Room access to custom_mark rows, looked up by typeId alone or by typeId together with key, and
 * written with replace-on-conflict.
 */
package com.valvono.ai.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valvono.ai.bean.CustomMarkBean

@Dao
interface CustomMarkDao {
    /**
     * Returns an empty list when the type has no rows.
     */
    @Query("SELECT * FROM custom_mark WHERE typeId = :typeId")
    fun query(typeId: Int): List<CustomMarkBean>

    /**
     * key is in backticks because KEY is an SQLite keyword.
     */
    @Query("SELECT * FROM custom_mark WHERE typeId = :typeId AND `key` = :key")
    fun query(typeId: Int, key: String): List<CustomMarkBean>

    /** Replaces the row of the same (typeId, key). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: CustomMarkBean)
}
