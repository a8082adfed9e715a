/*
 * Reads each key's string from FirebaseRemoteConfig on the caller's dispatcher, then inserts all
 * the pairs in one call on the IO dispatcher, so the database write stays off the calling thread.
 */
package app.sync2

import app.pair.StringPair
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalvifen.hubhub.common.config.room.ConfigDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Copies the activated remote-config values of these keys into ConfigDatabase.
suspend fun saveConfigKeys(keys: List<String>) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val pairs = keys.map { StringPair(it, remoteConfig.getString(it)) }
    withContext(Dispatchers.IO) {
        ConfigDatabase.instance.configDao().insertAll(pairs)
    }
}
