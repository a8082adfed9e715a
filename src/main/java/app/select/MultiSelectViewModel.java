/*
 * Keeps the multi-select screen's mode and selection data and defines the intent extra keys that
 * callers and ActionClickListener use to pass that data. The keys are set in the static
 * initializer, where each literal value is replaced by a decoded one before any use. showMessage
 * sends an analytics event named by the given string.
 */
package app.select;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import analytics.Analytics;
import strings.StringDecoder;
import analytics.AnalyticsEvent;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.MapsKt;

public final class MultiSelectViewModel extends ViewModel {
    /**
     * Shared keys for intent extras; their final values are the decoded strings assigned in the
     * static block, not the literals set first.
     */
    public static String selectedDataKey;
    public static String addModeKey;
    public static String lockTypeKey;
    /**
     * Read by ActionClickListener to decide between returning the selection and opening the
     * preview.
     */
    public boolean isAddMode;
    public List selectedItems;
    public int selectionLimit;

    static {
        selectedDataKey = "extra_selected_data";
        addModeKey = "extra_add_mode";
        lockTypeKey = "extra_lock_type";
        selectedDataKey = StringDecoder.decode("");
        addModeKey = StringDecoder.decode("");
        lockTypeKey = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Instance form delegating to the static helper with this view model.
     */
    public final void showMessage(String str) {
        showMessage(this, str);
    }

    /**
     * Logs the string as an event name; the event type, parameter map and the numeric argument are
     * chosen together and passed unchanged to Analytics.logEvent.
     */
    public static void showMessage(MultiSelectViewModel multiSelectViewModel, String str) {
        AnalyticsEvent analyticsEvent;
        int i;
        LinkedHashMap linkedHashMap;
        // An empty tag logs the event without a parameter map.
        if (TextUtils.isEmpty("")) {
            analyticsEvent = null;
            i = 14;
            linkedHashMap = null;
        } else {
            analyticsEvent = AnalyticsEvent.WITH_PARAMS;
            Pair[] pairs = new Pair[1];
            String str2 = StringDecoder.decode("");
            pairs[0] = new Pair(str2, "");
            linkedHashMap = MapsKt.linkedMapOf(pairs);
            i = 8;
        }
        Analytics.logEvent(str, analyticsEvent, linkedHashMap, i);
    }
}
