/*
 * Submits a search from the text field when the keyboard's search action is pressed, and returns
 * true only then so any other action is reported as not consumed.
 */
package app.hub.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
	public final SearchFragment fragment;

	public EditorActionListener(final SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
		boolean handled;
		// 3 is the IME "search" action
		if (3 == n) {
			fragment.submitSearch(textView);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
}
