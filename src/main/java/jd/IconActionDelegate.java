package jd;

// End icon of a text field that runs a custom action when clicked.
public final class IconActionDelegate {
    public final Runnable action;

    public IconActionDelegate(Runnable action) {
        this.action = action;
    }

    public final void performAction() {
        if (this.action != null) {
            this.action.run();
        }
    }
}
