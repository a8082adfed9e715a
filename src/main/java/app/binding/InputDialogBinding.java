/*
 * Inflates layout er and binds a dialog with two buttons, a message text and an input panel. The
 * input panel's edit text and icon are looked up inside the n5 child. They are wrapped in a
 * ToolbarBinding through its editable constructor. The two ConstraintLayout children e8 and ee
 * must be present but are not kept. Any missing view raises a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
    public final ToolbarBinding inputPanel;
    public final AppCompatTextView messageText;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final LinearLayout root;

    public static InputDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching. viewGroup only supplies layout params and may be null, as
        // LayoutInflater allows.
        View inflate = layoutInflater.inflate(R.layout.er, viewGroup, false);
        // i holds the id of the lookup in progress, and the else branches reassign it, so on
        // failure the exception names the missing id.
        int i = R.id.d7;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.d7);
        if (appCompatButton != null) {
            i = R.id.d9;
            AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.d9);
            if (appCompatButton2 != null) {
                i = R.id.e8;
                // This is a presence check only. If e8 or ee is missing the dialog fails to bind,
                // but a view that is found is dropped.
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.e8);
                if (constraintLayout != null) {
                    i = R.id.ee;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ee);
                    if (constraintLayout2 != null) {
                        i = R.id.n5;
                        View inputView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.n5);
                        if (inputView != null) {
                            // i2 tracks the lookups inside the input panel, which search inputView
                            // rather than the dialog root. For example, if is is missing, i
                            // becomes R.id.is and the exception names it.
                            int i2 = R.id.gx;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(inputView, R.id.gx);
                            if (appCompatEditText != null) {
                                i2 = R.id.is;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inputView, R.id.is);
                                if (appCompatImageView != null) {
                                    // The editable ToolbarBinding constructor sets variant 3 and
                                    // exposes the edit text as both queryField and title.
                                    ToolbarBinding toolbarBinding = new ToolbarBinding((ConstraintLayout) inputView, appCompatEditText, appCompatImageView);
                                    i = R.id.wl;
                                    // After the input panel, the lookup returns to the dialog root
                                    // for the message text.
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.wl);
                                    if (appCompatTextView != null) {
                                        // d7 becomes positiveButton and d9 becomes negativeButton.
                                        // The root is cast, so the layout's top view must be a
                                        // LinearLayout.
                                        return new InputDialogBinding((LinearLayout) inflate, appCompatButton, appCompatButton2, toolbarBinding, appCompatTextView);
                                    }
                                } else {
                                    i = i2;
                                }
                            } else {
                                i = i2;
                            }
                        } else {
                            i = R.id.n5;
                        }
                    } else {
                        i = R.id.ee;
                    }
                } else {
                    i = R.id.e8;
                }
            } else {
                i = R.id.d9;
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public InputDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ToolbarBinding toolbarBinding, AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.positiveButton = appCompatButton;
        this.negativeButton = appCompatButton2;
        this.inputPanel = toolbarBinding;
        this.messageText = appCompatTextView;
    }
}
