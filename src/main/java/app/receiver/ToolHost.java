package app.receiver;

// One popup notification: its kind (which tool), text variant, title and body.
public final class ToolHost {
    public final int kind;
    public final int variant;
    public final String name;
    public String title = "";
    public String body = "";

    public ToolHost(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
        this.name = String.valueOf(kind);
    }
}
