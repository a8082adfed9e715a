/*
 * Sets up the whole process before any activity starts. It registers lifecycle observers, picks
 * night mode from a stored preference, builds the Room database and assembles ad and tracking ids
 * into an SdkOptions object. Those values are then copied into static holders such as AdIds,
 * RemoteConfigSync, JsonConfig, AdPlacementConfig, BillingManager, DeviceInfoCollector and
 * EventTracker, which other code reads later. Order matters: the options must exist before any
 * copy, and remote config defaults are stored and a sync started before the JSON-based configs
 * read their strings through RemoteConfigSync.getString. Device data (hashed id, version, screen
 * size, flag bits) is computed once and cached in preferences, then attribution SDKs, receivers,
 * the keep-alive notification, periodic work and the shared FileListViewModel are started, with
 * MigrationRunner.run() last.
 */
package com.zalvifen.hubhub.core

import app.receiver.AppActionReceiver
import adcallbacks.AdCallbacks
import adevents.AdEventHub
import adids.AdIds
import adjustlisteners.AttributionListener
import admodules.AdModule
import adrequest.AdRequestProvider
import app.ads.CoroutineQueueConsumer
import app.ads.DeviceInfoCollector
import app.ads.EventTracker
import app.ads.LoadStateTask
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.context.AppContext
import attribution.AdjustAttributionCallback
import attribution.AdjustHelper
import billing.BillingManager
import buildinfo.BuildFlags
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.zalvifen.hubhub.common.config.room.ConfigDatabase
import com.zalvifen.hubhub.db.FileAboutDB
import com.zalvifen.hubhub.sdk.receiver.UserPresentReceiver
import com.com.alldocument.hubhub.nav.CurryHub
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import strings.StringDecoder
import devicecheck.DeviceChecks
import dispatch.EventDispatcher
import events.EventSink
import filelist.AppComponent
import filelist.AppLifecycleCallbacks
import app.filelist.CollectFlowCoroutine
import app.filelist.ExecuteFirstTaskCoroutine
import app.filelist.ExecuteSecondTaskCoroutine
import app.filelist.FileListViewModel
import app.filelist.HubLifecycleObserver
import frequency.AdFrequencyConfig
import handlers.AppStateMonitor
import app.settings2.KindHandler
import app.util.core.AppHelper
import app.settings.JsonConfig
import app.keepalive.KeepAliveManager
import locale.LocaleHelper
import mediation.AdFloor
import migration.MigrationRunner
import modules.ModuleRegistry
import notification.ForegroundNotificationFactory
import notifier.NotificationProviders
import app.pair.RequestParams
import app.pair.StringPair
import placement.AdPlacementConfig
import preference.PrefValue
import app.fileops.PrefStore
import prefs.prefDataStore
import registry.AdEventListener
import registry.ComponentRegistry
import app.sync2.RemoteConfigSync
import revenue.AdEventBus
import revenue.RevenueReporter
import sdkconfig.AdUnitMap
import sdkconfig.AdsConfig
import sdkconfig.SdkOptions
import singularlink.SingularCallback
import startup.SdkModule
import ad.listener.StartupInitializer
import app.file.FileAboutStore
import sync.SyncScheduler
import sync.SyncTask
import app.tracking.ActivityLifecycleTracker
import app.tracking.TrackingInitializer
import tracking.TrackingRevenueListener
import tracking.TrackingSessionListener
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AllDocumnetsHubApp : Application() {

    /**
     * Process-wide handles; appContext and mainViewModel are lateinit and assigned only in
     * onCreate, so reading them earlier throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var appContext: Context
        lateinit var mainViewModel: FileListViewModel
        @JvmField var enableLogging = false
        @JvmField var enableAnalytics = false
        @JvmField var enableTracking = false
        /**
         * Refers to the companion object itself, exposed as a static Java field so Java callers
         * can reach these members.
         */
        @JvmField val companion = this

        /**
         * appContext(), getContext() and the fileStore getter are aliases that return the same two
         * lateinit values.
         */
        fun appContext(): Context = appContext
        fun getContext(): Context = appContext
        fun fileListViewModel(): FileListViewModel = mainViewModel
        /**
         * Takes the last entry of ActivityStack's stack; the cast throws ClassCastException if
         * that entry is not a FragmentActivity.
         */
        @JvmStatic
        fun currentActivity(): androidx.fragment.app.FragmentActivity =
            app.fileops.ActivityStack.instance.stack.lastElement() as androidx.fragment.app.FragmentActivity
        val fileStore: FileListViewModel
            get() = mainViewModel
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so the steps below that read AppHelper.application, such as the defaults read
        // and NotificationManagerCompat.from, see a non-null value.
        AppHelper.application = this

        // Register activity lifecycle tracking
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(0))
        // Observes the whole process lifecycle, not a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(HubLifecycleObserver())
        // Must be assigned before any PrefStore is read, which happens on the next line.
        PrefStore.dataStore = prefDataStore
        // AppCompatDelegate mode 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO; with no stored value
        // the default false selects the light theme.
        if (PrefStore(StringDecoder.decode(""), false).loadValue() as Boolean) {
            AppCompatDelegate.setDefaultNightMode(2)
        } else {
            AppCompatDelegate.setDefaultNightMode(1)
        }
        // The locale-wrapped context, not the Application itself, is what the database, the second
        // receiver and WorkManager are built on.
        appContext = LocaleHelper.wrap(this, null)
        val databaseContext = appContext
        // Room opens the database lazily, so build() here does no disk work until the first query.
        FileAboutStore.database =
            Room.databaseBuilder(
                    databaseContext,
                    FileAboutDB::class.java,
                    databaseContext.packageName + StringDecoder.decode(""))
                .build()

        // The builder pattern here is a mutable AdsConfig filled in, then passed to a second
        // AdsConfig constructor; SdkOptions below is built the same way.
        val adsBuilder = AdsConfig()
        adsBuilder.revenueKey = StringDecoder.decode("")
        adsBuilder.trackingApiKey = StringDecoder.decode("")
        adsBuilder.trackingServerUrl = StringDecoder.decode("")
        val adsConfig = AdsConfig(adsBuilder)

        val optionsBuilder = SdkOptions()
        optionsBuilder.appId = StringDecoder.decode("")
        optionsBuilder.appKey = StringDecoder.decode("")
        optionsBuilder.adsConfig = adsConfig
        optionsBuilder.interstitialId = StringDecoder.decode("")
        optionsBuilder.bannerBackupId = StringDecoder.decode("")
        optionsBuilder.openAdBackupId = StringDecoder.decode("")
        optionsBuilder.openAdId = StringDecoder.decode("")
        optionsBuilder.adjustAppToken = StringDecoder.decode("")
        optionsBuilder.resumeId = StringDecoder.decode("")
        optionsBuilder.adjustPurchaseToken = StringDecoder.decode("")
        optionsBuilder.singularApiKey = StringDecoder.decode("")
        optionsBuilder.exitNativeId = StringDecoder.decode("")
        optionsBuilder.singularSecret = StringDecoder.decode("")
        optionsBuilder.environment = BuildFlags.environment
        optionsBuilder.splashId = StringDecoder.decode("")
        optionsBuilder.rewardedId = StringDecoder.decode("")
        optionsBuilder.splashNativeId = StringDecoder.decode("")
        optionsBuilder.bannerId = StringDecoder.decode("")
        optionsBuilder.nativeId = StringDecoder.decode("")
        optionsBuilder.languageNativeId = StringDecoder.decode("")
        optionsBuilder.onboardingNativeId = StringDecoder.decode("")
        optionsBuilder.collapsibleBannerId = StringDecoder.decode("")
        // These two ids are set to literals without decoding; rewardedInterstitialId is still
        // copied into AdIds below.
        optionsBuilder.mrecId = ""
        optionsBuilder.rewardedInterstitialId = ""
        optionsBuilder.homeNativeId = StringDecoder.decode("")
        optionsBuilder.fullscreenNativeId = StringDecoder.decode("")
        val isDebugBuild = BuildFlags.isDebug
        optionsBuilder.isDebug = isDebugBuild
        optionsBuilder.nativeBackupId = StringDecoder.decode("")
        optionsBuilder.appOpenId = StringDecoder.decode("")
        // Debug builds sync every minute, release builds every ten minutes
        optionsBuilder.syncIntervalMillis = TimeUnit.MINUTES.toMillis(if (isDebugBuild) 1L else 10L)
        val options = SdkOptions(optionsBuilder)

        val networkIds = androidx.work.g_2(0)
        networkIds.a.put(AdFloor.HIGH.value, Pair(StringDecoder.decode(""), StringDecoder.decode("")))
        networkIds.a.put(AdFloor.MEDIUM.value, Pair(StringDecoder.decode(""), StringDecoder.decode("")))
        networkIds.a.put(AdFloor.DEFAULT.value, Pair(StringDecoder.decode(""), StringDecoder.decode("")))
        // Holds one id pair for each of the HIGH, MEDIUM and DEFAULT floors and is handed to
        // AdPlacementConfig before it applies its JSON.
        val adUnitMap = AdUnitMap(networkIds)

        // The sink is stored in ComponentRegistry and given to the dispatcher before start(), so
        // the dispatcher has it from its first run.
        val appComponent = AppComponent()
        val eventSink = EventSink()
        ComponentRegistry.appComponent = appComponent
        ComponentRegistry.eventSink = eventSink
        val eventDispatcher = EventDispatcher.instance
        eventDispatcher.sink = ComponentRegistry.eventSink
        eventDispatcher.start()

        // Flag 2 is Context.RECEIVER_EXPORTED, so broadcasts sent by other apps are delivered to
        // this receiver as well.
        registerReceiver(UserPresentReceiver(), IntentFilter(StringDecoder.decode("")), 2)
        // The three StartupInitializer instances differ only by constructor argument: 13 goes to
        // RemoteConfigSync, 14 to AppHelper.initializer and 15 to SyncTask.
        val configInitializer = StartupInitializer(13)
        val appInitializer = StartupInitializer(14)
        val kindHandler = KindHandler(2)
        AppHelper.application = this
        AppHelper.menuCallback = options.adsConfig.menuCallback
        // Values are read from the built options rather than from optionsBuilder.
        AdIds.appId = options.appId
        AdIds.appKey = options.appKey
        AdIds.bannerId = options.bannerId
        AdIds.interstitialId = options.interstitialId
        AdIds.nativeId = options.nativeId
        AdIds.rewardedId = options.rewardedId
        AdIds.resumeId = options.resumeId
        AdIds.appOpenId = options.appOpenId
        AdIds.splashNativeId = options.splashNativeId
        AdIds.exitNativeId = options.exitNativeId
        AdIds.languageNativeId = options.languageNativeId
        AdIds.onboardingNativeId = options.onboardingNativeId
        AdIds.collapsibleBannerId = options.collapsibleBannerId
        AdIds.rewardedInterstitialId = options.rewardedInterstitialId
        // Environment and initializer are set before sync(false) is called further down.
        val remoteConfigSync = RemoteConfigSync.instance
        remoteConfigSync.environment = options.environment
        remoteConfigSync.initializer = configInitializer

        // Copy the bundled config defaults into the database once
        val defaultsSaved = RequestParams(StringDecoder.decode(""), false)
        // The stored flag defaults to false, so the first launch enters here; if insertAll throws,
        // false is written back and the copy is retried on the next launch.
        if (!(defaultsSaved.read() as Boolean)) {
            // Each key and value of the defaults map is cast to String and wrapped in a
            // StringPair.
            val defaults = com.facebook.appevents.AppStateUtils.readRemoteConfigDefaults(AppHelper.application)
            val pairs = ArrayList<StringPair>()
            for (entry in defaults.entries) {
                pairs.add(StringPair(entry.key as String, entry.value as String))
            }
            val database = ConfigDatabase.instance
            var saved = false
            // Any Throwable from the insert is swallowed, leaving saved false.
            try {
                database.configDao().insertAll(pairs)
                saved = true
            } catch (throwable: Throwable) {
            }
            defaultsSaved.write(saved)
        }

        try {
            // 3600 seconds means a fetched config counts as fresh for one hour. The same defaults
            // map used for the database is given to Firebase, and neither async call is awaited.
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setDefaultsAsync(com.facebook.appevents.AppStateUtils.readRemoteConfigDefaults(applicationContext))
            remoteConfig.setConfigSettingsAsync(settings)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Runs only after the defaults are in the database and in Firebase, so lookups made below
        // have a value to fall back on.
        remoteConfigSync.sync(false)

        val jsonConfig = JsonConfig.instance
        jsonConfig.key = options.adsConfig.jsonConfigKey
        jsonConfig.isDebug = options.isDebug
        // Applies whatever RemoteConfigSync.getString returns at this moment for the key.
        jsonConfig.apply(RemoteConfigSync.getString(jsonConfig.key))
        AppHelper.initializer = appInitializer
        AppHelper.kindHandler = kindHandler
        val adEventHub = AdEventHub(AdEventListener())
        val adRequestProvider = AdRequestProvider
        val ads = options.adsConfig
        RevenueReporter.key = ads.revenueKey
        AdFrequencyConfig.key = ads.frequencyConfigKey
        // Each config gets its key first and then applies the string stored under that key;
        // AdPlacementConfig also needs adUnitMap set before apply, and the same JSON is both
        // cached and applied.
        AdFrequencyConfig.apply(RemoteConfigSync.getString(AdFrequencyConfig.key))
        AdPlacementConfig.key = options.adsConfig.placementConfigKey
        AdPlacementConfig.adUnitMap = adUnitMap
        val placementJson = RemoteConfigSync.getString(AdPlacementConfig.key)
        AdPlacementConfig.cacheJson(placementJson)
        AdPlacementConfig.apply(placementJson)
        val billingManager = BillingManager.instance
        val productConfig = options.adsConfig
        billingManager.weeklyProductId = productConfig.weeklyProductId
        billingManager.yearlyProductId = productConfig.yearlyProductId
        billingManager.lifetimeProductId = productConfig.lifetimeProductId
        billingManager.connect(true)
        // An exception from one module's initialize is printed and the loop moves on; an AdModule
        // still receives the request provider even when its initialize threw.
        for (module in ModuleRegistry.modules as ArrayList<SdkModule>) {
            try {
                module.initialize(this, options)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            if (module is AdModule) {
                module.requestProvider = adRequestProvider
            }
        }
        // Set after every module has been initialized.
        AdEventBus.hub = adEventHub
        val syncCallback = StartupInitializer(15)
        // Both listeners wrap TrackingInitializer, whose initTracking is called further down after
        // the attribution SDKs.
        AdCallbacks.sessionListener = TrackingSessionListener(TrackingInitializer)
        AdCallbacks.revenueListener = TrackingRevenueListener(TrackingInitializer)

        val deviceInfo = DeviceInfoCollector.instance
        deviceInfo.appId = options.appId
        deviceInfo.appKey = options.appKey
        deviceInfo.androidId = Settings.Secure.getString(contentResolver, StringDecoder.decode(""))
        // Only runs while the stored id is blank, so the hash is computed once and reused
        // afterwards.
        if ((deviceInfo.deviceIdPref.get() as String).isBlank()) {
            try {
            // Device id is a hex digest of the android id and build properties
            val source = StringBuilder().append(deviceInfo.androidId).append(Build.BRAND)
                .append(Build.BOARD).append(Build.DEVICE).toString()
            val digest = MessageDigest.getInstance(StringDecoder.decode(""))
            val hashBytes = digest.digest(source.toByteArray(Charsets.UTF_8))
            val hex = StringBuilder(hashBytes.size * 2)
            for (hashByte in hashBytes) {
                // Each byte yields exactly two hex characters: 10 gives "a", which is padded to
                // "0a"; -1 gives "ffffffff", whose last two characters are "ff". A 32-byte digest
                // therefore gives 64 characters.
                var part = Integer.toHexString(hashByte.toInt())
                if (hashByte < 16) {
                    part = "0" + part
                }
                hex.append(part.substring(part.length - 2))
            }
            deviceInfo.deviceIdPref.set(hex.toString())
            } catch (exception: Exception) {
                // the digest algorithm name is hidden: the device id stays unset
                exception.printStackTrace()
            }
        }
        try {
            // Flag 128 is PackageManager.GET_META_DATA; if the lookup throws, the version fields
            // keep their previous values.
            val packageInfo = packageManager.getPackageInfo(packageName, 128)
            deviceInfo.versionCode = packageInfo.versionCode
            deviceInfo.versionName = packageInfo.versionName
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Formatted as width*height in real pixels including system bars, for example 1080*2400;
        // it is null when the service is missing or the lookup throws.
        var screenSize: String?
        try {
            val windowManager = getSystemService(StringDecoder.decode("")) as WindowManager?
            if (windowManager != null) {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(metrics)
                screenSize = metrics.widthPixels.toString() + "*" + metrics.heightPixels
            } else {
                screenSize = null
            }
        } catch (exception: Exception) {
            screenSize = null
        }
        deviceInfo.screenSize = screenSize

        // The tracker is configured, then its stored queue and session are loaded before the
        // first-launch task and the queue consumer start.
        val eventTracker = EventTracker.instance
        val trackingConfig = options.adsConfig
        eventTracker.serverUrl = trackingConfig.trackingServerUrl
        eventTracker.apiKey = trackingConfig.trackingApiKey
        eventTracker.appId = trackingConfig.trackingAppId
        eventTracker.channel = trackingConfig.trackingChannel
        eventTracker.loadQueue()
        eventTracker.loadSession()
        if (com.facebook.v_2.h()) {
            eventTracker.facebookLogger = com.facebook.appevents.l_2(AppHelper.application)
        }
        // The flag is set to true before the task is launched, so the first-launch task runs at
        // most once even if it fails.
        val firstLaunchSent = PrefValue(StringDecoder.decode(""), false)
        val alreadySent = firstLaunchSent.get() as Boolean
        val trackerScope = eventTracker.scope
        if (!alreadySent) {
            firstLaunchSent.set(true)
            trackerScope.launch(block = LoadStateTask(eventTracker, null))
        }
        // For example, intervalMinutes of 5 puts the next flush 300000 ms after the current time.
        val flushDelay = TimeUnit.MINUTES.toMillis(eventTracker.settings.intervalMinutes)
        eventTracker.nextFlushTime = eventTracker.currentTimeMillis() + flushDelay
        com.facebook.appevents.j_2.x(trackerScope, null, CoroutineQueueConsumer(eventTracker, null), 3)
        val syncScheduler = SyncScheduler
        // 1 minute is 60000 ms in debug builds and 10 minutes is 600000 ms otherwise; this value
        // is passed to SyncTask.
        val syncInterval = options.syncIntervalMillis
        com.facebook.appevents.j_2.x(syncScheduler.scope, null, SyncTask(syncCallback, syncInterval, null), 3)
        // This is a second callbacks object, so both AppLifecycleCallbacks and
        // ActivityLifecycleTracker receive every activity event, in registration order.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        // Device flags: 1 = VPN, 2 = no SIM, 4 and 8 = device checks, -1 = failed
        val deviceFlags = PrefValue(StringDecoder.decode(""), -2)
        // -2 means not yet computed. Transport 4 is TRANSPORT_VPN, and SIM states 0 and 1 are
        // UNKNOWN and ABSENT. For example, a VPN with no SIM on a device that fails the first
        // check stores 1+2+4 = 7. A stored -1 is not -2, so a failed check is never repeated.
        if ((deviceFlags.get() as Number).toInt() == -2) {
            var flags: Int
            try {
                val connectivityManager = getSystemService("connectivity") as ConnectivityManager
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                flags = if (capabilities != null && capabilities.hasTransport(4)) 1 else 0
                val simState = (getSystemService("phone") as TelephonyManager).simState
                if (simState == 1 || simState == 0) {
                    flags += 2
                }
                if (DeviceChecks.isSuspiciousDevice()) {
                    flags += 4
                }
                if (DeviceChecks.isSuspiciousSetup(this)) {
                    flags += 8
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                flags = -1
            }
            deviceFlags.set(flags)
        }

        val singularApiKey = options.singularApiKey
        val singularSecret = options.singularSecret
        val isDebug = options.isDebug
        // Singular is initialized only when both the key and the secret contain non-whitespace
        // text, with verbose logging in debug builds.
        if (!singularApiKey.isBlank() && !singularSecret.isBlank()) {
            val singularConfig = SingularConfig(singularApiKey, singularSecret)
            singularConfig.withSingularDeviceAttribution(SingularCallback(2))
            singularConfig.withSingularLink(Intent(), SingularCallback(3), 10L)
            if (isDebug) {
                singularConfig.withLoggingEnabled()
                singularConfig.withLogLevel(1)
            }
            Singular.init(this, singularConfig)
        }

        val adjustHelper = AdjustHelper.instance
        val adjustToken = options.adjustAppToken
        val adjustDebug = options.isDebug
        val attributionCallback = AdjustAttributionCallback(adjustHelper)
        val adjustPurchaseToken = options.adjustPurchaseToken
        // Adjust and its revenue token are set up only for a non-blank app token. The environment
        // and log level follow the debug flag, SUPRESS being the SDK's own spelling, and
        // setNeedsCost asks for cost data with attribution.
        if (!adjustToken.isBlank()) {
            com.bumptech.glide.AdjustTokens.revenueEventToken = adjustPurchaseToken
            val environment = StringDecoder.decode(if (adjustDebug) "" else "")
            val level = if (adjustDebug) LogLevel.WARN else LogLevel.SUPRESS
            val config = AdjustConfig(this, adjustToken, environment)
            config.setLogLevel(level)
            config.setNeedsCost(true)
            config.setOnAttributionChangedListener(AttributionListener(attributionCallback, 3))
            Adjust.onCreate(config)
        }
        TrackingInitializer.initTracking(this)
        AppStateMonitor.start()

        // This receiver is registered on the wrapped context, also as exported.
        val actionFilter = IntentFilter()
        actionFilter.addAction(StringDecoder.decode(""))
        actionFilter.addAction(StringDecoder.decode(""))
        appContext.registerReceiver(AppActionReceiver(), actionFilter, 2)
        // One factory instance is registered with NotificationProviders, and a separate one builds
        // the keep-alive notification.
        NotificationProviders.register(ForegroundNotificationFactory())
        val notification = ForegroundNotificationFactory().create(false)
        KeepAliveManager.notification = notification
        // Notification.getChannelId exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= 26) {
            KeepAliveManager.channelId = notification.channelId
        }
        KeepAliveManager.startMode = 2
        // AppHelper.application was assigned at the top of onCreate, so the non-null assertion
        // holds here.
        KeepAliveManager.notificationManager = NotificationManagerCompat.from(AppHelper.application!!)
        KeepAliveManager.start()

        // Double-checked locking makes sure only one AppContext is created even if another thread
        // reaches this point.
        if (AppContext.instance == null) {
            synchronized(AppContext::class.java) {
                if (AppContext.instance == null) {
                    AppContext.instance = AppContext(0)
                }
            }
        }
        val workContext = appContext
        try {
            // If CurryHub.init throws, or WorkManager was already initialized so that initialize
            // throws IllegalStateException, the scheduling below is skipped and the exception is
            // only printed. Logging level 4 is Log.INFO.
            CurryHub.init(workContext)
            WorkManager.initialize(
                workContext, Configuration.Builder().setMinimumLoggingLevel(4).build())
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workManager = WorkManager.getInstance(workContext)
            val requestBuilder: WorkRequest.Builder<*, *> = androidx.work.x_2(TimeUnit.MINUTES)
            requestBuilder.setConstraints(constraints)
            val request = requestBuilder.build() as PeriodicWorkRequest
            // With KEEP, existing work under this unique name is left untouched, so launches after
            // the first do not reschedule it; it runs only while a network is connected.
            workManager.enqueueUniquePeriodicWork(
                "WorkerServiceUnique", ExistingPeriodicWorkPolicy.KEEP, request)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Created straight from the factory and not held by any ViewModelStore here, so its
        // viewModelScope is not cleared by a store.
        mainViewModel = ViewModelProvider.AndroidViewModelFactory(this)
            .create(FileListViewModel::class.java)
        val fileListViewModel = mainViewModel
        // The three coroutine objects are given the view model's viewModelScope in the order first
        // task, flow collection, second task.
        com.facebook.appevents.j_2.x(
            fileListViewModel.viewModelScope, null,
            ExecuteFirstTaskCoroutine(fileListViewModel, null), 3)
        com.facebook.appevents.j_2.x(
            fileListViewModel.viewModelScope, null,
            CollectFlowCoroutine(fileListViewModel, null), 3)
        com.facebook.appevents.j_2.x(
            fileListViewModel.viewModelScope, null,
            ExecuteSecondTaskCoroutine(fileListViewModel, null), 3)
        // Runs last, after every holder above has been set.
        MigrationRunner.run()
    }
}
