/*
 * Holds the views of a file action panel: a LinearLayout root, a favorite icon and six
 * ConstraintLayout buttons for share, open, delete, rename, move and info. getRoot hands back the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionPanelBinding implements ViewBinding {
    public final ConstraintLayout deleteButton;
    public final AppCompatImageView favoriteButton;
    public final ConstraintLayout infoButton;
    public final ConstraintLayout moveButton;
    public final ConstraintLayout openButton;
    public final ConstraintLayout renameButton;
    public final LinearLayout root;
    public final ConstraintLayout shareButton;

    /**
     * Argument order is not field order. After the root and the favorite icon, the six
     * ConstraintLayouts go to share, open, delete, rename, move and info in that sequence. Because
     * all six share one type, swapping two arguments compiles and silently rewires the buttons.
     */
    public ActionPanelBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6) {
        this.root = linearLayout;
        this.favoriteButton = appCompatImageView;
        this.shareButton = constraintLayout;
        this.openButton = constraintLayout2;
        this.deleteButton = constraintLayout3;
        this.renameButton = constraintLayout4;
        this.moveButton = constraintLayout5;
        this.infoButton = constraintLayout6;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
