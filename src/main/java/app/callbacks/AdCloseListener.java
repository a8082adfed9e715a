/*
 * Ad callback that continues a fragment's flow once an ad is gone, whether it closed normally or
 * failed to show. Both callbacks dispatch the same way: kind 0 calls
 * BaseListFragment.showAdOrError, kind 1 calls DocumentListFragment.showTip, and any other kind
 * calls SearchFragment.showPopup, each with the stored flag. A failed ad therefore leads to the
 * same next step as a closed one.
 */
package app.callbacks;

import app.base.BaseFragment;
import app.list.DocumentListFragment;
import app.hub.ui.SearchFragment;

public final class AdCloseListener extends com.facebook.internal.PageAdCallback {
    public final int kind;
    /**
     * Must be the fragment subtype that matches kind, or the cast in either callback throws.
     */
    public final BaseFragment target;
    public final boolean flag;

    public AdCloseListener(BaseFragment baseFragment, boolean z, int i) {
        super();
        this.kind = i;
        this.target = baseFragment;
        this.flag = z;
    }

    @Override
    public final void onAdClosed() {
        int kind = this.kind;
        boolean flag = this.flag;
        BaseFragment target = this.target;
        switch (kind) {
            case 0:
                BaseListFragment.showAdOrError((BaseListFragment) target, flag);
                return;
            case 1:
                DocumentListFragment.showTip((DocumentListFragment) target, flag);
                return;
            default:
                SearchFragment.showPopup((SearchFragment) target, flag);
                return;
        }
    }

    @Override
    public final void onAdShowFailed(int i, String str) {
        int kind = this.kind;
        boolean flag = this.flag;
        BaseFragment target = this.target;
        switch (kind) {
            case 0:
                BaseListFragment.showAdOrError((BaseListFragment) target, flag);
                return;
            case 1:
                DocumentListFragment.showTip((DocumentListFragment) target, flag);
                return;
            default:
                SearchFragment.showPopup((SearchFragment) target, flag);
                return;
        }
    }
}
