/*
 * Adapts page-load success and failure callbacks to the document list fragment, with the behaviour
 * chosen by the kind fixed at construction. Kind 0 shows the fragment's loading dialog once on
 * either outcome. Kind 1 launches a banner coroutine on success and ignores failure. Kind 2
 * launches a frame coroutine on success and hides the footer container on failure.
 */
package app.documents;

import app.list.DocumentListFragment;

import app.dialogs.AnimatedLoadingDialog;

import androidx.lifecycle.LifecycleOwnerKt;

import app.common.util.UiUtils;

public final class CallbackAdapter extends com.bumptech.glide.PageLoadCallback {
    public final int kind;
    public final DocumentListFragment fragment;

    public CallbackAdapter(DocumentListFragment documentListFragment, int kind) {
        this.kind = kind;
        this.fragment = documentListFragment;
    }

    @Override
    public final void onLoadResult(boolean first, boolean second, String text) {
        switch (this.kind) {
            case 0:
                AnimatedLoadingDialog animatedLoadingDialog = this.fragment.dialog;
                // The dialog field may be null, and in that case nothing is shown.
                if (animatedLoadingDialog != null) {
                    animatedLoadingDialog.showOnce();
                    return;
                }
                return;
            case 1:
                int mode = DocumentListFragment.DEFAULT_MODE;
                DocumentListFragment documentListFragment = this.fragment;
                documentListFragment.getClass();
                // launchWhenStarted defers the coroutine until the fragment's lifecycle is at
                // least STARTED.
                LifecycleOwnerKt.getLifecycleScope(documentListFragment).launchWhenStarted(new ShowBannerCoroutine(documentListFragment, null));
                return;
            default:
                int defaultMode = DocumentListFragment.DEFAULT_MODE;
                DocumentListFragment listFragment = this.fragment;
                listFragment.getClass();
                // Any kind other than 0 and 1 takes this path on success.
                LifecycleOwnerKt.getLifecycleScope(listFragment).launchWhenStarted(new ShowFrameCoroutine(listFragment, null));
                return;
        }
    }

    @Override
    public final void onLoadFailed(Throwable error) {
        switch (this.kind) {
            case 0:
                AnimatedLoadingDialog animatedLoadingDialog = this.fragment.dialog;
                if (animatedLoadingDialog != null) {
                    animatedLoadingDialog.showOnce();
                    return;
                }
                return;
            case 1:
            // Kind 1, and any kind other than 0 and 2, ignores failures, even though on success
            // those other kinds behave like kind 2.
            default:
                return;
            case 2:
                DocumentListFragment documentListFragment = this.fragment;
                UiUtils.hide(DocumentListFragment.requireBinding(documentListFragment).footerLayout.container);
                return;
        }
    }
}
