package tasks;

// A holder of queued work (events.TaskExecutor).
public interface TaskSource {
}
