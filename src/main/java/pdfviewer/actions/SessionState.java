/*
 * Listener told when annotation state or undo and redo availability changes.
 */
package pdfviewer.actions;

public interface SessionState {
    void onAnnotationStateChanged(boolean changed, boolean hasAnnotations);

    void onUndoRedoChanged(boolean canUndo, boolean canRedo);
}
