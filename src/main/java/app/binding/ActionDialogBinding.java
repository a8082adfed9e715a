/*
 * View-binding holder for a layout whose LinearLayout root contains two AppCompatButtons. The
 * constructor takes root, first, then second, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ActionDialogBinding implements ViewBinding {
    public final AppCompatButton firstButton;
    public final LinearLayout root;
    public final AppCompatButton secondButton;

    public ActionDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        this.root = linearLayout;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
