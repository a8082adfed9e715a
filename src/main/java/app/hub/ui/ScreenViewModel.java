/*
 * ViewModel holding a title decoded once at construction and an untyped entries list that starts
 * empty.
 */
package app.hub.ui;

import androidx.lifecycle.ViewModel;

import strings.StringDecoder;

import java.util.ArrayList;

public final class ScreenViewModel extends ViewModel {
	public final String title;
	public final ArrayList entries;

	public ScreenViewModel() {
		this.title = StringDecoder.decode("");
		this.entries = new ArrayList();
	}
}
