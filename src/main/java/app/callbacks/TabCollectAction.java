package app.callbacks;

import app.binding.SearchBarBinding;
import app.binding.TabFragmentBinding;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the tab screen's flows: 0 and 1 the main page's selection cards (share, delete), 2 the selection mode,
// 3 a page's all-selected state (page index, flag)
public final class TabCollectAction implements FlowCollector<Object> {
    public final BaseTabFragment fragment;
    public final int kind;

    public TabCollectAction(BaseTabFragment baseTabFragment, int i) {
        this.fragment = baseTabFragment;
        this.kind = i;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BaseTabFragment fragment = this.fragment;
        if (fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        TabFragmentBinding binding = BaseTabFragment.bindingOf(fragment);
        SearchBarBinding searchBar = binding.searchBar;
        switch (this.kind) {
            case 0:
            case 1:
                // A selection card of the main page, with the main page's index: the page of that index acts on the
                // documents selected in its shown list (0 shares them, 1 asks how to delete them)
                TabPagerAdapter adapter = fragment.pagerAdapter;
                BaseListFragment current = adapter == null ? null : adapter.getFragmentAt(binding.viewPager.getCurrentItem());
                if (current == null || !("f" + value).equals(fragment.getTag())) {
                    break;
                }
                ArrayList<DocumentItem> selected = new ArrayList<>(current.listAdapter.selectedItems());
                if (selected.isEmpty()) {
                    break;
                }
                if (this.kind == 0) {
                    try {
                        fragment.startActivity(AppContext.getFileList().createShareIntent(selected.get(0).mimeType, selected));
                    } catch (IllegalArgumentException hiddenAuthority) {
                        // The FileProvider authority is hidden (README, Hidden strings): no share starts
                    }
                } else {
                    current.showPicker(selected);
                }
                break;
            case 2:
                boolean selecting = ((Boolean) value).booleanValue();
                binding.viewPager.setUserInputEnabled(!selecting);
                searchBar.iconSecond.setVisibility(selecting ? 0 : 8);
                searchBar.iconFourth.setVisibility(selecting ? 8 : 0);
                searchBar.iconThird.setSelected(false);
                break;
            default:
                Pair pair = (Pair) value;
                if (String.valueOf(binding.viewPager.getCurrentItem()).equals(pair.getFirst())) {
                    searchBar.iconThird.setSelected(((Boolean) pair.getSecond()).booleanValue());
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
