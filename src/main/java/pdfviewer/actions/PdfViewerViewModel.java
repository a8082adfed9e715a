package pdfviewer.actions;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import app.core.holder.DocumentItem;

import java.util.LinkedHashMap;

public final class PdfViewerViewModel extends ViewModel {
    public boolean isLoading;
    public boolean isReady;
    public int mode = 3;
    public String sourceFrom = strings.StringDecoder.decode("");
    public String sourceUri = "";
    public final String packageTag = strings.StringDecoder.decode("");
    public final flow.ValueFlow jobStateFlow = stateflow.StateFlows.create(null);
    public final flow.ValueFlow pageStateFlow = stateflow.StateFlows.create(null);

    public static String fromKey;

    public static String jobFlagKey;

    public static String pdfFileKey;

    public static String pdfUriKey;

    static {
        jobFlagKey = "extra_job_flag";
        pdfFileKey = "extra_pdf_file";
        pdfUriKey = "extra_pdf_uri";
        fromKey = "extra_from";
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
        events.EventKind kind;
        int mask;
        LinkedHashMap params;
        if (TextUtils.isEmpty(value)) {
            kind = null;
            mask = 14;
            params = null;
        } else {
            kind = events.EventKind.WITH_PARAMS;
            kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(strings.StringDecoder.decode(""), value)};
            params = collections.ParamUtils.toMap(pairs);
            mask = 8;
        }
        // the mask marks the arguments that fall back to their defaults
        analytics.EventLogger.log$default(event, kind, params, mask);
    }

    public final LinkedHashMap buildBaseParams() {
        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(strings.StringDecoder.decode(""), strings.StringDecoder.decode(isJobMode() ? "" : ""))};
        return collections.ParamUtils.toMap(pairs);
    }

    public final LinkedHashMap buildEventParams() {
        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(strings.StringDecoder.decode(""), this.sourceUri), new kotlin.Pair(strings.StringDecoder.decode(""), this.packageTag)};
        return collections.ParamUtils.toMap(pairs);
    }

    public final DocumentItem getCurrentJob() {
        return (DocumentItem) this.jobStateFlow.getValue();
    }

    public final boolean isJobMode() {
        return this.mode == 1;
    }
}
