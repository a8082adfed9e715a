package config;

// What to preload: its key and its slot.
public final class PreloadConfig {
    private final String key;
    private final String slot;

    public PreloadConfig(String key, String slot) {
        this.key = key;
        this.slot = slot;
    }

    public String getKey() {
        return key;
    }

    public String getSlot() {
        return slot;
    }
}
