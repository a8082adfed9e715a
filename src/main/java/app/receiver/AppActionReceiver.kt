/*
 * Handles broadcasts whose action matches strings from StringDecoder. One action restarts the
 * background refresh jobs of CacheRepository.EMPTY and TrashRepository. Another turns on the app's
 * analytics flag when an extra matches a decoded value. Intents with no action are ignored.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvifen.hubhub.core.AllDocumnetsHubApp
import com.facebook.appevents.j_2
import app.trash.TrashRefreshTask
import app.trash.TrashRepository
import app.context.AppContext
import strings.StringDecoder
import app.popup.schedule.CacheRepository
import app.popup.schedule.ScreenAwareRefresher
import kotlinx.coroutines.launch

class AppActionReceiver : BroadcastReceiver() {

    companion object {
        const val STATE_IDLE = 0
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        val action = intent.action ?: return
        // Branches are tested in order and the first match wins.
        when (action) {
            StringDecoder.decode("") -> {
                // cancel the running job of each repository and start a new one in its scope
                val repository = CacheRepository.EMPTY
                val appContext = AppContext.get()
                val job = repository.scope
                if (job != null) {
                    job.cancel()
                }
                // The value returned by j_2.x is kept in repository.scope so the next broadcast of
                // this action can cancel it first.
                repository.scope = j_2.x(repository.stateFlow, null, ScreenAwareRefresher(appContext, repository, null), 3)
                val trash = TrashRepository
                val trashJob = trash.job
                if (trashJob != null) {
                    trashJob.cancel()
                }
                // The earlier job is cancelled before its reference is overwritten, so the new
                // launch does not leave an untracked job behind.
                trash.job = trash.scope.launch(block = TrashRefreshTask(trash, null))
            }
            StringDecoder.decode("") -> {
                if (intent.getStringExtra(StringDecoder.decode("")) == StringDecoder.decode("")) {
                    // This receiver only switches analytics on; nothing here turns it off.
                    AllDocumnetsHubApp.enableAnalytics = true
                }
            }
        }
    }
}
