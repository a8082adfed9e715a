/*
 * Dismiss handler for the password dialog. It resumes the coroutine waiting in CheckItemCoroutine
 * with false, which makes ValidateAllCoroutine stop checking further documents.
 */
package app.pdfmerge;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import app.lang.ResultHelper;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResumeFalseCallback implements Function0 {
    public final Continuation continuation;

    public ResumeFalseCallback(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke() {
        int i = ResultHelper.initMarker;
        this.continuation.resumeWith(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
