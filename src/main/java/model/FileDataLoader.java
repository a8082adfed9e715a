/*
 * Keeps an OpenerAdapter and a kind number and declares no loading of its own.
 */
package model;

import v2.OpenerAdapter;

public final class FileDataLoader implements DataLoader {
    public final OpenerAdapter opener;
    public final int kind;

    public FileDataLoader(OpenerAdapter opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
