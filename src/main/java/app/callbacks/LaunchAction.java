/*
 * Cancels a fragment's pending load or search job, then launches a replacement coroutine in the
 * scope returned by AdResultHandler.scopeOf, passing the stored flag through. The kind code
 * selects the fragment type and the coroutine. Kind 0 uses a BaseListFragment with
 * ShowInterstitialJob, kind 1 a DocumentListFragment with the documents ShowDialogCoroutine, and
 * any other value a SearchFragment with the hub ShowDialogCoroutine.
 */
package app.callbacks;


import app.base.BaseFragment;
import coroutines.AdResultHandler;
import kotlinx.coroutines.Job;
import app.list.DocumentListFragment;
import app.callbacks.ShowInterstitialJob;
import app.hub.ui.SearchFragment;
import app.hub.ui.ShowDialogCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int kind;
    /**
     * Must be the fragment type that matches kind, or the cast in invoke throws
     * ClassCastException.
     */
    public final BaseFragment owner;
    public final boolean flag;

    public LaunchAction(BaseFragment baseFragment, boolean flag, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean flag = this.flag;
        BaseFragment baseFragment = this.owner;
        switch (kind) {
            case 0:
                BaseListFragment listFragment = (BaseListFragment) baseFragment;
                Job listLoadJob = listFragment.loadJob;
                // A null job means nothing is pending; cancelling before launching keeps the old
                // job and the new one from running at the same time.
                if (listLoadJob != null) {
                    listLoadJob.cancel(null);
                }
                AdResultHandler.scopeOf(listFragment).launch(new ShowInterstitialJob(listFragment, flag, null));
                break;
            case 1:
                DocumentListFragment documentFragment = (DocumentListFragment) baseFragment;
                Job documentLoadJob = documentFragment.loadJob;
                if (documentLoadJob != null) {
                    documentLoadJob.cancel(null);
                }
                // Written with its full name because this ShowDialogCoroutine is a different class
                // from the imported app.hub.ui one.
                AdResultHandler.scopeOf(documentFragment).launch(new app.documents.ShowDialogCoroutine(documentFragment, flag, null));
                break;
            default:
                SearchFragment searchFragment = (SearchFragment) baseFragment;
                Job searchJob = searchFragment.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                AdResultHandler.scopeOf(searchFragment).launch(new ShowDialogCoroutine(searchFragment, flag, null));
                break;
        }
        return unit;
    }
}
