/*
 * A Room entity for chat roles that also implements Parcelable by hand, so a Role can travel in an
 * Intent or a Bundle. writeToParcel and CREATOR.createFromParcel must keep the same field order:
 * id, name, prompt, answer, createTime, updateTime.
 */
package com.valvono.ai.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat role: ids 1..6 are the built-in chat roles, 7..22 the assistants, above 22 the user's own
 * roles. Id 0 on insert lets the database number it.
 */
@Entity(tableName = "role")
data class Role(
    @PrimaryKey(autoGenerate = true) var id: Long,
    var name: String,
    var prompt: String,
    var answer: String,
    var createTime: Long,
    var updateTime: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel exactly; adding a field
     * means adding it at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(prompt)
        dest.writeString(answer)
        dest.writeLong(createTime)
        dest.writeLong(updateTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Role> {
            // The reads follow the write order. A null string read back becomes "", so the
            // non-null String fields always hold a value.
            override fun createFromParcel(source: Parcel): Role = Role(
                source.readLong(),
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readLong(),
                source.readLong(),
            )

            override fun newArray(size: Int): Array<Role?> = arrayOfNulls(size)
        }
    }
}
