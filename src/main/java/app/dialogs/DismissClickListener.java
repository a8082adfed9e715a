/*
 * Handles clicks on ActionDialog buttons. Code 0 just dismisses. Any other code first stores true
 * in a Boolean preference created with default false, and then dismisses.
 */
package app.dialogs;

import android.view.View;

import app.fileops.PrefStore;
import kotlin.reflect.KProperty;
import strings.StringDecoder;

public final class DismissClickListener implements View.OnClickListener {
    public final ActionDialog fragment;
    public final int action;

    public DismissClickListener(ActionDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KProperty[] properties = ActionDialog.PROPERTIES;
                // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
                // state has been saved.
                this.fragment.dismissAllowingStateLoss();
                return;
            default:
                PrefStore store = new PrefStore(StringDecoder.decode(""), Boolean.FALSE);
                KProperty property = ActionDialog.PROPERTIES[1];
                // The preference is written before the dismissal, so it is stored even though the
                // dialog closes at once.
                store.saveValue(Boolean.TRUE);
                this.fragment.dismissAllowingStateLoss();
                return;
        }
    }
}
