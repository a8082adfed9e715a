package androidx.fragment.app;

import android.view.MenuItem;

// A menu provider entry: its owner handles the menu's item clicks.
public final class r0_2 {
    public final Owner a;

    public r0_2(Owner a) {
        this.a = a;
    }

    public interface Owner {
        boolean p(MenuItem item);
    }
}
