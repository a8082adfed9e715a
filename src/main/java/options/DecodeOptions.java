/*
 * An empty options class with no fields or methods.
 */
package options;

public class DecodeOptions {
}
