/*
 * The emit-once coroutine, bound to PdfViewModel's events flow.
 */
package app.pdf;

import app.load.LoadCoroutine;

import kotlin.coroutines.Continuation;

public final class PdfCoroutine extends LoadCoroutine {
    public PdfCoroutine(PdfViewModel host, Continuation continuation) {
        super(host.events, continuation);
    }
}
