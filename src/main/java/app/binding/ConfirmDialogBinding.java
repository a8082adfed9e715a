/*
 * One binding type shared by three confirm-style layouts. Each public constructor fills a
 * different subset of views through the private constructor. closeIcon, itemRow and subtitleText
 * stay null for layouts built without them, so code touching them must know which constructor made
 * the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatImageView closeIcon;
    public final AppCompatButton confirmButton;
    public final FileItemBinding itemRow;
    public final LinearLayout root;
    public final AppCompatTextView subtitleText;

    public ConfirmDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        // Two-button form: first is cancel, second is confirm; icon, row and subtitle are null.
        this(linearLayout, null, appCompatButton, appCompatButton2, null, null);
    }

    public ConfirmDialogBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, FileItemBinding fileItemBinding, AppCompatTextView appCompatTextView) {
        // Adds a file row and subtitle text to the two buttons; there is still no close icon.
        this(linearLayout, null, appCompatButton, appCompatButton2, fileItemBinding, appCompatTextView);
    }

    public ConfirmDialogBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        // The order flips here: the first button becomes confirmButton and the second
        // cancelButton, while row and subtitle stay null.
        this(linearLayout, appCompatImageView, appCompatButton2, appCompatButton, null, null);
    }

    /**
     * Sole place fields are assigned; every public constructor funnels here.
     */
    private ConfirmDialogBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, FileItemBinding fileItemBinding, AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.closeIcon = appCompatImageView;
        this.cancelButton = appCompatButton;
        this.confirmButton = appCompatButton2;
        this.itemRow = fileItemBinding;
        this.subtitleText = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
