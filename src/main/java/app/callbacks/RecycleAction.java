/*
 * Runs an action on a list fragment when invoked: kind 0 opens the recycle page from the
 * fragment's activity, and any other kind reloads the fragment's view model.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecycleAction implements Function0 {
    public final int kind;
    public final BaseListFragment fragment;

    public RecycleAction(BaseListFragment baseListFragment, int kind) {
        this.kind = kind;
        this.fragment = baseListFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BaseListFragment baseListFragment = this.fragment;
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                FragmentActivity activity = baseListFragment.requireActivity();
                RecyclePage.start(activity, false);
                break;
            default:
                baseListFragment.getViewModel().reload();
                break;
        }
        return unit;
    }
}
