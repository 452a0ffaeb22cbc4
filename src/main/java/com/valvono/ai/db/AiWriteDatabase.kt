/*
 * Room database holding roles, messages, writing history and custom marks, each reached through
 * its own DAO. getDatabase hands out one shared instance per application context. It builds
 * "ai_write.db" on the first call, and builds it again whenever it is asked with a different
 * application context, replacing the stored instance and context.
 */
package com.valvono.ai.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valvono.ai.bean.CreativeHistoryBean
import com.valvono.ai.bean.CustomMarkBean
import com.valvono.ai.bean.Message
import com.valvono.ai.bean.Role

/**
 * Version 1 with no migrations; exportSchema false means no schema file is written.
 */
@Database(
    entities = [Role::class, Message::class, CreativeHistoryBean::class, CustomMarkBean::class],
    version = 1,
    exportSchema = false,
)
abstract class AiWriteDatabase : RoomDatabase() {
    abstract fun roleDao(): RoleDao

    abstract fun messageDao(): MessageDao

    abstract fun creativeHistoryDao(): CreativeHistoryDao

    abstract fun customMarkDao(): CustomMarkDao

    companion object {
        @Volatile
        private var instance: AiWriteDatabase? = null

        @Volatile
        private var instanceContext: Context? = null

        /** The app's one database (a new Application, as each Robolectric test has, opens its own). */
        fun getDatabase(context: Context): AiWriteDatabase {
            // Keying on the application context rather than the caller's context lets every
            // activity and service of one process share the instance.
            val appContext = context.applicationContext
            synchronized(this) {
                var db = instance
                // !== compares identity, so a new Application object gets a freshly built
                // database.
                if (db == null || instanceContext !== appContext) {
                    db = Room.databaseBuilder(appContext, AiWriteDatabase::class.java, "ai_write.db")
                        .build()
                    instance = db
                    instanceContext = appContext
                }
                return db
            }
        }
    }
}
