/*
 * A no-argument callback whose kind picks what it does. Kind 6 opens the recycle page, passing
 * false, and any other kind only returns Unit.
 */
package app.actions;

import androidx.fragment.app.Fragment;

import com.zalvifen.hubhub.ui.func.recycle.RecyclePage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kind 6: the search screen's tip was tapped, open the recycle bin
public final class ClickAction implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ClickAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // so this must run only while it is.
            RecyclePage.start(this.fragment.requireActivity(), false);
        }
        return Unit.INSTANCE;
    }
}
