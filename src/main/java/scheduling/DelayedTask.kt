package scheduling

import com.zalvifen.hubhub.ui.app.start.AppSplashPage

// Kind 12: the splash ad did not come; move on to the next screen.
class DelayedTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 12) {
            AppSplashPage.navigateToNextScreen(target as AppSplashPage)
        }
    }
}
