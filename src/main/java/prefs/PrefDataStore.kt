package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.util.core.AppHelper

// The app's one preference DataStore (PrefStore, PrefValue, RequestParams read and write it).
val prefDataStore: DataStore<Preferences> by lazy {
    val context = AppHelper.application!!
    PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile(context.packageName) })
}
