/*
 * Runs an export of a fixed list from a list fragment when invoked: kind 0 calls startExport with
 * false, and any other kind calls it with true.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListRefreshAction implements Function0 {
    public final int kind;
    public final BaseListFragment fragment;
    /**
     * Holds the same list object passed to the constructor; this class does not copy it.
     */
    public final List list;

    public ListRefreshAction(BaseListFragment baseListFragment, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.fragment = baseListFragment;
        this.list = arrayList;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        List list = this.list;
        BaseListFragment baseListFragment = this.fragment;
        switch (kind) {
            case 0:
                // The Boolean argument is the only difference between the two kinds.
                baseListFragment.startExport(list, false);
                break;
            default:
                baseListFragment.startExport(list, true);
                break;
        }
        return unit;
    }
}
