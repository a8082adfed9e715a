/*
 * Supplies an object through get.
 */
package inject;

public interface Factory {
    Object get();
}
