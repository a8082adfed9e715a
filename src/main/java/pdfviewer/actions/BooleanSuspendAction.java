package pdfviewer.actions;

import app.fileops.FileRepository;

public final class BooleanSuspendAction extends lambdas.SuspendLambda implements functions.CoroutineBlock {
    public int label;

    public BooleanSuspendAction(continuations.Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation2) {
        return new BooleanSuspendAction(continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((BooleanSuspendAction) create((scopes.CoroutineScope) coroutineScope, (continuations.Continuation) continuation2)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            com.facebook.appevents.j_2.I(obj);
            FileRepository fileRepository = FileRepository.INSTANCE;
            String decode = text.StringDecoder.decode("");
            this.label = 1;
            if (fileRepository.updateFlag(decode, true, Boolean.TRUE, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(text.StringDecoder.decode(""));
        } else {
            com.facebook.appevents.j_2.I(obj);
        }
        return base.Unit.INSTANCE;
    }
}
