/*
 * Lifecycle observer that, when its owner is destroyed, unregisters itself and cancels the page
 * controller. It acts on the owner passed to onDestroy rather than on its stored field.
 */
package app.ads2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ad.listener.BasePageController;

// Releases a full-screen ad when the activity that showed it is destroyed.
public final class OwnerCallback implements DefaultLifecycleObserver {
    public final AdController controller;
    public final BasePageController page;
    public final LifecycleOwner owner;

    public OwnerCallback(AdController controller, BasePageController page, LifecycleOwner owner) {
        this.controller = controller;
        this.page = page;
        this.owner = owner;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Unregistering drops the lifecycle's reference to this observer, which holds the page and
        // the controller.
        owner.getLifecycle().removeObserver(this);
        this.page.cancel();
    }
}
