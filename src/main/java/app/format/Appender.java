package app.format;

// toString() helper: an int followed by the next label.
public final class Appender {
    private Appender() {
    }

    public static void appendInt(StringBuilder builder, int value, String next) {
        builder.append(value);
        builder.append(next);
    }
}
