package androidx.fragment.app;

// The back stack record of a fragment transaction: the ops the callers use, handed on to a real transaction.
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final void c(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 2) {
            this.transaction.replace(containerViewId, fragment, tag);
        } else {
            this.transaction.add(containerViewId, fragment, tag);
        }
    }

    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        c(containerViewId, fragment, tag, opcmd);
    }

    public final a_2 i(Fragment fragment) {
        this.transaction.hide(fragment);
        return this;
    }

    public final int f() {
        return this.transaction.commit();
    }
}
