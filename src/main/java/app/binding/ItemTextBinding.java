/*
 * Holds an action button and five text views, for title, subtitle, size, date and path, under a
 * LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView dateText;
    public final AppCompatTextView pathText;
    public final LinearLayout root;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The five text arguments map in order to titleText, subtitleText, sizeText, dateText and
     * pathText. Callers must pass them in that order, because all five share one type and a swap
     * would not be caught at compile time.
     */
    public ItemTextBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.root = linearLayout;
        this.actionButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.sizeText = appCompatTextView3;
        this.dateText = appCompatTextView4;
        this.pathText = appCompatTextView5;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
