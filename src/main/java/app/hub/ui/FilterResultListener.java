/*
 * Forwards a finished filter's result count to the search fragment, but only while the fragment's
 * query is non-empty.
 */
package app.hub.ui;

import android.text.TextUtils;
import android.widget.Filter;

public final class FilterResultListener implements Filter.FilterListener {
	public final SearchFragment fragment;

	public FilterResultListener(final SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFilterComplete(final int n) {
		final SearchFragment fragment = this.fragment;
		if (!TextUtils.isEmpty(fragment.query)) {
			fragment.handleFilterResult(n);
		}
	}
}
