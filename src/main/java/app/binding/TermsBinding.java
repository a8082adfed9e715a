/*
 * Bundles a LinearLayout root with a confirm button and a message text view as typed fields; the
 * caller supplies views already found, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TermsBinding implements ViewBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatTextView messageText;
    public final LinearLayout root;

    public TermsBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.confirmButton = appCompatButton;
        this.messageText = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
