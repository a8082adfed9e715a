/*
 * Holds a single path string and has no methods.
 */
package app.browse.model;

public final class StorageEntry {
    public String path;
}
