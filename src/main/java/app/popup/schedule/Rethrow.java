package app.popup.schedule;

// Rethrows a checked exception from a continuation unchanged.
final class Rethrow {
    private Rethrow() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
