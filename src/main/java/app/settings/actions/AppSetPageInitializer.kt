package app.settings.actions

import androidx.lifecycle.lifecycleScope
import app.session.SessionManager
import app.session.SessionConfig
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.zalvifen.hubhub.ui.app.settings.AppSetPage
import e0.g_2
import kotlinx.coroutines.launch

class AppSetPageInitializer(private val page: AppSetPage) : () -> Unit {
    override fun invoke() {
        AllDocumnetsHubApp.enableTracking = true
        SessionManager.instance.start(SessionConfig())

        page.lifecycleScope.launch(block = SettingsUpdateCoroutine())
        g_2.a(page)
    }
}
