package androidx.appcompat.widget;

// A component container: hands out the registered instance of a type.
public interface d4_2 {
    <T> T a(Class<T> type);
}
