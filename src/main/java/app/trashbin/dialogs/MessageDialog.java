/*
 * Shows a non-cancelable dialog whose cancel and confirm buttons are wired to
 * MessageDialogClickListener with codes 0 and 1. initViews logs an event whose parameter is the
 * message field. A confirm click logs another event, runs onConfirm and dismisses. Nothing shown
 * here writes message into a view; it is used only as the event parameter.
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

import app.binding.MessageDialogBinding;

import kotlin.jvm.functions.Function0;

import collections.ParamUtils;

import strings.StringDecoder;

import analytics.AnalyticsEvent;

import lambdas.IndexedCallback;

import kotlin.Pair;

import androidx.viewbinding.ViewBinding;

public final class MessageDialog extends BaseDialogFragment<MessageDialogBinding> {
    public static final int requestCode;
    /**
     * Starts non-null so the confirm listener can call it without a check; callers replace it to
     * react to a confirm click.
     */
    public Function0 onConfirm = new IndexedCallback(27);
    /**
     * Empty by default; used as the value of trackEvent's single parameter pair.
     */
    public String message = "";

    static {
        requestCode = 0;
    }

    @Override
    public final boolean isDialogCancelable() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false, so the inflated view is returned unattached and later cast to
        // LinearLayout as the binding root.
        View view = inflater.inflate(R.layout.f3, group, false);
        // Tracks the id of the view being looked up so a missing one can be reported
        int missingId = R.id.cx;
        AppCompatButton confirmButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cx);
        if (confirmButton != null) {
            missingId = R.id.d7;
            AppCompatButton cancelButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.d7);
            if (cancelButton != null) {
                missingId = R.id.e8;
                if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.e8) != null) {
                    missingId = R.id.ee;
                    if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ee) != null) {
                        missingId = R.id.vl;
                        // The ConstraintLayouts and this text view are only checked for presence;
                        // the binding keeps the root and the two buttons.
                        if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.vl) != null) {
                            return new MessageDialogBinding((LinearLayout) view, confirmButton, cancelButton);
                        }
                    }
                }
            }
        }
        // missingId holds the id of the failed lookup, and its resource name is appended to the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initData() {
        ((MessageDialogBinding) getBinding()).cancelButton.setOnClickListener(new MessageDialogClickListener(this, 0));
        ((MessageDialogBinding) getBinding()).confirmButton.setOnClickListener(new MessageDialogClickListener(this, 1));
    }

    @Override
    public final void initViews() {
        trackEvent(StringDecoder.decode(""));
    }

    /**
     * Same event shape as InfoDialog.trackEvent, but the parameter value is message instead of
     * eventParam.
     */
    public final void trackEvent(String eventName) {
        Analytics.logEvent(eventName, AnalyticsEvent.DIALOG, ParamUtils.paramsOf(new Pair[]{new Pair(StringDecoder.decode(""), this.message)}), 8);
    }
}
