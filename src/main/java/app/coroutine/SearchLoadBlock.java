/*
 * Feeds each emitted list into the search fragment's adapter, then updates the fragment's empty
 * state from the adapter's item count.
 */
package app.coroutine;

import app.adapters.SearchAdapter;
import app.hub.ui.SearchFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Kind 4: every list of all documents the repository emits fills the search list
public final class SearchLoadBlock implements FlowCollector {
    public final int kind;
    public final SearchFragment fragment;

    public SearchLoadBlock(SearchFragment searchFragment, int kind) {
        this.kind = kind;
        this.fragment = searchFragment;
    }

    /**
     * kind is not read here. A missing adapter or a null list drops the emission, and an empty
     * list passes a count of 0 to updateEmptyState.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        SearchAdapter adapter = this.fragment.getAdapter();
        if (adapter != null && list != null) {
            adapter.setItems(list);
            this.fragment.updateEmptyState(adapter.getItemCount());
        }
        return Unit.INSTANCE;
    }
}
