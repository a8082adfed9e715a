/*
 * The emit-once coroutine, bound to ExportViewModel's events flow.
 */
package app.pdf.export;

import app.load.LoadCoroutine;

import kotlin.coroutines.Continuation;

public final class ExportCoroutine extends LoadCoroutine {
    public ExportCoroutine(ExportViewModel host, Continuation continuation) {
        super(host.events, continuation);
    }
}
