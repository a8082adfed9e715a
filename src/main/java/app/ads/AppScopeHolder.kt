package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AppScopeHolder {

    val scope = CoroutineScope(Dispatchers.Default)

    companion object {
        val instance: AppScopeHolder = DefaultHolderProvider.provider
    }
}
