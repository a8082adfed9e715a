/*
 * Two-step refresh for a BaseTabFragment. Kind 0 stores a kind-1 RefreshAction in titleProvider
 * before it launches backPressHelper, so the follow-up is already in place when the launch reports
 * back. Kind 1, or any other value, starts the document scan.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RefreshAction implements Function0 {
    public final int kind;
    public final BaseTabFragment page;

    public RefreshAction(BaseTabFragment baseTabFragment, int i) {
        this.kind = i;
        this.page = baseTabFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BaseTabFragment fragment = this.page;
        switch (kind) {
            case 0:
                int i = BaseTabFragment.PLACEHOLDER_INDEX;
                // Run the scan once the request completes
                fragment.titleProvider = new RefreshAction(fragment, 1);
                fragment.backPressHelper.launch();
                return unit;
            default:
                int i2 = BaseTabFragment.PLACEHOLDER_INDEX;
                fragment.startDocumentScan();
                return unit;
        }
    }
}
