/*
 * Produces, for each integer index, either a shared object built on demand or the outcome of a
 * one-off startup step, so one class can back many lazy values or callbacks. Object branches build
 * Room databases, open private SharedPreferences, create an IO coroutine scope or list the place
 * entries. Step branches reload remote configuration, reset loading and fetch flags, and launch
 * background work, returning Unit. Unmatched indexes, and many matched ones, also yield Unit, so
 * each caller must know which type its index returns and cast to it.
 */
package ad.listener

import analytics.Analytics
import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.room.Room
import appstate.AppHolder
import strings.StringDecoder
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ad.parser.requestlimitconfig.room.RequestDatabase
import com.zalvifen.hubhub.common.config.room.ConfigDatabase
import com.zalvifen.hubhub.event.room.EventDatabase
import com.zalvifen.hubhub.popup.room.HubDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import loading.LoadingState
import model.PlaceItem
import model.PlaceType
import app.fileops.PrefStore
import app.settings3.ConfigParser
import app.settings2.SettingsStore
import storage.AppPrefs
import strategy.StrategyConfig
import app.sync2.RemoteConfigSync
import tasks.BackgroundTasks
import app.ads.EventTracker

/**
 * Shared initializer whose [index] selects which lazy value or startup callback it produces.
 */
class StartupInitializer(private val index: Int) : () -> Any {
    /**
     * Each call builds a new value or repeats its step; no result is cached here, so any reuse is
     * up to whoever holds this instance.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                Unit
            }

            1 -> {
                Room.databaseBuilder(
                    AppHolder.application,
                    RequestDatabase::class.java,
                    RequestDatabase.DB_NAME
                ).build()
            }

            2 -> {
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read or write the file.
                AppHolder.application.getSharedPreferences(AppPrefs.PREFS_NAME, 0)
            }

            3 -> {
                AppHolder.application.getSharedPreferences(StringDecoder.decode(""), 0)
            }

            4 -> {
                false
            }

            5 -> {
                Unit
            }

            6 -> {
                AppHolder.application.getSharedPreferences(StringDecoder.decode(""), 0)
            }

            7 -> {
                val builder = Room.databaseBuilder(
                    AppHolder.application,
                    ConfigDatabase::class.java,
                    ConfigDatabase.DB_NAME
                )
                // Only this database allows main-thread queries, so config can be read
                // synchronously without Room throwing IllegalStateException.
                builder.allowMainThreadQueries()
                builder.build()
            }

            8 -> {
                Unit
            }

            9 -> {
                Unit
            }

            10 -> {
                AppHolder.application.getSharedPreferences(StringDecoder.decode(""), 0)
            }

            11 -> {
                // The database file name is the app's package name followed by a decoded suffix.
                Room.databaseBuilder(
                    AppHolder.application,
                    EventDatabase::class.java,
                    AppHolder.application.packageName + StringDecoder.decode("")
                ).build()
            }

            12 -> {
                Room.databaseBuilder(
                    AppHolder.application,
                    HubDB::class.java,
                    AppHolder.application.packageName + StringDecoder.decode("")
                ).build()
            }

            13 -> {

                val configSource = ConfigParser.DEFAULT
                val configJson = RemoteConfigSync.instance.fetchJson(configSource.source)
                // The parser reloads only when the fetched JSON differs from the JSON it already
                // holds, so unchanged config is not parsed again.
                if (configSource.json != configJson) configSource.load(configJson)
                val strategy = StrategyConfig.DEFAULT
                val strategyJson = RemoteConfigSync.instance.fetchJson(strategy.source)
                if (strategy.json != strategyJson) {
                    StringDecoder.decode("")
                    // The new strategy JSON is saved first and then applied to the in-memory
                    // default.
                    StrategyConfig.save(strategyJson)
                    strategy.load(strategyJson)
                }
                // The loading state is cleared only after both configs have been compared and, if
                // needed, reloaded.
                LoadingState.instance.setActive(false)

                val instance = EventTracker.Companion.instance
                instance.refreshBlockedDomains()
                instance.scheduleUpdate()
                // Settings are loaded only when an Analytics instance exists; when it is null,
                // this step is skipped.
                if (Analytics.instance != null) {
                    SettingsStore.DEFAULT.load()
                }
                Unit
            }

            14 -> {
                // runPending runs inside BackgroundTasks.scope, so this branch returns at once
                // without waiting for it to finish.
                BackgroundTasks.scope.launch {
                    BackgroundTasks.runPending()
                }
                Unit
            }

            15 -> {

                RemoteConfigSync.instance.setFetching(false)
                AppHolder.onReady?.invoke()

                if (Analytics.instance != null) {
                    val zero = PrefStore(StringDecoder.decode(""), 0L)
                    // The stored time defaults to 0, which isToday rejects, so the first run
                    // counts as a new day. Saving the current time then skips the purge for the
                    // rest of the day. Example: a value stored yesterday fails isToday, so now is
                    // saved and deleteBeforeTodayEvents is launched; a second call on the same day
                    // finds today's time and does nothing.
                    if (!DateUtils.isToday(zero.loadValue())) {
                        zero.saveValue(System.currentTimeMillis())
                        val triggerSync = HubDB.instance
                        triggerSync.scope.launch {
                            triggerSync.deleteBeforeTodayEvents()
                        }
                    }
                }
                Unit
            }

            16 -> {
                // With SupervisorJob, one failed child coroutine does not cancel its siblings or
                // the scope. Dispatchers.IO suits blocking disk and network work.
                CoroutineScope(Dispatchers.IO + SupervisorJob())
            }

            17 -> {
                // Only the first entry gets the extra drawable and a flag. The flag is true only
                // when the default night mode is set to MODE_NIGHT_YES, so
                // MODE_NIGHT_FOLLOW_SYSTEM gives false even when the system theme is dark.
                arrayListOf(
                    PlaceItem(
                        R.drawable.os, R.string.o2,
                        PlaceType.ALL_FILES, R.drawable.qd,
                        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    ),
                    PlaceItem(R.drawable.ou, R.string.gl, PlaceType.RECENT),
                    PlaceItem(R.drawable.ow, R.string.lg, PlaceType.FAVORITES),
                    PlaceItem(R.drawable.ot, R.string.fi, PlaceType.DOWNLOADS),
                    PlaceItem(R.drawable.ov, R.string.le, PlaceType.SCANNER),
                    PlaceItem(R.drawable.oy, R.string.nm, PlaceType.TOOLS)
                )
            }

            // Indexes 18 through 28, like any index not listed, do nothing and return Unit.
            18 -> {
                Unit
            }

            19 -> {
                Unit
            }

            20 -> {
                Unit
            }

            21 -> {
                Unit
            }

            22 -> {
                Unit
            }

            23 -> {
                Unit
            }

            24 -> {
                Unit
            }

            25 -> {
                Unit
            }

            26 -> {
                Unit
            }

            27 -> {
                Unit
            }

            28 -> {
                Unit
            }

            else -> Unit
        }
    }

}
