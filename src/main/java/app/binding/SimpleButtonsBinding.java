/*
 * Groups a LinearLayout root with a button and a text view so screen code can reach them as typed
 * fields, and getRoot hands back the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class SimpleButtonsBinding implements ViewBinding {
    public final AppCompatButton firstButton;
    public final LinearLayout root;
    public final AppCompatTextView secondButton;

    /**
     * Nothing is looked up here: the caller passes views it has already found, and each is stored
     * as given.
     */
    public SimpleButtonsBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
