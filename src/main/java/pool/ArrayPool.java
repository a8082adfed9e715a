/*
 * Marker interface for an array pool; it declares no members.
 */
package pool;

public interface ArrayPool {
}
