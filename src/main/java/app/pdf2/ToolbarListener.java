/*
 * Funnels both SessionState callbacks into the single onStateChanged method, so an implementer
 * handles annotation changes and undo/redo changes in one place, passing each callback's two flags
 * on in the order they arrive.
 */
package app.pdf2;

import pdfviewer.actions.SessionState;

public interface ToolbarListener extends SessionState {
    void onStateChanged(boolean canUndo, boolean canRedo);

    @Override
    default void onAnnotationStateChanged(boolean changed, boolean hasAnnotations) {
        onStateChanged(changed, hasAnnotations);
    }

    @Override
    default void onUndoRedoChanged(boolean canUndo, boolean canRedo) {
        onStateChanged(canUndo, canRedo);
    }
}
