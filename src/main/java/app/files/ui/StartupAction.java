/*
 * Callback with no arguments whose action depends on the integer given at construction. Mode 0
 * dismisses the fragment's popup window when one exists and records an analytics event with one
 * parameter. Any other mode asks the fragment's permission checker to check again. Both modes
 * return Unit.
 */
package app.files.ui;

import kotlin.Unit;

import collections.ParamUtils;

import kotlin.Pair;

import strings.StringDecoder;

import analytics.AnalyticsEvent;

import analytics.Analytics;

import kotlin.jvm.functions.Function0;

import app.popup.PopupController;

import kotlin.reflect.KProperty;

public final class StartupAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 closes the popup and tracks, and every other value rechecks
     * permissions.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FileListFragment fragment;

    public /* synthetic */ StartupAction(FileListFragment fileListFragment, int i) {
        this.$r8$classId = i;
        this.fragment = fileListFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        FileListFragment fileListFragment = this.fragment;
        switch (i) {
            case 0:
                PopupController popupController = fileListFragment.popupWindow;
                // With no popup created, the event is still tracked.
                if (popupController != null) {
                    popupController.dismiss();
                }
                Analytics.track(StringDecoder.decode(""), AnalyticsEvent.STANDARD, ParamUtils.paramsOf(new Pair[]{new Pair(StringDecoder.decode(""), StringDecoder.decode(""))}), 8);
                return unit;
            default:
                KProperty[] propertyRefArr = FileListFragment.properties;
                fileListFragment.getClass();
                // Same check as the click listener's mode 0 triggers, but without its analytics
                // event.
                fileListFragment.permissionChecker.check();
                return unit;
        }
    }
}
