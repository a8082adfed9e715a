/*
 * Runs a coroutine that waits for the poll interval taken from the shared settings and then shows
 * the list fragment's loading dialog once, if the fragment has one. The label field records
 * whether the delay has already been started. Unlike the collecting jobs, this one completes,
 * returning Unit after the dialog call.
 */
package app.callbacks;

import app.dialogs.AnimatedLoadingDialog;
import app.settings2.SettingsStore;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;
import kotlinx.coroutines.DelayKt;

public final class DelayedRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay starts, 1 when resuming after it.
     */
    public int label;
    public final BaseListFragment fragment;

    public DelayedRefreshJob(BaseListFragment baseListFragment) {
        this(baseListFragment, null);
    }

    public DelayedRefreshJob(BaseListFragment baseListFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = baseListFragment;
    }

    /**
     * Builds a fresh instance for the same fragment, so each start waits the full interval again.
     * The scope is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new DelayedRefreshJob(this.fragment, continuation2);
    }

    /**
     * Returns either the suspension marker, if the delay suspended, or Unit if the whole body
     * finished at once.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedRefreshJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // The interval is read once, when the wait begins, so a settings change during the
            // wait has no effect. A non-positive value makes delay return without suspending.
            if (DelayKt.delay(SettingsStore.INSTANCE.settings.getExtras().pollInterval, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(result);
        }
        // The dialog is read only after the wait, so a dialog set or cleared during the delay is
        // what decides whether showOnce runs.
        AnimatedLoadingDialog animatedLoadingDialog = this.fragment.dialog;
        if (animatedLoadingDialog != null) {
            animatedLoadingDialog.showOnce();
        }
        return Unit.INSTANCE;
    }
}
