package app.pdfmerge;

import app.coroutines.CancellableContinuation;
import app.coroutines.LoadCallback;

import app.lang.ResultHelper;
import app.lang.Unit;

import app.functions.Callback;

public final class ResumeFalseCallback implements Callback {
    public final LoadCallback continuation;

    public ResumeFalseCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke() {
        int i = ResultHelper.initMarker;
        this.continuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
