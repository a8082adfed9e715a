/*
 * A ViewModel for the splash screen. A single ValueAnimator counts from 0 to 100 linearly over 15
 * seconds, each frame is copied into the progress StateFlow, and a SplashAnimatorListener is
 * attached to the same animator. progressState and timer are other names for that one animator.
 * source, title, titleType and trackingStatus are property views over methodName, widgetName,
 * popKind and sourceTag.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModel
import app.core.holder.DocumentItem
import app.fileops.PrefStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import strings.StringDecoder

// The splash state: the progress animator (also its timer), its progress, the end event and the launch details.
class PopViewModel : ViewModel() {

    @JvmField
    val progress = MutableStateFlow(0)

    /**
     * With no replay or buffer, an emit with no collector is dropped, and a late subscriber misses
     * earlier values.
     */
    @JvmField
    val events = MutableSharedFlow<Boolean>()

    @JvmField
    val animator: ValueAnimator = ValueAnimator.ofInt(0, 100).apply {
        // 15000 ms for 100 steps is about one percent every 150 ms, so 7.5 s in the progress reads
        // 50.
        duration = 15000L
        interpolator = LinearInterpolator()
        // ofInt yields Integer values, hence the cast; StateFlow emits only when the number
        // actually changes.
        addUpdateListener { progress.value = it.animatedValue as Int }
        addListener(SplashAnimatorListener(this@PopViewModel, 0))
    }

    /**
     * Same object as animator, so starting or cancelling through either name affects both.
     */
    @JvmField
    val progressState: ValueAnimator = animator

    val timer: ValueAnimator
        get() = animator

    @JvmField
    var popActive = false

    @JvmField
    var methodName: String = ""

    @JvmField
    var popKind: String = ""

    @JvmField
    var widgetName: String? = null

    @JvmField
    var sourceTag: String = ""

    @JvmField
    var widgetId: String = StringDecoder.decode("")

    @JvmField
    var placementId: String = StringDecoder.decode("")

    var fileInfo: DocumentItem? = null

    var source: String
        get() = methodName
        set(value) { methodName = value }

    var title: String?
        get() = widgetName
        set(value) { widgetName = value }

    var titleType: String
        get() = popKind
        set(value) { popKind = value }

    var trackingStatus: String
        get() = sourceTag
        set(value) { sourceTag = value }

    companion object {
        @JvmField
        val flagKey = StringDecoder.decode("")
        @JvmField
        val methodKey = StringDecoder.decode("")
        @JvmField
        val popTypeKey = StringDecoder.decode("")
        @JvmField
        val sourcePrimary = StringDecoder.decode("")
        @JvmField
        val sourceSecondary = StringDecoder.decode("")
        @JvmField
        val sourceDefault = StringDecoder.decode("")

        // First run: no language chosen yet (LanguagePage clears it).
        @JvmStatic
        fun isFeatureEnabled(): Boolean = PrefStore(StringDecoder.decode(""), true).loadValue() as Boolean
    }
}
