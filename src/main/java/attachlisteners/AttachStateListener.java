/*
 * Cancels a page controller the first time the watched view detaches from its window; attaching
 * does nothing.
 */
package attachlisteners;

import android.view.View;

import ad.listener.BasePageController;

// Releases the ad once its container leaves the window.
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final BasePageController controller;
    public final int kind;

    public AttachStateListener(BasePageController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Unregisters first, so a later attach and detach of the same view cannot cancel again.
        view.removeOnAttachStateChangeListener(this);
        this.controller.cancel();
    }
}
