/*
 * Runs one database operation for an event name and, once it completes, queues a kind-6
 * TaskRunnable on the executor's task queue. The operation is a kind-9 SyncTask built from the
 * event DAO and a TimedKey for the name. It is run through StringDecoder.executeQuery on the DAO's
 * Room database and may suspend this coroutine.
 */
package events;

import androidx.room.RoomDatabase;
import app.sync.SyncTask;

import strings.StringDecoder;

import com.zalvifen.hubhub.event.room.EventDatabase;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import model.EventDao;
import model.TimedKey;

import runnables.TaskRunnable;

public final class PurgeEventsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String eventName;
    public final TaskExecutor taskExecutor;

    public PurgeEventsCoroutine(String eventName, TaskExecutor taskExecutor, Continuation completion) {
        super(2, completion);
        this.eventName = eventName;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PurgeEventsCoroutine(eventName, taskExecutor, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PurgeEventsCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                EventDatabase db = (EventDatabase) EventDatabase.instance.getValue();
                TimedKey entity = new TimedKey(eventName);
                // Label is set before the query so that a resume after suspension continues in
                // case 1.
                label = 1;
                EventDao dao = db.eventDao();
                Object obj = StringDecoder.executeQuery((RoomDatabase) dao.database,
                        new SyncTask(9, dao, entity), this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // The follow-up task is queued only after the database step finishes, whether it finished
        // at once or after a resume. A failure rethrown by throwOnFailure skips it.
        TaskExecutor executor = this.taskExecutor;
        executor.tasks.add(new TaskRunnable(executor, 6));
        return Unit.INSTANCE;
    }
}
