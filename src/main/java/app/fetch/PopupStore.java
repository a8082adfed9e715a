/*
 * Exposes one shared PendingCache, whose inFlight table the popup jobs use.
 */
package app.fetch;

public abstract class PopupStore {

    public static final PendingCache INSTANCE = new PendingCache();

}
