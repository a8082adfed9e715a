/*
 * Holder for a sheet layout with a LinearLayout root, cancel and primary buttons, and a secondary
 * icon; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ActionSheetBinding implements ViewBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton primaryButton;
    public final LinearLayout root;
    public final AppCompatImageView secondaryIcon;

    /**
     * Both buttons share one type, so the compiler cannot catch a swap. The first button argument
     * becomes cancelButton and the second becomes primaryButton.
     */
    public ActionSheetBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView appCompatImageView) {
        this.root = linearLayout;
        this.cancelButton = appCompatButton;
        this.primaryButton = appCompatButton2;
        this.secondaryIcon = appCompatImageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
