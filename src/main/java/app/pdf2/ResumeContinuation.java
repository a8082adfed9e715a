/*
 * Continuation for the session's openDocument suspend call. On resume it stores the result, sets
 * the sign bit of label to mark a resumed call, and re-enters openDocument with itself, so that
 * call continues from its saved state.
 */
package app.pdf2;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ResumeContinuation(app.pdf2.PdfDocumentSession owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object data;
    public Object result;
    public int label;

    public final app.pdf2.PdfDocumentSession owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openDocument(null, this);
    }
}
