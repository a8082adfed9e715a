/*
 * Runs the splash screen: it checks the inflated layout, restarts a shared background job, and in
 * initViews closes other tracked activities, hands a supported incoming file to the view model,
 * and fills the view model's title, source and tracking status. It then logs analytics, requests
 * consent information and, on API 33 and up, may ask for the notification permission. PopViewModel
 * is the shared state: initViews writes source and trackingStatus before the analytics calls read
 * them, so that order matters. navigateToNextScreen later reads the view model's fileInfo to
 * choose which page to start.
 */
package com.zalvifen.hubhub.ui.app.start

import actions.PageAction
import app.fileops.ActivityStack
import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.ConsentUpdateListener
import app.base.BaseActivity
import callbacks.ConsentAction
import callbacks.ConsentCallback
import com.zalvifen.hubhub.R
import com.zalvifen.hubhub.ui.app.language.LanguagePage
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage
import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage
import com.zalvifen.hubhub.ui.main.AppMainPage
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.facebook.appevents.j_2
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import androidx.core.content.ContextCompat
import constants2.BooleanConstants
import contracts.PermissionContract
import app.binding.LoadingBinding as ActivitySplashBinding
import documents.ConsentHelper
import app.core.holder.MimeTypes
import kotlin.Pair
import coroutines.AdResultHandler
import jobs.JobRunner
import jobs.RunnerCoroutine
import languages.LanguageManager
import listeners.ConsentFailureHandler
import collections.ParamUtils
import results.PermissionCallback
import settings.AppSettings
import sources.LaunchSource
import app.animation.CollectStateCoroutine
import app.animation.IntentLoadCoroutine
import app.animation.ObserveConfigCoroutine
import app.animation.PopViewModel
import app.animation.SaveFlagCoroutine
import strings.StringDecoder
import text.Encodings
import text.StringMatcher
import app.tracking.TrackingInitializer
import analytics.AnalyticsEvent
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class AppSplashPage : BaseActivity<ActivitySplashBinding>() {

    // Binds the splash layout; a missing view fails with its resource name.
    override fun createBinding(): ActivitySplashBinding {
        // Inflated with no parent and no attach, so the returned view is the layout root itself,
        // which the return statement casts to ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.ad, null, false)
        // missingId is advanced just before each lookup, so a null lookup leaves the failing id in
        // it; for example, if the first two views exist but R.id.r7 does not, the exception names
        // R.id.r7.
        var missingId = R.id.j7
        // This lookup and the one for R.id.vg only check that the view exists; neither view is
        // passed to the binding.
        if (ViewBindings.findChildViewById(view, R.id.j7) as AppCompatImageView? != null) {
            missingId = R.id.r5
            val progressBar = ViewBindings.findChildViewById(view, R.id.r5) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.r7
                val loadingBar = ViewBindings.findChildViewById(view, R.id.r7) as ContentLoadingProgressBar?
                if (loadingBar != null) {
                    missingId = R.id.vg
                    if (ViewBindings.findChildViewById(view, R.id.vg) as AppCompatTextView? != null) {
                        missingId = R.id.wk
                        val textView = ViewBindings.findChildViewById(view, R.id.wk) as AppCompatTextView?
                        if (textView != null) {
                            // Reached only when all five lookups found a view; the binding gets
                            // the root plus three of them.
                            return ActivitySplashBinding(view as ConstraintLayout, progressBar, loadingBar, textView)
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here, and getResourceName turns the numeric id into
        // its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    /**
     * The JvmName keeps the generated getter from clashing with the explicit getViewModel below;
     * viewModels() creates the model on first access and keeps it across configuration changes.
     */
    @get:JvmName("popViewModel")
    private val viewModel: PopViewModel by viewModels()

    // Restarts the shared background job, cancelling a previous run.
    override fun initData() {
        // JobRunner.instance is shared, so its job slot is shared with every other caller of the
        // runner.
        val runner = JobRunner.instance
        val job = runner.job
        // Cancelling first leaves at most one RunnerCoroutine run referenced by the runner;
        // without it the earlier job would stay active with nothing left to cancel it.
        if (job != null) {
            job.cancel()
        }
        val block = RunnerCoroutine(runner, null)
        // The result is stored in runner.job so that the next initData call can find and cancel
        // it.
        runner.job = j_2.x(runner.scope, null, block, 3)
    }

    override fun initObservers() {}

    override fun initActions() {
        // Both coroutines get this activity and are passed together with the scope from
        // AdResultHandler.lifecycleScope(this).
        j_2.x(AdResultHandler.lifecycleScope(this), null, CollectStateCoroutine(this, null), 3)
        j_2.x(AdResultHandler.lifecycleScope(this), null, ObserveConfigCoroutine(this, null), 3)
    }

    /**
     * Each call returns the same view model instance, which initViews and navigateToNextScreen
     * both use.
     */
    fun getViewModel(): PopViewModel {

        return viewModel
    }

    override fun onPause() {
        super.onPause()

        // The timer is paused here and resumed in onResume, so its state follows whether the
        // activity is in the foreground.
        getViewModel().timer.pause()
    }

    override fun onResume() {
        super.onResume()

        getViewModel().timer.resume()
    }

    override fun initViews() {

        // filter builds a separate list first, so finish() is not called while iterating the stack
        // itself; the class check is exact, so only AppSplashPage instances survive.
        val others = ActivityStack.instance.stack.filter { it.javaClass != AppSplashPage::class.java }
        for (activity in others) {
            activity.finish()
        }

        val model = getViewModel()
        val startIntent = intent
        // A file is loaded only when the intent has a data URI and MimeTypes.isSupported accepts
        // its type; otherwise nothing here sets fileInfo.
        if (startIntent.data != null && MimeTypes.isSupported(startIntent.type)) {
            j_2.x(model.viewModelScope, null, IntentLoadCoroutine(model, startIntent, null), 3)
        }

        val titleModel = getViewModel()
        val titleIntent = intent
        val source = titleIntent.getIntExtra(StringDecoder.decode(""), LaunchSource.DEFAULT.value)
        val languages = LanguageManager.instance
        // The launch-source int, LaunchSource.DEFAULT when the extra is absent, keys the config
        // entries; an unknown source gives a null entry.
        val entry = languages.config.entries[source]
        var title: String? = if (entry == null) {
            null
        } else {
            // AppSettings picks which language code is compared; a match selects entry.first,
            // anything else entry.second.
            val language = if (AppSettings.instance.isEnabled()) languages.primaryCode else languages.secondaryCode
            (if (StringDecoder.decode("") == language) entry.first else entry.second) as String?
        }
        // Covers both a missing entry and a null element in the chosen pair.
        if (title == null) {
            title = StringDecoder.decode("")
        }
        titleModel.title = title
        titleModel.titleType = StringDecoder.decode(
            if (title != StringDecoder.decode("") && title != StringDecoder.decode("")) "" else ""
        )

        val sourceModel = getViewModel()
        val sourceIntent = intent
        val sourceValue = sourceIntent.getIntExtra(StringDecoder.decode(""), LaunchSource.DEFAULT.value)
        // An absent flag extra defaults to 0 and is passed on to SaveFlagCoroutine.
        val flag = sourceIntent.getIntExtra(PopViewModel.flagKey, 0)
        j_2.x(sourceModel.viewModelScope, null, SaveFlagCoroutine(flag, null), 3)
        // Incoming data with the matching type is checked first, so such an intent yields
        // methodKey even if its source extra equals LaunchSource.PRIMARY.
        sourceModel.source = if (sourceIntent.data != null && sourceIntent.type == StringDecoder.decode("")) {
            PopViewModel.methodKey
        } else if (sourceValue == LaunchSource.PRIMARY.value) {
            PopViewModel.sourcePrimary
        } else if (sourceValue == LaunchSource.SECONDARY.value) {
            PopViewModel.sourceSecondary
        } else {
            PopViewModel.sourceDefault
        }
        sourceModel.trackingStatus = StringDecoder.decode(if (TrackingInitializer.hasStoredValue()) "" else "")

        val eventModel = getViewModel()
        // popType is null when the extra is absent and goes into the parameter map as it is.
        val popType = intent.getStringExtra(PopViewModel.popTypeKey)
        // Only the primary and secondary sources log this event; the default and methodKey sources
        // log nothing here.
        if (eventModel.source == PopViewModel.sourcePrimary) {
            Analytics.log(
                StringDecoder.decode(""),
                AnalyticsEvent.SOURCE,
                ParamUtils.toMap(Pair(StringDecoder.decode(""), popType))
            )
        } else if (eventModel.source == PopViewModel.sourceSecondary) {
            Analytics.log(
                StringDecoder.decode(""),
                AnalyticsEvent.SOURCE,
                ParamUtils.toMap(Pair(StringDecoder.decode(""), popType))
            )
        }

        val screenModel = getViewModel()
        // Runs after source and trackingStatus are assigned above, so both parameters carry this
        // launch's values.
        Analytics.log(
            StringDecoder.decode(""),
            AnalyticsEvent.VIEW,
            ParamUtils.toMap(
                Pair(StringDecoder.decode(""), screenModel.trackingStatus),
                Pair(StringDecoder.decode(""), screenModel.source)
            )
        )

        val consentAction = ConsentAction(0)
        // The result picks the consent event name below and is handed to ConsentCallback.
        val isFileSource = StringDecoder.decode("") == getViewModel().source
        val pageAction = PageAction(this, 1)
        Analytics.log(StringDecoder.decode(if (isFileSource) "" else ""), AnalyticsEvent.CONSENT)
        // The helper gets its callback here and its consentInformation before the request, since
        // both the update listener and the failure handler receive the helper.
        val consentHelper = ConsentHelper(8, 0)
        consentHelper.callback = ConsentCallback(isFileSource, consentAction, pageAction)

        val debug = BooleanConstants.DEBUG
        val parametersBuilder = ConsentRequestParameters.Builder()
        if (debug) {
            // Debug builds register this device as a consent test device.
            val debugSettingsBuilder = ConsentDebugSettings.Builder(applicationContext)
            // 1 is the UMP constant for the EEA debug geography.
            debugSettingsBuilder.setDebugGeography(1)
            val androidId = Settings.Secure.getString(applicationContext.contentResolver, StringDecoder.decode(""))
            // A fallback id is used when no Android ID is available or when Build.DEVICE matches
            // the decoded pattern.
            val deviceId = if (androidId == null || StringMatcher.matches(Build.DEVICE, StringDecoder.decode(""), false)) {
                StringDecoder.decode("")
            } else {
                androidId
            }
            val digest = MessageDigest.getInstance(StringDecoder.decode(""))
            val bytes = deviceId.toByteArray(Encodings.DEFAULT)
            digest.update(bytes)
            // Signum 1 makes BigInteger read the digest as a positive number, and Locale.US keeps
            // the formatted digits independent of the device locale.
            val hashedId = String.format(Locale.US, StringDecoder.decode(""), BigInteger(1, digest.digest()))
            debugSettingsBuilder.addTestDeviceHashedId(hashedId)
            parametersBuilder.setConsentDebugSettings(debugSettingsBuilder.build())
        }
        val requestParameters = parametersBuilder.build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(applicationContext)
        consentHelper.consentInformation = consentInformation
        // The consent request is only made when consent information was obtained.
        if (consentInformation != null) {
            consentInformation.requestConsentInfoUpdate(
                this,
                requestParameters,
                ConsentUpdateListener(2, consentHelper, this),
                ConsentFailureHandler(consentHelper, 2)
            )
        }

        // From API 33 the notification permission is requested when not yet granted.
        val sdkInt = Build.VERSION.SDK_INT
        // Below API 33 hasPermission is always true; 0 is PackageManager.PERMISSION_GRANTED.
        val hasPermission = !(sdkInt >= 33 && ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != 0)
        if (!hasPermission && sdkInt >= 33) {
            // The launcher is registered and launched at once, and PermissionCallback(4) receives
            // the result.
            registerForActivityResult(PermissionContract(0), PermissionCallback(4)).launch(StringDecoder.decode(""))
        }
    }

    /**
     * The empty override ignores back presses while the splash is shown.
     */
    override fun onBackPressed() {}

    companion object {
        const val INITIAL_FLAG = 0

        /**
         * When PopViewModel.isFeatureEnabled() is true, LanguagePage is started with fileInfo,
         * which may be null, as an extra. Otherwise a loaded file goes to a viewer with the file,
         * methodKey and its MIME label, and no file leads to AppMainPage.
         */
        @JvmStatic
        fun navigateToNextScreen(page: AppSplashPage) {
            val model = page.getViewModel()
            val destination: Intent
            if (PopViewModel.isFeatureEnabled()) {
                destination = AdResultHandler.newIntent(LanguagePage::class.java)
                AdResultHandler.putExtras(destination, Pair(StringDecoder.decode(""), model.fileInfo))
            } else {
                val file = model.fileInfo
                if (file != null) {
                    // fileType() 1 selects PDFViewerPage; any other value, such as 2, selects
                    // OfficeViewerPage.
                    val handler = if (file.fileType() == 1) PDFViewerPage::class.java else OfficeViewerPage::class.java
                    destination = AdResultHandler.newIntent(handler)
                    AdResultHandler.putExtras(
                        destination,
                        Pair(StringDecoder.decode(""), file),
                        Pair(StringDecoder.decode(""), PopViewModel.methodKey),
                        Pair(StringDecoder.decode(""), MimeTypes.getLabel(file.fileType()))
                    )
                } else {
                    destination = AdResultHandler.newIntent(AppMainPage::class.java)
                }
            }
            AdResultHandler.startActivity(destination, page, true)
        }
    }
}
