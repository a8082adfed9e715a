package ta;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class d_2 {
    private d_2() {
    }

    public static <T> MutableStateFlow<T> d(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
