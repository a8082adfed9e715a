/*
 * Click listener that opens the search screen from the file list and drops taps that come too soon
 * after the last accepted one. Each accepted click logs an event through the list view model.
 * Then, in one transaction on the parent fragment manager, it adds a new file fragment into the
 * R.id.hs container and hides the current fragment.
 */
package app.files.ui;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.zalvifen.hubhub.R;

import document.media.DocumentMediaFetcher;

import app.hub.ui.SearchFragment;

import strings.StringDecoder;

import kotlin.reflect.KProperty;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Time in ms of the last accepted click. It starts at 0, so the first click always passes.
     */
    public long lastClickTime;
    public final /* synthetic */ FileListFragment fragment;

    public DebouncedClickListener(FileListFragment fileListFragment) {
        this.fragment = fileListFragment;
    }

    public final void navigate(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks that follow the previous one within 350 ms
        if (currentTimeMillis - this.lastClickTime > 350) {
            // Only accepted clicks move this timestamp. Taps at 1000, 1200 and 1400 ms accept 1000
            // and 1400, because ignored taps do not extend the window.
            this.lastClickTime = currentTimeMillis;
            KProperty[] propertyRefArr = FileListFragment.properties;
            FileListFragment fragment = this.fragment;
            fragment.getListViewModel().logEvent(StringDecoder.decode(""));
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            parentFragmentManager.getClass();
            FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
            DocumentMediaFetcher companion = SearchFragment.companion;
            // The file list fragment's class name is handed to createFileFragment when the new
            // fragment is built.
            String name = FileListFragment.class.getName();
            companion.getClass();
            backStackRecord.add(R.id.hs, DocumentMediaFetcher.createFileFragment(name), null);
            // Hiding rather than replacing keeps this fragment and its state in the manager while
            // the new one is shown.
            backStackRecord.hide(fragment);
            // commit schedules the transaction to run later on the main thread rather than at
            // once.
            backStackRecord.commit();
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        navigate(view);
    }
}
