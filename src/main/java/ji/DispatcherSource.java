/*
 * Holds Dispatchers.Main in one static field, read once when the class loads.
 */
package ji;

public final class DispatcherSource {
    public static final kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private DispatcherSource() {
    }
}
