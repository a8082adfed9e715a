/*
 * Acts as a load callback whose behaviour is chosen by an integer type, with target holding the
 * object that type expects. On a load result, type 0 and types 3 and up show a loading dialog
 * once, while types 1 and 2 launch a coroutine in the target's scope. On a load failure, type 1
 * hides an icon panel instead, and only types 0, 1 and 3 react. As a Function0, it does nothing
 * and returns Unit.
 */
package app.callbacks;

import app.binding.AdContainerBinding;
import app.dialogs.AdBannerCoroutine;
import app.dialogs.AnimatedLoadingDialog;
import app.dialogs.NetworkDialog;
import app.hub.ui.SearchFragment;
import app.recycle.ShowInfoCoroutine;
import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import coroutines.AdResultHandler;

public final class DialogCallback extends com.bumptech.glide.PageLoadCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Selects both the cast applied to target and the action taken. It must match target's actual
     * class, or the cast throws ClassCastException.
     */
    public final int type;
    /**
     * One of BaseListFragment, NetworkDialog, RecyclePage or SearchFragment, according to type.
     */
    public final Object target;

    public DialogCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onLoadResult(boolean success, boolean cached, String message) {
        int i = this.type;
        Object obj = this.target;
        // In this method, every type above 2, not only 3, is treated as a SearchFragment target.
        switch (i) {
            case 0:
                // A null dialog is skipped, so the callback is a no-op until the fragment has
                // created one.
                AnimatedLoadingDialog animatedLoadingDialog = ((BaseListFragment) obj).dialog;
                if (animatedLoadingDialog != null) {
                    animatedLoadingDialog.showOnce();
                }
                break;
            case 1:
                NetworkDialog networkDialog = (NetworkDialog) obj;
                // This launches in the dialog's own scope, so the coroutine is bound to that
                // dialog rather than to the caller.
                AdResultHandler.scopeOf(networkDialog).launch(new AdBannerCoroutine(networkDialog, null));
                break;
            case 2:
                RecyclePage recyclePage = (RecyclePage) obj;
                AdResultHandler.scopeOf(recyclePage).launch(new ShowInfoCoroutine(recyclePage, null));
                break;
            default:
                AnimatedLoadingDialog animatedLoadingDialog2 = ((SearchFragment) obj).bottomSheet;
                if (animatedLoadingDialog2 != null) {
                    animatedLoadingDialog2.showOnce();
                }
                break;
        }
    }

    @Override
    public final void onLoadFailed(Throwable error) {
        int i = this.type;
        Object obj = this.target;
        // Unlike onLoadResult, only 3 is handled here as a SearchFragment. Type 2 and any other
        // unlisted value ignore the failure.
        switch (i) {
            case 0:
                AnimatedLoadingDialog animatedLoadingDialog = ((BaseListFragment) obj).dialog;
                if (animatedLoadingDialog != null) {
                    animatedLoadingDialog.showOnce();
                }
                break;
            case 1:
                NetworkDialog networkDialog = (NetworkDialog) obj;
                ((AdContainerBinding) networkDialog.getBinding()).iconPanel.layout.setVisibility(8);
                break;
            case 2:
            default:
                break;
            case 3:
                AnimatedLoadingDialog animatedLoadingDialog2 = ((SearchFragment) obj).bottomSheet;
                if (animatedLoadingDialog2 != null) {
                    animatedLoadingDialog2.showOnce();
                }
                break;
        }
    }
}
