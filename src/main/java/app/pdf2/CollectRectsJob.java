/*
 * Coroutine body that takes text lines, each a list of SelectedTextRect, and a bounding rectangle,
 * and returns at most one merged rectangle per line. The merged rectangle covers the part of the
 * line that lies inside the bounds. The first pass keeps lines whose first rectangle overlaps the
 * bounds vertically. The second pass chooses a horizontal window from where the line sits relative
 * to the top and bottom of the bounds, then unions the rectangles inside that window. invoke
 * builds a fresh copy tied to the completion and runs invokeSuspend straight through; there are no
 * suspension points.
 */
package app.pdf2;

import com.artifex.mupdf.fitz.Rect;
import kotlin.ResultKt;
import com.facebook.internal.FilesListLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.pdftext.SelectedTextRect;

import kotlin.jvm.functions.Function2;

public final class CollectRectsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List pages;
    public final Rect bounds;
    public final FilesListLauncher config;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectRectsJob collectRectsJob = new CollectRectsJob(this.pages, this.bounds, this.config, continuation);
        return collectRectsJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectRectsJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ArrayList matching = new ArrayList();
        Iterator lineIterator = ((Iterable) this.pages).iterator();
        Rect rect;
        while (true) {
            boolean hasNext = lineIterator.hasNext();
            // rect is read after the loop ends, so it is assigned before the break check.
            rect = this.bounds;
            if (!hasNext) {
                break;
            }
            List<SelectedTextRect> line = (List) lineIterator.next();
            // Only the first rectangle's vertical span stands for the whole line. The comparisons
            // are strict, so a line spanning y 10 to 20 is dropped when the bounds start at y0 =
            // 20. Skipping empty lines keeps get(0) in the second pass from failing.
            if (!line.isEmpty() && ((SelectedTextRect) line.get(0)).y1 > rect.y0 && ((SelectedTextRect) line.get(0)).y0 < rect.y1) {
                matching.add(line);
            }
        }
        Collection result = new ArrayList();
        Iterator matchIterator = matching.iterator();
        while (matchIterator.hasNext()) {
            List line = (List) matchIterator.next();
            boolean startsAbove = ((SelectedTextRect) line.get(0)).y0 < rect.y0;
            boolean endsBelow = ((SelectedTextRect) line.get(0)).y1 > rect.y1;
            // Horizontal range of the line that lies inside the bounds
            float min;
            float max;
            // A line cut by both edges keeps only the span between x0 and x1, in either order. A
            // line cut by the top edge runs from x0 to the end. A line cut by the bottom edge runs
            // from the start to x1. A line fully inside is kept whole.
            if (startsAbove && endsBelow) {
                min = Math.min(rect.x0, rect.x1);
                max = Math.max(rect.x0, rect.x1);
            } else if (startsAbove) {
                min = rect.x0;
                max = Float.POSITIVE_INFINITY;
            } else {
                min = Float.NEGATIVE_INFINITY;
                max = endsBelow ? rect.x1 : Float.POSITIVE_INFINITY;
            }
            Rect union = new Rect();
            Iterator rectIterator = line.iterator();
            while (rectIterator.hasNext()) {
                Rect part = (SelectedTextRect) rectIterator.next();
                // Strict overlap test: a part whose x1 equals min exactly is left out.
                if (part.x1 > min && part.x0 < max) {
                    union.union(part);
                }
            }
            this.config.getClass();
            // Skip rectangles that are still empty or infinite
            if (!((Math.abs(union.x0) == 2.1474835E9f) || (Math.abs(union.y0) == 2.1474835E9f) || (Math.abs(union.x1) == 2.1474835E9f) || Math.abs(union.y1) == 2.1474835E9f)) {
                // Results keep the order of the lines in pages.
                result.add(union);
            }
        }
        return result;
    }

    public CollectRectsJob(List pages, Rect bounds, FilesListLauncher config, Continuation continuation) {
        super(2, continuation);
        this.pages = pages;
        this.bounds = bounds;
        this.config = config;
    }
}
