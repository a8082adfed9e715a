package app.hub.ui;

import androidx.lifecycle.h1_2;

import app.strings.StringDecoder;

import java.util.ArrayList;

public final class ScreenViewModel extends h1_2 {
	public final String title;
	public final ArrayList entries;

	public ScreenViewModel() {
		this.title = StringDecoder.decode("");
		this.entries = new ArrayList();
	}
}
