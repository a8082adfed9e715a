/*
 * Holds a shared default instance and a mutable string key.
 */
package app.fetch;

public final class PopupSettings {

    public static final PopupSettings DEFAULT = PopupSettingsHolder.INSTANCE;
    public String key;

}
