/*
 * Routes a click to the search fragment: action code 0 calls handleAction, and any other code
 * submits a search with the clicked view.
 */
package app.hub.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
	public final int action;
	public final SearchFragment fragment;

	public ActionClickListener(final SearchFragment fragment, final int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View view) {
		switch (action) {
			case 0: {
				fragment.handleAction();
				break;
			}
			default: {
				fragment.submitSearch(view);
				break;
			}
		}
	}
}
