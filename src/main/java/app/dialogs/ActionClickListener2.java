/*
 * Routes a click on an action sheet to its owner: the action code fixed at construction picks the
 * branch, and every branch ends by dismissing the owner.
 */
package app.dialogs;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int action;
    public final ActionSheetFragment owner;

    public ActionClickListener2(ActionSheetFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int initialValue = ActionSheetFragment.INITIAL_VALUE;
                this.owner.dismiss();
                break;
            // Codes 1 and 2 run the owner's callback before dismiss is called on it.
            case 1:
                this.owner.onPrimary.invoke();
                this.owner.dismiss();
                break;
            default:
                this.owner.onSecondary.invoke();
                this.owner.dismiss();
                break;
        }
    }
}
