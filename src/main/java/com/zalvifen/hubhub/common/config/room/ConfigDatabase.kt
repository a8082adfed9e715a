package com.zalvifen.hubhub.common.config.room

import androidx.room.Room
import app.db.c0_2
import app.util.core.AppHelper

// Remote-config values by key (StringPair rows).
abstract class ConfigDatabase : c0_2() {

    abstract fun configDao(): ConfigDao

    // The stored value for a key, "" when there is none.
    fun getValue(key: String): String = configDao().getValue(key) ?: ""

    fun getConfigValue(key: String): String = getValue(key)

    companion object {
        @JvmField
        val DB_NAME: String = "config"

        @JvmStatic
        val instance: ConfigDatabase by lazy {
            Room.databaseBuilder(AppHelper.application, ConfigDatabase::class.java, DB_NAME).allowMainThreadQueries().build()
        }
    }
}
