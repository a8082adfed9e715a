/*
 * Starts a suspending file fetch through FileRepository and hands it a MainPageHandler of kind 1
 * for the page; FetchConfigCoroutine does the same with kind 0. On the first pass, invokeSuspend
 * sets label to 1, starts the fetch and returns the suspended marker. On the resumed pass it
 * rethrows any failure carried in the result and completes with Unit. Any other label throws
 * IllegalStateException.
 */
package app.main.tasks;

import com.zalvifen.hubhub.ui.main.AppMainPage;
import app.fileops.FileRepository;

import strings.StringDecoder;

public final class FetchRemoteConfigCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppMainPage page;
    public int label;

    public FetchRemoteConfigCoroutine(AppMainPage mainPage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.page = mainPage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FetchRemoteConfigCoroutine(this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FetchRemoteConfigCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String key = StringDecoder.decode("");
            MainPageHandler handler = new MainPageHandler(this.page, 1);
            // Must come before fetchFile: the continuation passed is this object, and its resume
            // reads label to pick the finishing branch.
            this.label = 1;
            fileRepository.fetchFile(key, handler, this);
            return suspended;
        } else if (i == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
            return kotlin.Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
