package document.media;

import com.facebook.appevents.o_2;

import async.TaskDispatchers;

import kotlinx.coroutines.internal.ContextScope;

public final class AppScopeHolder {
    public static final AppScopeHolder INSTANCE = ScopeHolderSingleton.instance;
    public final ContextScope scope = o_2.a(TaskDispatchers.io);
}
