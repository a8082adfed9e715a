package adcallbacks;

// Result of a placement's load request.
public interface AdLoadCallback {
    void onLoadResult(boolean success, boolean cached, String tag);

    // One source's load error; more sources may still be tried.
    default void onLoadError(Throwable error) {
    }

    // The placement's load failed.
    void onLoadFailed(Throwable error);

    default void onImpression() {
    }
}
