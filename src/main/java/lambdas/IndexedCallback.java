package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The default callback of a dialog (27 message dialog's confirm, 28 info dialog's dismiss): does nothing.
public final class IndexedCallback implements Function0 {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
