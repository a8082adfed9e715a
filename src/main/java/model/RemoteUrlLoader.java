/*
 * Holds a delegate loader and declares no behavior of its own.
 */
package model;

public final class RemoteUrlLoader implements DataLoader {
    public final DataLoader delegate;

    public RemoteUrlLoader(DataLoader delegate) {
        this.delegate = delegate;
    }
}
