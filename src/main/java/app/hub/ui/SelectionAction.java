/*
 * No-argument function that calls the search fragment's handleSelection on its stored items,
 * passing false when mode is 0 and true for any other mode.
 */
package app.hub.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {
	public final int mode;
	public final SearchFragment fragment;
	public final List items;

	public SelectionAction(final SearchFragment fragment, final List items, final int mode) {
		this.mode = mode;
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0: {
				fragment.handleSelection(items, false);
				break;
			}
			default: {
				fragment.handleSelection(items, true);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
