package loading;

// Whether the app still waits for its remote configuration; StartupInitializer(13) ends it once the config is applied.
public final class LoadingState {
    public static final LoadingState instance = new LoadingState();
    private volatile boolean active = true;

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
