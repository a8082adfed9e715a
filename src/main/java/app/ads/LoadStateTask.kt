package app.ads

import analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

class LoadStateTask(
    private val viewModel: EventTracker,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: EventTracker, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val apiKey = viewModel.apiKey
        val payload = AnalyticsEvent.DEFAULT

        viewModel.trackEventSuspend(apiKey, payload)
        viewModel.enqueueEvent()
    }
}
