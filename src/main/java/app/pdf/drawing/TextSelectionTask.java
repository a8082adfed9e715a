/*
 * A suspend lambda that sets the layer's selection to the dragged rectangle with its corners
 * ordered. It shows that rectangle as the only highlight and then requests a redraw. invoke binds
 * a copy to the given continuation and runs it. There is no suspension point, so it finishes
 * within the call.
 */
package app.pdf.drawing;

import com.artifex.mupdf.fitz.Rect;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import pageview.OwnerFragment;

// Marks the dragged area of the page as the current text selection
public final class TextSelectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OwnerFragment layer;
    public final Rect bounds;

    public TextSelectionTask(OwnerFragment layer, Rect bounds, Continuation continuation) {
        super(2, continuation);
        this.layer = layer;
        this.bounds = bounds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextSelectionTask(this.layer, this.bounds, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TextSelectionTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Rect r = this.bounds;
        // A drag can run in any direction; corners (50,80) to (10,20) become (10,20) to (50,80).
        Rect normalized = new Rect(Math.min(r.x0, r.x1), Math.min(r.y0, r.y1), Math.max(r.x0, r.x1), Math.max(r.y0, r.y1));
        ArrayList<Rect> list = new ArrayList<>();
        list.add(normalized);
        OwnerFragment layer = this.layer;
        layer.setSelection(normalized);
        layer.setHighlights(list);
        // postInvalidate may be called off the UI thread, unlike invalidate.
        layer.postInvalidate();
        return Unit.INSTANCE;
    }
}
