/*
 * Coroutine body that consumes EventTracker's eventQueue without end, taking one QueuedTask at a
 * time and running its syncPendingEvents step with this body as continuation. state is 0 on the
 * first run and 1 after any task has been started. When a task suspends, the body returns the
 * suspension marker; once resumed, it goes back to taking tasks.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import tasks.QueuedTask;

import strings.StringDecoder;

final public class CoroutineQueueConsumer extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    final public EventTracker queue;

    public CoroutineQueueConsumer(EventTracker eventTracker, Continuation continuation2) {
        super(2, continuation2);
        queue = eventTracker;
    }

    @Override 
    final public Continuation create(Object obj, Continuation continuation2) {
        return new  CoroutineQueueConsumer(queue, continuation2);
    }

    @Override 
    final public Object invoke(Object obj, Object obj2) {
        return ((CoroutineQueueConsumer)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int result = state;
        if (result != 0) {
            if (result != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // A failure from the task that suspended is printed and swallowed, so one bad task
            // does not stop the consumer.
            try {
                kotlin.ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        while (true) {
            try {
                while (true) {
                    QueuedTask take = (QueuedTask) queue.eventQueue.take();
                    // Null entries are skipped rather than treated as an end signal, so the loop
                    // has no normal exit.
                    if (take == null) {
                        continue;
                    } else {
                        state = 1;
                        if (take.syncPendingEvents(this) == obj2) {
                            return obj2;
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

}
