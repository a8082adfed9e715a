package app.callbacks;

import app.binding.SearchBarBinding;
import app.binding.TabFragmentBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the tab screen's flows: 0 a page index to show, 1 a refresh of the lists, 2 the selection mode,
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
                if (value instanceof Integer) {
                    int index = ((Integer) value).intValue();
                    TabPagerAdapter adapter = fragment.pagerAdapter;
                    if (adapter != null && index >= 0 && index < adapter.getItemCount()) {
                        binding.viewPager.setCurrentItem(index);
                    }
                }
                break;
            case 1:
                TabPagerAdapter adapter = fragment.pagerAdapter;
                if (adapter != null) {
                    BaseListFragment current = adapter.getFragmentAt(binding.viewPager.getCurrentItem());
                    if (current != null) {
                        current.onRefreshRequested();
                    }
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
