package app.files.ui;

import runtime.Unit;

import runtime.collections.ParamUtils;

import runtime.EventParam;

import strings.StringDecoder;

import analytics.events.AnalyticsEvent;

import analytics.Analytics;

import runtime.functions.Callback;

import app.popup.PopupController;

import runtime.reflect.PropertyRef;

public final class StartupAction implements Callback {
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
                if (popupController != null) {
                    popupController.dismiss();
                }
                Analytics.track(StringDecoder.decode(""), AnalyticsEvent.STANDARD, ParamUtils.paramsOf(new EventParam[]{new EventParam(StringDecoder.decode(""), StringDecoder.decode(""))}), 8);
                return unit;
            default:
                PropertyRef[] propertyRefArr = FileListFragment.properties;
                fileListFragment.getClass();
                fileListFragment.permissionChecker.check();
                return unit;
        }
    }
}
