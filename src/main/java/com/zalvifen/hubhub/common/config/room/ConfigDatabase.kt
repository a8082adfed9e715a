package com.zalvifen.hubhub.common.config.room

import ad.listener.StartupInitializer
import app.db.c0_2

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
        val instance: ConfigDatabase by lazy { StartupInitializer(7).invoke() as ConfigDatabase }
    }
}
