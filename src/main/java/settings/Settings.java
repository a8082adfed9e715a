/*
 * Public, non-final class with no members; it can be subclassed.
 */
package settings;

public class Settings {
}
