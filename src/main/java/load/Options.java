/*
 * An empty options holder the encoders take; it carries no fields.
 */
package load;

public final class Options {
}
