package com.valvono.ai.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valvono.ai.bean.Role

@Dao
interface RoleDao {
    @Insert
    fun insertRole(role: Role)

    @Insert
    fun insertRoleList(roles: List<Role>)

    @Update
    fun updateRole(role: Role)

    @Delete
    fun deleteRole(role: Role)

    @Query("SELECT * FROM role WHERE id = :id")
    fun getRoleById(id: Int): Role

    /** The user's roles: those numbered above the built-in ones (minId = the last built-in id). */
    @Query("SELECT * FROM role WHERE id > :minId ORDER BY id")
    fun getAllCustomRole(minId: Long): List<Role>
}
