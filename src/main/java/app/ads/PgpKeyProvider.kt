/*
 * A suspend function object. Each time it is invoked, it builds an AdIdFetcher over the
 * application and the ad-id preference and runs it in the given scope.
 */
package app.ads

import android.app.Application
import app.prefs.PreferenceValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The advertising-id fetch as the tracking start launches it.
class PgpKeyProvider(
    private val application: Application,
    private val adIdStore: PreferenceValue<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = AdIdFetcher(application, adIdStore).invoke(scope)
}
