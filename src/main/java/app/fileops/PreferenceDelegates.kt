/*
 * Gives every Context the same lazily created preferences DataStore, named by a decoded string.
 */
package app.fileops

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import strings.StringDecoder

val Context.preferences: DataStore<Preferences> by preferencesDataStore(name = StringDecoder.decode(""))
