/*
 * Static helpers for collecting a flow from Java; collectInto makes the same call through collect,
 * and both return what flow.collect returns.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventFlow {
    private EventFlow() {
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object collectInto(Flow flow, FlowCollector collector, Continuation continuation) {
        return collect(flow, collector, continuation);
    }
}
