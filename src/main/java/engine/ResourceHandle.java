/*
 * A handle to a resource whose content is read through get.
 */
package engine;

public interface ResourceHandle {
    Object get();
}
