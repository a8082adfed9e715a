/*
 * Holder for a dialog with a LinearLayout root, a cancel and a confirm button, and a title text;
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class InfoDialogBinding implements ViewBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final LinearLayout root;
    public final AppCompatTextView titleText;

    /**
     * The first button argument is cancel and the second is confirm; they are the same type, so
     * order alone decides.
     */
    public InfoDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.cancelButton = appCompatButton;
        this.confirmButton = appCompatButton2;
        this.titleText = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
