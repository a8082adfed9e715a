/*
 * When invoked, turns on AllDocumnetsHubApp.enableTracking, starts SessionManager with a new
 * SessionConfig, passes a SettingsUpdateCoroutine and the page's lifecycleScope to j_2.x, and then
 * recreates the page.
 */
package app.settings.actions

import androidx.lifecycle.lifecycleScope
import app.session.SessionManager
import app.session.SessionConfig
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.zalvifen.hubhub.ui.app.settings.AppSetPage
import androidx.core.app.ActivityCompat
import com.facebook.appevents.j_2
import kotlinx.coroutines.launch

class AppSetPageInitializer(private val page: AppSetPage) : () -> Unit {
    override fun invoke() {
        AllDocumnetsHubApp.enableTracking = true
        SessionManager.instance.start(SessionConfig())

        j_2.x(page.lifecycleScope, null, SettingsUpdateCoroutine(null), 3)
        // Recreation comes last, so the rebuilt page starts after the tracking flag and the new
        // session are already in place.
        ActivityCompat.recreate(page)
    }
}
