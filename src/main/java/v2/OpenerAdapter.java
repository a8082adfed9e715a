/*
 * Pairs a FileOpener with an int kind, both final and set once in the constructor.
 */
package v2;

import model.FileOpener;

public final class OpenerAdapter {
    public final FileOpener opener;
    public final int kind;

    public OpenerAdapter(FileOpener opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
