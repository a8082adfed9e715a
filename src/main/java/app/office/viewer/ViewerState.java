/*
 * Wraps one MutableStateFlow for Java callers. getValue and setValue, and their aliases g and h,
 * go straight to the flow. collect forwards each new value to the collector.
 */
package app.office.viewer;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// A state value of the office viewer that its observers collect
public final class ViewerState<T> {
    public final MutableStateFlow<T> flow;

    public ViewerState(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final T getValue() {
        return this.flow.getValue();
    }

    public final void setValue(T value) {
        this.flow.setValue(value);
    }

    public final T g() {
        return getValue();
    }

    public final void h(T value) {
        setValue(value);
    }

    /**
     * A state flow never completes, so this returns only by cancellation or a collector exception,
     * or it yields the suspension marker.
     */
    public final Object collect(FlowCollector<? super T> collector, Continuation<?> continuation) {
        return this.flow.collect(collector, (Continuation) continuation);
    }
}
