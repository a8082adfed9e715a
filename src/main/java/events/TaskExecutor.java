/*
 * Pairs a coroutine scope backed by one single-thread executor with an unbounded queue of pending
 * tasks.
 */
package events;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.internal.ContextScope;

import tasks.TaskSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public final class TaskExecutor implements TaskSource {
  /**
   * Points to QueueHolder's instance, so DEFAULT and QueueHolder.INSTANCE are the same object.
   */
  public static final TaskExecutor DEFAULT = QueueHolder.INSTANCE;

  public final LinkedBlockingQueue tasks;
  public final ContextScope scope;

  public TaskExecutor() {
    // Coroutines launched in the scope are dispatched to this one thread.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    ContextScope scope = (ContextScope) CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(executor));
    LinkedBlockingQueue tasks = new LinkedBlockingQueue();
    this.scope = scope;
    this.tasks = tasks;
  }
}
