/*
 * Holds a linear root, one button and one edit text; pinInput and pageInput are the same edit
 * text, so text read or set through either name is shared. With no bind or inflate, the caller
 * supplies the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatEditText pageInput;
    public final AppCompatEditText pinInput;
    public final LinearLayout root;

    public PinEntryBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatEditText appCompatEditText) {
        this.root = linearLayout;
        this.confirmButton = appCompatButton;
        this.pinInput = appCompatEditText;
        this.pageInput = appCompatEditText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
