/*
 * Exposes the views of one list row by wrapping a FileItemBinding. bind and inflate each build
 * that inner binding and pass it to the constructor. The constructor copies the root, the
 * thumbnail, icon, check and lock images, and the name and count texts into final fields. Only
 * those copied references are kept, not the FileItemBinding itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final AppCompatImageView checkView;
    public final AppCompatTextView countText;
    public final AppCompatImageView iconView;
    public final AppCompatImageView lockView;
    public final AppCompatTextView nameText;
    public final ConstraintLayout root;
    public final AppCompatImageView thumbnailView;

    /**
     * getRoot returns the copied root, so it is the same view object as the wrapped binding's
     * root.
     */
    public ListItemBinding(FileItemBinding fileItemBinding) {
        this.root = fileItemBinding.root;
        this.thumbnailView = fileItemBinding.thumbnailView;
        this.iconView = fileItemBinding.iconView;
        this.checkView = fileItemBinding.checkView;
        this.lockView = fileItemBinding.lockView;
        this.nameText = fileItemBinding.nameText;
        this.countText = fileItemBinding.countText;
    }

    public static ListItemBinding bind(View view) {
        return new ListItemBinding(FileItemBinding.bind(view));
    }

    /**
     * Passes the RecyclerView as the inflation parent, as an adapter creating a row would; whether
     * the row is attached to it is left to FileItemBinding.inflate.
     */
    public static ListItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        return new ListItemBinding(FileItemBinding.inflate(layoutInflater, recyclerView));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
