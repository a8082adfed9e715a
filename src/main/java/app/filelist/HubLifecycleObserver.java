/*
 * Lifecycle observer that sets AllDocumnetsHubApp.enableLogging to true when the observed owner
 * starts and to false when it stops. On stop it also consumes the enableAnalytics flag: when the
 * flag is set, it clears it and restarts a ScreenAwareRefresher job in CacheRepository.EMPTY,
 * cancelling any earlier job first. The remaining lifecycle callbacks have empty bodies.
 */
package app.filelist;

import android.content.Context;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import kotlinx.coroutines.Job;

import app.context.AppContext;
import app.popup.schedule.CacheRepository;
import app.popup.schedule.ScreenAwareRefresher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class HubLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
        AllDocumnetsHubApp.Companion.getClass();
        AllDocumnetsHubApp.enableLogging = true;
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
        AllDocumnetsHubApp.Companion.getClass();
        AllDocumnetsHubApp.enableLogging = false;
        // The flag is cleared before launching, so a later stop launches nothing unless something
        // sets enableAnalytics again in between.
        if (AllDocumnetsHubApp.enableAnalytics) {
            AllDocumnetsHubApp.enableAnalytics = false;
            CacheRepository cache = CacheRepository.EMPTY;
            Context context = AppContext.get();
            Job oldScope = cache.scope;
            // Cancelling the stored job first means cache.scope only ever refers to the latest
            // refresher. A null value means none has been launched yet.
            if (oldScope != null) {
                oldScope.cancel(null);
            }
            ScreenAwareRefresher refresher = new ScreenAwareRefresher(context, cache, null);
            // The refresher runs in cache.stateFlow as its coroutine scope with default start, so
            // it is scheduled immediately. Its Job is kept in cache.scope so the next stop can
            // cancel it.
            cache.scope = BuildersKt.launch(cache.stateFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refresher);
        }
    }

    @Override
    public final void onCreate(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
    }
}
