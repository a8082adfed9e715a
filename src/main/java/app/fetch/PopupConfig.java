/*
 * Holds a shared default instance and a mutable sync repository reference.
 */
package app.fetch;

import app.sync2.SyncRepository;

public final class PopupConfig {

    public static final PopupConfig DEFAULT = PopupConfigHolder.INSTANCE;

    public SyncRepository repository;

}
