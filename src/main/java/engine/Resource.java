/*
 * A loaded resource whose content is read through get.
 */
package engine;

public interface Resource {
    Object get();
}
