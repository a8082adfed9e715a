package actions

import app.animation.SplashLaunchCoroutine
import com.facebook.appevents.j_2
import com.zalvifen.hubhub.ui.app.start.AppSplashPage
import coroutines.AdResultHandler

// Kind 1: the consent step is over; the splash starts its progress and loads.
class PageAction(val page: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            val splash = page as AppSplashPage
            j_2.x(AdResultHandler.lifecycleScope(splash), null, SplashLaunchCoroutine(splash, null), 3)
        }
    }
}
