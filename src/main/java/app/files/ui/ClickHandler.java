/*
 * One click listener class serves two buttons on the file list screen, and the integer given at
 * construction picks its action. Mode 0 records an analytics event and asks the fragment's
 * permission checker to check again. Any other value opens the settings page screen from the
 * fragment's host activity.
 */
package app.files.ui;

import android.view.View;

import com.zalvifen.hubhub.ui.app.settings.AppSetPage;

import coroutines.AdResultHandler;

import analytics.Analytics;

import strings.StringDecoder;

import kotlin.reflect.KProperty;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 runs the tracked permission check, and every other value
     * opens settings.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FileListFragment fragment;

    public /* synthetic */ ClickHandler(FileListFragment fileListFragment, int i) {
        this.$r8$classId = i;
        this.fragment = fileListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        FileListFragment fileListFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] propertyRefArr = FileListFragment.properties;
                fileListFragment.getListViewModel();
                Analytics.track(StringDecoder.decode(""), null, null, 14);
                // Each click runs the check again, so repeated taps start repeated checks.
                fileListFragment.permissionChecker.check();
                return;
            default:
                KProperty[] propertyRefArr2 = FileListFragment.properties;
                AdResultHandler.openScreen(AdResultHandler.classOf(AppSetPage.class), fileListFragment.requireActivity(), false);
                return;
        }
    }
}
