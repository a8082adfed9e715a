/*
 * Object pool contract: acquire hands out an instance, and release takes one back and reports
 * success.
 */
package sync;

public interface Pool {
    Object acquire();

    boolean release(Object instance);
}
