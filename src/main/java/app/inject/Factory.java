/*
 * A factory type for the app that adds nothing to inject.Factory.
 */
package app.inject;

public interface Factory extends inject.Factory {
}
