/*
 * Holds a delegate loader and a kind number; it adds no loading of its own.
 */
package model;

public final class AssetUriLoader implements DataLoader {
    public final DataLoader delegate;
    public final int kind;

    public AssetUriLoader(DataLoader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
