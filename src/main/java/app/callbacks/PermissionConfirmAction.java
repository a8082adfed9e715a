package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 0: the storage prompt was accepted, ask for access from the tab screen
public final class PermissionConfirmAction implements Function0 {
    public final BaseTabFragment owner;
    public final int kind;

    public PermissionConfirmAction(BaseTabFragment baseTabFragment, int kind) {
        this.owner = baseTabFragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.owner.backPressHelper.launch();
        return Unit.INSTANCE;
    }
}
