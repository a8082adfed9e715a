/*
 * When filtering finishes, hides the soft keyboard for the anchor view's window, clears focus from
 * the search input and passes the result count to the search fragment.
 */
package app.hub.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.SearchBinding;
import strings.StringDecoder;

public final class KeyboardHidingFilterListener implements Filter.FilterListener {
	public final View anchor;
	public final SearchFragment fragment;

	public KeyboardHidingFilterListener(final View anchor, final SearchFragment fragment) {
		this.anchor = anchor;
		this.fragment = fragment;
	}

	@Override
	public final void onFilterComplete(final int n) {
		final View anchor = this.anchor;
		final Object systemService = anchor.getContext().getSystemService(StringDecoder.decode(""));
		InputMethodManager manager;
		if (systemService instanceof InputMethodManager) {
			manager = (InputMethodManager) systemService;
		} else {
			manager = null;
		}
		// If the service is not an InputMethodManager, the keyboard step is skipped, but clearing
		// focus and handling the result still run.
		if (manager != null) {
			manager.hideSoftInputFromWindow(anchor.getWindowToken(), 0);
		}
		final SearchFragment fragment = this.fragment;
		((AppCompatEditText) ((SearchBinding) fragment.getBinding()).searchBar.searchInput).clearFocus();
		fragment.handleFilterResult(n);
	}
}
