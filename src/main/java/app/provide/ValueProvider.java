/*
 * Declares no members of its own; it only extends provide.Provider.
 */
package app.provide;

public interface ValueProvider extends provide.Provider {
}
