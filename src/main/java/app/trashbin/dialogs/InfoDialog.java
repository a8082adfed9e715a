/*
 * Shows a non-cancelable dialog with a title and two buttons wired to InfoDialogClickListener with
 * codes 0 and 1. Callers configure it through setTitle, setDialogDismissalListener and
 * setEventParam before it is shown. initViews then logs an analytics event carrying eventParam and
 * fills the title text. A confirm click logs another event through trackEvent, runs onDismiss and
 * dismisses, while a cancel click only dismisses.
 */
package app.trashbin.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvifen.hubhub.R;

import analytics.Analytics;

import app.base.BaseDialogFragment;

import app.binding.InfoDialogBinding;

import kotlin.jvm.functions.Function0;

import collections.ParamUtils;

import strings.StringDecoder;

import analytics.AnalyticsEvent;

import lambdas.IndexedCallback;

import kotlin.Pair;

import androidx.viewbinding.ViewBinding;

public final class InfoDialog extends BaseDialogFragment<InfoDialogBinding> {
    public static final int requestCode;
    /**
     * May stay null; initViews then shows an empty string.
     */
    public String title;
    /**
     * Starts non-null so the confirm listener can invoke it without a null check;
     * setDialogDismissalListener replaces it.
     */
    public Function0 onDismiss = new IndexedCallback(28);
    /**
     * Value of the single parameter pair in every event sent by trackEvent; it stays empty unless
     * setEventParam is called.
     */
    public String eventParam = "";

    static {
        requestCode = 0;
    }

    @Override
    public final boolean isDialogCancelable() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false, so the inflated view is returned unattached and becomes the
        // binding root as a LinearLayout.
        View view = inflater.inflate(R.layout.f7, group, false);
        // Tracks the id of the view being looked up so a missing one can be reported
        int missingId = R.id.cv;
        AppCompatButton cancelButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cv);
        if (cancelButton != null) {
            missingId = R.id.d_;
            AppCompatButton confirmButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.d_);
            if (confirmButton != null) {
                missingId = R.id.e8;
                if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.e8) != null) {
                    missingId = R.id.ee;
                    if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ee) != null) {
                        missingId = R.id.vi;
                        // Only the two buttons and this title view are kept in the binding; the
                        // two ConstraintLayouts and the later text view are only checked for
                        // presence.
                        AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vi);
                        if (titleText != null) {
                            missingId = R.id.wn;
                            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wn) != null) {
                                return new InfoDialogBinding((LinearLayout) view, cancelButton, confirmButton, titleText);
                            }
                        }
                    }
                }
            }
        }
        // missingId names whichever lookup failed, and its resource name is appended to the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initData() {
        ((InfoDialogBinding) getBinding()).cancelButton.setOnClickListener(new InfoDialogClickListener(this, 0));
        ((InfoDialogBinding) getBinding()).confirmButton.setOnClickListener(new InfoDialogClickListener(this, 1));
    }

    @Override
    public final void initViews() {
        trackEvent(StringDecoder.decode(""));
        InfoDialogBinding infoDialogBinding = (InfoDialogBinding) getBinding();
        String title = this.title;
        // The text is set only here, so setTitle must be called before initViews runs for the
        // title to appear.
        infoDialogBinding.titleText.setText(title == null ? "" : title);
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDialogDismissalListener(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final void setEventParam(String eventParam) {
        this.eventParam = eventParam;
    }

    /**
     * Sends eventName under AnalyticsEvent.DIALOG with a one-entry parameter map built by
     * ParamUtils.paramsOf; for example, after setEventParam("x") the pair's value is "x".
     */
    public final void trackEvent(String eventName) {
        Analytics.logEvent(eventName, AnalyticsEvent.DIALOG, ParamUtils.paramsOf(new Pair[]{new Pair(StringDecoder.decode(""), this.eventParam)}), 8);
    }
}
