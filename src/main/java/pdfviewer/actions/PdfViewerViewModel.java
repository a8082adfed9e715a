/*
 * Holds the PDF viewer's screen state across configuration changes: open mode, source strings,
 * loading flags, the current document and path as state flows, and a shared flow of one-off
 * actions. Static string keys with EXTRA_ aliases are exposed to other code, and static helpers
 * log analytics events and push actions. Several getters are aliases. currentDocument and
 * lastDocument both read jobStateFlow, and openAdOption and exitAdOption both build the same base
 * params map.
 */
package pdfviewer.actions;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import app.core.holder.DocumentItem;

import java.util.LinkedHashMap;

public final class PdfViewerViewModel extends ViewModel {
    public boolean isLoading;
    public boolean isReady;
    /**
     * Starts at 3, so isJobMode() stays false until setOpenMode(1) is called.
     */
    public int mode = 3;
    public String sourceFrom = strings.StringDecoder.decode("");
    public String sourceUri = "";
    public final String packageTag = strings.StringDecoder.decode("");
    /**
     * Starts null, so getCurrentJob and its aliases return null until a document is stored.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<DocumentItem> jobStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableStateFlow<String> pageStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public static String fromKey;

    public static String jobFlagKey;

    public static String pdfFileKey;

    public static String pdfUriKey;

    static {
        jobFlagKey = "extra_job_flag";
        pdfFileKey = "extra_pdf_file";
        pdfUriKey = "extra_pdf_uri";
        fromKey = "extra_from";
        // The StringDecoder results replace the literal keys assigned just above, so the decoded
        // values are the ones in effect.
        jobFlagKey = strings.StringDecoder.decode("");
        pdfFileKey = strings.StringDecoder.decode("");
        pdfUriKey = strings.StringDecoder.decode("");
        strings.StringDecoder.decode("");
        strings.StringDecoder.decode("");
        strings.StringDecoder.decode("");
        fromKey = strings.StringDecoder.decode("");
        strings.StringDecoder.decode("");
        strings.StringDecoder.decode("");
    }

    public static void logEvent(String event, String value) {
        analytics.AnalyticsEvent kind;
        int mask;
        LinkedHashMap params;
        // TextUtils.isEmpty is true for both null and the empty string, so either case sends the
        // event with no params map.
        if (TextUtils.isEmpty(value)) {
            kind = null;
            // 14 is 8 plus 2 and 4. Besides the bit set in the other branch, it lets the second
            // and third arguments take their defaults instead of the nulls passed.
            mask = 14;
            params = null;
        } else {
            kind = analytics.AnalyticsEvent.WITH_PARAMS;
            kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(strings.StringDecoder.decode(""), value)};
            params = collections.ParamUtils.toMap(pairs);
            mask = 8;
        }
        // the mask marks the arguments that fall back to their defaults
        analytics.Analytics.logEvent(event, kind, params, mask);
    }

    public final LinkedHashMap buildBaseParams() {
        // Builds a one-entry map whose value is picked by isJobMode(), so it reflects the mode at
        // the time of the call.
        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(strings.StringDecoder.decode(""), strings.StringDecoder.decode(isJobMode() ? "" : ""))};
        return collections.ParamUtils.toMap(pairs);
    }

    public final LinkedHashMap buildEventParams() {
        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(strings.StringDecoder.decode(""), this.sourceUri), new kotlin.Pair(strings.StringDecoder.decode(""), this.packageTag)};
        return collections.ParamUtils.toMap(pairs);
    }

    public final DocumentItem getCurrentJob() {
        return this.jobStateFlow.getValue();
    }

    public final boolean isJobMode() {
        return this.mode == 1;
    }

    public String adPlacement = "";
    public String loadParams = strings.StringDecoder.decode("");
    public boolean editable;
    public boolean menuOpen;
    /**
     * Has no replay and an extra buffer of 8 with DROP_OLDEST. tryEmit therefore always succeeds,
     * but a slow collector loses the oldest pending actions once 8 are queued, and actions sent
     * with no collector are not kept.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> actions = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 8, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public static String EXTRA_DOCUMENT;
    public static String EXTRA_PDF_FILE;
    public static String EXTRA_PATH;
    public static String EXTRA_SOURCE;
    public static String EXTRA_MODE;

    static {
        // Static initializers run in source order, so these aliases take the decoded keys from the
        // block above; EXTRA_DOCUMENT and EXTRA_PDF_FILE share one key.
        EXTRA_DOCUMENT = pdfFileKey;
        EXTRA_PDF_FILE = pdfFileKey;
        EXTRA_PATH = pdfUriKey;
        EXTRA_SOURCE = fromKey;
        EXTRA_MODE = jobFlagKey;
    }

    public final PdfViewerViewModel invoke() {
        return this;
    }

    public final int getOpenMode() {
        return this.mode;
    }

    public final void setOpenMode(int mode) {
        this.mode = mode;
    }

    public final String getSource() {
        return this.sourceFrom;
    }

    public final void setSource(String source) {
        this.sourceFrom = source;
    }

    public final String getEventTag() {
        return this.sourceFrom;
    }

    public final kotlinx.coroutines.flow.MutableStateFlow<DocumentItem> getDocumentFlow() {
        return this.jobStateFlow;
    }

    public final kotlinx.coroutines.flow.MutableStateFlow<String> getPathFlow() {
        return this.pageStateFlow;
    }

    public final DocumentItem currentDocument() {
        return getCurrentJob();
    }

    public final DocumentItem lastDocument() {
        return getCurrentJob();
    }

    public final LinkedHashMap getOriginalPath() {
        return buildEventParams();
    }

    public final LinkedHashMap openAdOption() {
        return buildBaseParams();
    }

    public final LinkedHashMap exitAdOption() {
        return buildBaseParams();
    }

    public static void trackEvent(String event, String value) {
        logEvent(event, value);
    }

    public static void emit(String event, kotlinx.coroutines.flow.MutableSharedFlow actions) {
        // The result of tryEmit is ignored, so a flow that cannot buffer the event drops it
        // silently.
        actions.tryEmit(event);
    }
}
