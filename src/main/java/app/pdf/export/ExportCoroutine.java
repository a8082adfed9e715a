package app.pdf.export;

import com.facebook.appevents.j_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class ExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ExportViewModel host;

    public ExportCoroutine(ExportViewModel host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExportCoroutine(this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExportCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            j_2.I(value);
            this.label = 1;
            if (this.host.events.emit(Boolean.TRUE, this) == suspended) {
                return suspended;
            }
        } else if (this.label != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            j_2.I(value);
        }
        return Unit.INSTANCE;
    }
}
