/*
 * A Runnable that, for kind 20, moves focus to the search bar's text field and asks the input
 * method to show the keyboard for it.
 */
package app.actions;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.hub.ui.SearchFragment;

// Kind 20: focuses the search field and opens the keyboard once the view is laid out
public final class PostedAction implements Runnable {
    public final SearchFragment fragment;
    public final int kind;

    public PostedAction(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Posted work can run after the fragment's view is gone; a null view ends the run before
        // the binding is read.
        if (this.kind != 20 || this.fragment.getView() == null) {
            return;
        }
        android.widget.EditText field = this.fragment.getBinding().searchBar.progressView;
        field.requestFocus();
        InputMethodManager manager = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; the field then keeps focus but no keyboard request is
        // made.
        if (manager != null) {
            manager.showSoftInput(field, 0);
        }
    }
}
