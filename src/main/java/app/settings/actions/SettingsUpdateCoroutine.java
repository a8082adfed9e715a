package app.settings.actions;

import com.facebook.appevents.j_2;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import app.fileops.FileRepository;

import functions.CoroutineBlock;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import lang.Unit;

import strings.StringDecoder;

public final class SettingsUpdateCoroutine extends SuspendLambda implements CoroutineBlock
{
    public int label;

    public SettingsUpdateCoroutine(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsUpdateCoroutine) create((CoroutineScope)obj, (Continuation2)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SettingsUpdateCoroutine(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            j_2.I(obj);
            FileRepository provider = FileRepository.directory;
            String key = StringDecoder.decode("");
            Boolean z2 = Boolean.TRUE;
            this.label = 1;
            if (provider.save(key, true, z2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            j_2.I(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
