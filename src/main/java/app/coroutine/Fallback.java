package app.coroutine;

// The state after the store is closed
public final class Fallback extends PreferenceRepo {
    public final Throwable finalException;

    public Fallback(Throwable finalException) {
        this.finalException = finalException;
    }
}
