/*
 * A ThrowableHandler under this package's name, adding nothing.
 */
package executor;

public interface ThrowableStrategy extends executors.ThrowableHandler {
}
