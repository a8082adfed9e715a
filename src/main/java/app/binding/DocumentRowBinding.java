/*
 * Holds the views of one document row: a LinearLayout root, icons, text views and ten
 * ConstraintLayout action areas, all passed positionally to the constructor. getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DocumentRowBinding implements ViewBinding {
    public final ConstraintLayout deleteView;
    public final AppCompatTextView detailsText;
    public final ConstraintLayout favoriteButton;
    public final AppCompatImageView favoriteIcon;
    public final ConstraintLayout filesBadge;
    public final View infoButton;
    public final ConstraintLayout lockButton;
    public final LinearLayout lockToggle;
    public final ConstraintLayout openButton;
    public final ConstraintLayout openView;
    public final ConstraintLayout pinView;
    public final LinearLayout root;
    public final ConstraintLayout shareButton;
    public final ConstraintLayout shareView;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView statusText;
    public final ConstraintLayout tagView;
    public final AppCompatTextView titleText;
    public final AppCompatImageView typeIcon;

    /**
     * The ten ConstraintLayouts map in order to shareButton, openButton, favoriteButton,
     * lockButton, filesBadge, pinView, tagView, openView, deleteView and shareView. Being one
     * type, a misordered argument still compiles.
     */
    public DocumentRowBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.root = linearLayout;
        // infoButton is the same object as root, so a listener set through one is set on the
        // other.
        this.infoButton = linearLayout;
        this.favoriteIcon = appCompatImageView;
        this.shareButton = constraintLayout;
        this.openButton = constraintLayout2;
        this.favoriteButton = constraintLayout3;
        this.lockButton = constraintLayout4;
        this.filesBadge = constraintLayout5;
        this.pinView = constraintLayout6;
        this.tagView = constraintLayout7;
        this.openView = constraintLayout8;
        this.deleteView = constraintLayout9;
        this.shareView = constraintLayout10;
        // The last six arguments map in order to statusIcon, typeIcon, lockToggle, statusText,
        // detailsText and titleText.
        this.statusIcon = appCompatImageView2;
        this.typeIcon = appCompatImageView3;
        this.lockToggle = linearLayout2;
        this.statusText = appCompatTextView;
        this.detailsText = appCompatTextView2;
        this.titleText = appCompatTextView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
