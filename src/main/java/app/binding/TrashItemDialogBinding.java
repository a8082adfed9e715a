/*
 * Holds the views of a dialog layout as typed fields: a LinearLayout root, three image views, two
 * text views and a nested card-pair binding, with getRoot returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TrashItemDialogBinding implements ViewBinding {
    public final CardPairBinding cardPair;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView infoText;
    public final AppCompatImageView lockIcon;
    public final AppCompatTextView nameText;
    public final LinearLayout root;
    public final AppCompatImageView thumbnail;

    /**
     * The image views arrive as close button, lock icon, then thumbnail, and the text views as
     * info then name; because the types match, swapped arguments still compile but wire the wrong
     * view.
     */
    public TrashItemDialogBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, CardPairBinding cardPairBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = linearLayout;
        this.closeButton = appCompatImageView;
        this.lockIcon = appCompatImageView2;
        this.thumbnail = appCompatImageView3;
        this.cardPair = cardPairBinding;
        this.infoText = appCompatTextView;
        this.nameText = appCompatTextView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
