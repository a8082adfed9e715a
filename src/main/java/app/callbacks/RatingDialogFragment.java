package app.callbacks;

import app.context.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sorting.SortOrder;

// The sort option picked in the tab screen's picker sorts the lists
public final class RatingDialogFragment implements Function1 {
    public final BaseTabFragment owner;

    public RatingDialogFragment(BaseTabFragment baseTabFragment) {
        this.owner = baseTabFragment;
    }

    @Override
    public final Object invoke(Object option) {
        AppContext.getFileList().applySort((SortOrder) option, true);
        return Unit.INSTANCE;
    }
}
