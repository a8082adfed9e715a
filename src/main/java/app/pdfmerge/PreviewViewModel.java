/*
 * Preview view model that exposes the inherited selectedFiles list as selectedItems. It also
 * offers a static helper that sends a named analytics event.
 */
package app.pdfmerge;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;

import collections.ParamUtils;

import strings.StringDecoder;

import analytics.Analytics;

import analytics.AnalyticsEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PreviewViewModel extends CombinePreviewViewModel {
    public final ArrayList selectedItems = selectedFiles;

    public static void logEvent(PreviewViewModel viewModel, String message) {
        viewModel.getClass();
        AnalyticsEvent type;
        // bit mask of the arguments left at their default values
        int defaults;
        LinkedHashMap createParams;
        if (TextUtils.isEmpty("")) {
            type = null;
            // 14 is binary 1110, which marks the second, third and fourth arguments as defaulted.
            // The other branch passes 8, binary 1000, because it supplies the type and params and
            // defaults only the fourth.
            defaults = 14;
            createParams = null;
        } else {
            type = AnalyticsEvent.STANDARD;
            Pair[] emptyParam = new Pair[1];
            emptyParam[0] = new Pair(StringDecoder.decode(""), "");
            createParams = ParamUtils.linkedMapOf(emptyParam);
            defaults = 8;
        }
        Analytics.logEvent(message, type, createParams, defaults);
    }
}
