/*
 * Names the pool.ArrayPool contract in this package without adding members.
 */
package app.cache;

public interface BufferPool extends pool.ArrayPool {
}
