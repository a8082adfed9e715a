package d;

import app.dialogs.AnimatedLoadingDialog;

// A delayed step posted to a handler: 14 closes the loading dialog once it has shown; 19 shows the files home's tip popup.
public final class DelayedStep implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                AnimatedLoadingDialog dialog = (AnimatedLoadingDialog) this.target;
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                break;
            case 19:
                ((app.files.ui.FileListFragment) this.target).showPopup(true);
                break;
            default:
                break;
        }
    }
}
