/*
 * Room access to the creative_history table: it adds an entry, lists all entries in descending id
 * order, fetches one by id and deletes a batch.
 */
package com.valvono.ai.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.valvono.ai.bean.CreativeHistoryBean

@Dao
interface CreativeHistoryDao {
    /**
     * Uses Room's default abort strategy, so a clash on the primary key throws.
     */
    @Insert
    fun insert(bean: CreativeHistoryBean)

    /** The history, newest first. */
    @Query("SELECT * FROM creative_history ORDER BY id DESC")
    fun getAll(): List<CreativeHistoryBean>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM creative_history WHERE id = :id")
    fun getById(id: Long): CreativeHistoryBean?

    @Delete
    fun delete(beans: List<CreativeHistoryBean>)
}
