package pdfviewer.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stands for the open step that waits for the password dialog (0: a document item, 1: a uri); the dialog's answer opens it
public final class PendingOpenAction implements Function0<Unit> {
    public final int kind;

    public PendingOpenAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
