package v7;

// A clickable entry whose click is handed to its listener.
public final class ActionItem {
    public final Listener listener;

    public interface Listener {
        void onAction();
    }

    public ActionItem(Listener listener) {
        this.listener = listener;
    }
}
