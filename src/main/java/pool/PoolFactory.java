/*
 * Factory contract whose create() returns a new untyped object.
 */
package pool;

public interface PoolFactory {
    Object create();
}
