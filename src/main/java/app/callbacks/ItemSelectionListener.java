/*
 * Toggles the selected flag of one document at a list position, and the type field decides which
 * fragment's list is used and who is told about the change.
 */
package app.callbacks;

import app.base.BaseFragment;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import app.list.DocumentListFragment;
import app.listeners.ItemToggleListener;

public final class ItemSelectionListener implements ItemToggleListener {
    /**
     * 0 means the fragment is a BaseListFragment, 1 means a DocumentListFragment. Any other value
     * makes toggleSelection do nothing.
     */
    public final int type;
    public final BaseFragment fragment;

    public ItemSelectionListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void toggleSelection(int position) {
        switch (this.type) {
            case 0: {
                BaseListFragment baseListFragment = (BaseListFragment) this.fragment;
                ((DocumentItem) baseListFragment.getItemsAt(baseListFragment.filterState.fileType).get(position)).selected ^= true;
                // The count is refreshed right after the flip so that it reflects the new state.
                baseListFragment.getViewModel().updateSelectedCount();
                return;
            }
            case 1: {
                DocumentListFragment documentListFragment = (DocumentListFragment) this.fragment;
                ((DocumentItem) documentListFragment.getViewModel().getDocuments().get(position)).selected ^= true;
                // Case 1 notifies the app-wide context instead of a view model count.
                AppContext.getInstance().notifySelectionChanged();
                return;
            }
            default:
                return;
        }
    }
}
