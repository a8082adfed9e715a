/*
 * Holds one shared PopupSettings, created when this class is first loaded.
 */
package app.fetch;

public final class PopupSettingsHolder {
    public static final PopupSettings INSTANCE = new PopupSettings();

    private PopupSettingsHolder() {
    }
}
