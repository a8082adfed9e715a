/*
 * Holds one shared StorageScanner, created when this class is first loaded.
 */
package app.filewatch;

public final class StorageScannerHolder {
    public static final StorageScanner INSTANCE = new StorageScanner();

    private StorageScannerHolder() {
    }
}
