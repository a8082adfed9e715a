/*
 * Holds one shared PopupConfig, created when this class is first loaded.
 */
package app.fetch;

public final class PopupConfigHolder {
    public static final PopupConfig INSTANCE = new PopupConfig();

    private PopupConfigHolder() {
    }
}
