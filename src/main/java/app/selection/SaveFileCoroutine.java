/*
 * Saves a path and a boolean flag through the file repository, as a pair under a decoded key. The
 * first call builds the pair, sets label to 1 and calls save, returning the suspended marker if
 * save suspends. The resumed call only rethrows a failure and returns Unit. SelectResultCallback
 * launches it in the view model scope after a document is unlocked.
 */
package app.selection;

import kotlin.ResultKt;

import app.fileops.FileRepository;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String path;
    public final boolean flagged;

    public SaveFileCoroutine(String str, boolean z2, Continuation continuation) {
        super(2, continuation);
        path = str;
        flagged = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFileCoroutine(path, flagged, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFileCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0 means first entry and 1 means resumed after save; any other value throws
        // IllegalStateException.
        int i10 = label;
        if (i10 != 0) {
            if (i10 != 1) {
                String message = StringDecoder.decode("");
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            FileRepository fileRepository = FileRepository.instance;
            String strC = StringDecoder.decode("");
            Boolean flaggedValue = flagged;
            String path = this.path;
            Pair pair = new Pair(path, flaggedValue);
            // label is set before save so that, when save suspends and later resumes, control
            // takes the label 1 branch instead of saving a second time.
            this.label = 1;
            if (fileRepository.save(strC, true, pair, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
