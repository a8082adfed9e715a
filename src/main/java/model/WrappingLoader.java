package model;

// A loader that hands its model on to another loader.
public final class WrappingLoader implements DataLoader {
    public final DataLoader delegate;
    public final int kind;

    public WrappingLoader(DataLoader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
