package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The default callback of a dialog (21: the language sheet's apply): does nothing.
public final class IndexedAction implements Function0 {
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
