/*
 * Holds a linear root and two buttons. Unlike MessageDialogBinding, the constructor takes the
 * cancel button before the confirm button, so callers must pass them in that order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class OptionsBinding implements ViewBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final LinearLayout root;

    public OptionsBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        this.root = linearLayout;
        this.cancelButton = appCompatButton;
        this.confirmButton = appCompatButton2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
