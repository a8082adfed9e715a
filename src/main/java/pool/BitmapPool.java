/*
 * Marker interface for a bitmap pool; it declares no members.
 */
package pool;

public interface BitmapPool {
}
