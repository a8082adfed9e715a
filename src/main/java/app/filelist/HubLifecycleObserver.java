package app.filelist;

import android.content.Context;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import kotlinx.coroutines.Job;

import app.context.AppContext;
import app.popup.schedule.CacheRepository;
import app.popup.schedule.ScreenAwareRefresher;

public final class HubLifecycleObserver implements androidx.lifecycle.g_2 {
    @Override
    public final void onStart(androidx.lifecycle.c0_2 owner) {
        AllDocumnetsHubApp.Companion.getClass();
        AllDocumnetsHubApp.enableLogging = true;
    }

    @Override
    public final void onStop(androidx.lifecycle.c0_2 owner) {
        AllDocumnetsHubApp.Companion.getClass();
        AllDocumnetsHubApp.enableLogging = false;
        if (AllDocumnetsHubApp.enableAnalytics) {
            AllDocumnetsHubApp.enableAnalytics = false;
            CacheRepository cache = CacheRepository.EMPTY;
            Context context = AppContext.get();
            Job oldScope = cache.scope;
            if (oldScope != null) {
                com.facebook.appevents.j_2.i(oldScope);
            }
            ScreenAwareRefresher refresher = new ScreenAwareRefresher(context, cache, null);
            cache.scope = com.facebook.appevents.j_2.x(cache.stateFlow, null, refresher, 3);
        }
    }

    @Override
    public final void a(androidx.lifecycle.c0_2 owner) {
    }

    @Override
    public final void c(androidx.lifecycle.c0_2 owner) {
    }

    @Override
    public final void d(androidx.lifecycle.c0_2 owner) {
    }

    @Override
    public final void onDestroy(androidx.lifecycle.c0_2 owner) {
    }
}
