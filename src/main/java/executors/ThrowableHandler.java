/*
 * Takes a throwable to handle it.
 */
package executors;

public interface ThrowableHandler {
    void handle(Throwable th);
}
