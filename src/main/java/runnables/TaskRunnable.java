package runnables;

import events.TaskExecutor;

// A marker queued on a TaskExecutor (kind 6 after an event purge); nothing in the app reads that queue.
public final class TaskRunnable implements Runnable {
    public final TaskExecutor executor;
    public final int kind;

    public TaskRunnable(TaskExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
