/*
 * Opens FilesListPage through an explicit Intent that carries the list type and the return-result
 * flag as extras, and hands out a new DocumentTabsFragment on each call.
 */
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.list.DocumentTabsFragment;
import com.zalvifen.hubhub.ui.list.FilesListPage;
import strings.StringDecoder;

// Base of FilesListPage's companion: starts the files list page, makes the document tabs fragment.
public class FilesListLauncher {
    public static void start(int type, boolean returnResult, Activity activity) {
        Intent intent = new Intent(activity, FilesListPage.class);
        // Both extra keys come from StringDecoder, so the page has to read them with the same
        // keys.
        intent.putExtra(StringDecoder.decode(""), type);
        intent.putExtra(StringDecoder.decode(""), returnResult);
        activity.startActivity(intent);
    }

    public static Fragment createTabsFragment() {
        return new DocumentTabsFragment();
    }
}
