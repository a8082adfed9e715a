package tools;

// One entry of a tools list: its icon, its title, which tool it is, and whether it is marked as new
public final class ToolItem {
    public final int icon;
    public final int title;
    public final ToolType type;
    public final boolean marked;

    public ToolItem(int icon, int title, ToolType type, boolean marked) {
        this.icon = icon;
        this.title = title;
        this.type = type;
        this.marked = marked;
    }
}
