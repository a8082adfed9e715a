package events;

import com.facebook.appevents.o_2;

import async.ExecutorDispatcher;
import scope.TaskScope;

import tasks.TaskSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public final class TaskExecutor implements TaskSource {
  public static final TaskExecutor DEFAULT = QueueHolder.INSTANCE;

  public final LinkedBlockingQueue tasks;
  public final TaskScope scope;

  public TaskExecutor() {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    TaskScope scope = o_2.a(new ExecutorDispatcher(executor));
    LinkedBlockingQueue tasks = new LinkedBlockingQueue();
    this.scope = scope;
    this.tasks = tasks;
  }
}
