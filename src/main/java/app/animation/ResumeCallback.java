/*
 * Bridges a load callback to a suspended coroutine. A load result resumes the stored continuation
 * with true, and a load failure resumes it with false. In each switch, every kind branch makes the
 * same call, so the outcome does not depend on kind.
 */
package app.animation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import com.bumptech.glide.PageLoadCallback;

public final class ResumeCallback extends PageLoadCallback {
    public final int kind;
    public final Continuation continuation;

    public ResumeCallback(CancellableContinuationImpl kotlinContinuation, int kind) {
        super();
        this.kind = kind;
        this.continuation = kotlinContinuation;
    }

    @Override
    public void onLoadResult(boolean success, boolean skipped, String tag) {
        switch (this.kind) {
            case 1:
                continuation.resumeWith(true);
                break;
            case 0:
                continuation.resumeWith(true);
                break;
            case 2:
                continuation.resumeWith(true);
                break;
            case 4:
                continuation.resumeWith(true);
                break;
            case 3:
                continuation.resumeWith(true);
                break;
            default:
                continuation.resumeWith(true);
                break;
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {
    }

    @Override
    public void onLoadFailed(Throwable throwable) {
        switch (this.kind) {
            case 0:
                continuation.resumeWith(false);
                break;
            case 1:
                continuation.resumeWith(false);
                break;
            case 2:
                continuation.resumeWith(false);
                break;
            case 3:
                continuation.resumeWith(false);
                break;
            case 4:
                continuation.resumeWith(false);
                break;
            default:
                continuation.resumeWith(false);
                break;
        }
    }
}
