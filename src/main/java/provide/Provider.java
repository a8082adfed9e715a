/*
 * Contract for something that supplies an object whenever get() is called.
 */
package provide;

public interface Provider {
    Object get();
}
