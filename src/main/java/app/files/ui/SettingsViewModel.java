/*
 * Holds the fixed list of seven feature tiles shown on the file list screen and logs analytics for
 * that screen. Each FeatureItem pairs an id from 0 to 6 with an icon and a label resource.
 * StateCollector finds items by that id to update their progress, so only the first item with a
 * given id would receive updates.
 */
package app.files.ui;

import androidx.lifecycle.ViewModel;

import com.zalvifen.hubhub.R;
import kotlin.LazyKt;

import pdfviewer.actions.ActionProvider;

import app.files.items.FeatureItem;

import java.util.ArrayList;

import kotlin.Pair;

import kotlin.Lazy;

import collections.ParamUtils;

import analytics.Analytics;

import analytics.AnalyticsEvent;

import strings.StringDecoder;
import kotlin.collections.CollectionsKt;

public final class SettingsViewModel extends ViewModel {
    /**
     * Attached as the value of the single parameter on every event sent by logEvent.
     */
    public final String screenTitle = StringDecoder.decode("");
    public final ArrayList items = CollectionsKt.arrayListOf(new FeatureItem[]{new FeatureItem(0, R.drawable.ld, R.string.a4), new FeatureItem(1, R.drawable.lg, R.string.kq), new FeatureItem(2, R.drawable.lk, R.string.oa), new FeatureItem(3, R.drawable.le, R.string.f5), new FeatureItem(4, R.drawable.li, R.string.lc), new FeatureItem(5, R.drawable.lj, R.string.o3), new FeatureItem(6, R.drawable.lf, R.string.gg)});
    /**
     * Built from ActionProvider(5) only on first access, then reused.
     */
    public final Lazy uiState = LazyKt.lazy(new ActionProvider(5));

    public final void logEvent(String str) {
        // The caller's string becomes the event name, sent with the STANDARD event type and one
        // parameter holding the screen title.
        Analytics.track(str, AnalyticsEvent.STANDARD, ParamUtils.paramsOf(new Pair[]{new Pair(StringDecoder.decode(""), this.screenTitle)}), 8);
    }
}
