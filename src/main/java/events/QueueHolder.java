/*
 * Holds the single shared TaskExecutor, created when this class is initialized.
 */
package events;

public abstract class QueueHolder {
  public static final TaskExecutor INSTANCE = new TaskExecutor();
}
