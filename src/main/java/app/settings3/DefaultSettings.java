/*
 * Holds one ConfigParser, created at class initialization and shared as INSTANCE.
 */
package app.settings3;

public abstract class DefaultSettings {
    public static final ConfigParser INSTANCE = new ConfigParser();
}
