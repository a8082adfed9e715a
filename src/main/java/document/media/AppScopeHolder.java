/*
 * Exposes one shared holder, obtained from ScopeHolderSingleton, whose coroutine scope dispatches
 * work onto TaskDispatchers.io.
 */
package document.media;

import kotlinx.coroutines.CoroutineScopeKt;

import async.TaskDispatchers;

import kotlinx.coroutines.internal.ContextScope;

public final class AppScopeHolder {
    public static final AppScopeHolder INSTANCE = ScopeHolderSingleton.instance;
    public final ContextScope scope = (ContextScope) CoroutineScopeKt.CoroutineScope(TaskDispatchers.io);
}
