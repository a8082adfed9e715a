package app.coroutine;

// A state holding read data
public final class Cache extends PreferenceRepo {
    public final Object value;

    public Cache(Object value) {
        this.value = value;
    }
}
