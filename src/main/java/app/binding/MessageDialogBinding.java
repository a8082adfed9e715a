/*
 * Holds a linear root and two buttons for a message dialog; with no bind or inflate, the caller
 * must find the views and pass them as root, confirm, cancel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class MessageDialogBinding implements ViewBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final LinearLayout root;

    public MessageDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        this.root = linearLayout;
        this.confirmButton = appCompatButton;
        this.cancelButton = appCompatButton2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
