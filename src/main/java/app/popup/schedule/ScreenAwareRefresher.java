package app.popup.schedule;

import android.content.Context;
import android.os.PowerManager;

import kotlin.ResultKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;
import kotlinx.coroutines.DelayKt;

public final class ScreenAwareRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final CacheRepository repository;
    public int step;

    public ScreenAwareRefresher(Context context, CacheRepository cacheRepository, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.repository = cacheRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenAwareRefresher(this.context, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenAwareRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.step;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    e.getMessage();
                }
                long millis = TimeUnit.MINUTES.toMillis(1L);
                this.step = 2;
                if (DelayKt.delay(millis, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // refresh once a minute for as long as the screen stays on
        while (true) {
            Object systemService = this.context.getSystemService(StringDecoder.decode(""));
            PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
            boolean screenOff = powerManager == null;
            if (!screenOff) {
                screenOff = !powerManager.isScreenOn();
            }
            if (screenOff) {
                return Unit.INSTANCE;
            }
            try {
                CacheRepository cacheRepository = this.repository;
                Context context = this.context;
                PopupScheduler popupScheduler = new PopupScheduler();
                this.step = 1;
                if (CacheRepository.fetchAndStore(cacheRepository, context, popupScheduler, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e3) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                e3.getMessage();
            }
            long millis2 = TimeUnit.MINUTES.toMillis(1L);
            this.step = 2;
            if (DelayKt.delay(millis2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
    }
}
