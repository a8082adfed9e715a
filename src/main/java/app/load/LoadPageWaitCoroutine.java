/*
 * Suspends until PageLoader.loadDefault has loaded the page's file, then returns whatever the
 * ResumeCallback resumed it with. It bridges the loader's callback to a CancellableContinuation.
 * LoadPageMainCoroutine starts it with async and awaits it last. It has two labels: 0 starts the
 * load and 1 is the resumption.
 */
package app.load;

import com.zalvifen.hubhub.ui.load.NormalLoadPage;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.animation.ResumeCallback;
import app.loader.PageLoader;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

public final class LoadPageWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NormalLoadPage page;

    public int label;

    public LoadPageWaitCoroutine(NormalLoadPage page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(
            Object job,
            Continuation containerDetails
    ) {
        return new LoadPageWaitCoroutine(this.page, containerDetails);
    }

    @Override
    public final Object invoke(
            Object job,
            Object containerDetails
    ) {
        return ((LoadPageWaitCoroutine) this.create(
                (CoroutineScope) job,
                (Continuation) containerDetails
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(
                        StringDecoder.decode(
                                ""
                        )
                );
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is advanced before the loader can call back, so a resume is handled as
            // state 1.
            this.label = 1;

            final int b = NormalLoadPage.DEFAULT_TYPE;
            final NormalLoadPage page = this.page;
            // getClass throws NullPointerException if no page was given.
            page.getClass();

            // The continuation wraps this frame, and the ResumeCallback resumes it when loading
            // ends.
            final CancellableContinuation continuation = new CancellableContinuation(
                    1,
                    IntrinsicsKt.intercepted(this)
            );
            continuation.initCancellability();

            // The page, its view model's file path and the callback go to the loader, and the
            // trailing arguments are passed through as given.
            PageLoader.loadDefault(
                PageLoader.DEFAULT,
                page,
                page.getViewModel().filePath,
                new ResumeCallback(
                    continuation,
                    5
                ),
                null,
                24
            );
            // getResult gives the value at once if the callback has already fired; otherwise it
            // gives the suspension marker.
            obj = continuation.getResult();
            if (obj == singletons) {
                return singletons;
            }
        }
        // The same return serves an immediate result and a resumed one.
        return obj;
    }
}
