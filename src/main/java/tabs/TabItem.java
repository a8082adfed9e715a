package tabs;

// The tab a TabSelectedListener is told about
public final class TabItem {
    public final int position;

    public TabItem(int position) {
        this.position = position;
    }
}
