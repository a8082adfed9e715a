/*
 * Presents a FileItemBinding under the field names the bin rows use. Each field points at a view
 * of that one inflated layout. inflate builds the inner binding under the RecyclerView parent and
 * wraps it. getRoot returns the same root view.
 */
package app.trashlist;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.FileItemBinding;

public final class TrashRowBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView icon;
    public final AppCompatImageView selectIcon;
    public final AppCompatImageView lockIcon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView infoText;

    public TrashRowBinding(FileItemBinding binding) {
        this.root = binding.root;
        this.thumbnail = binding.thumbnailView;
        this.icon = binding.iconView;
        // The check view serves as the selection mark, which the adapter shows only in selection
        // mode.
        this.selectIcon = binding.checkView;
        this.lockIcon = binding.lockView;
        this.nameText = binding.nameText;
        // The count text view holds the file size text, which the adapter writes there.
        this.infoText = binding.countText;
    }

    public static TrashRowBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // The row view is inflated by FileItemBinding.inflate; this wrapper only copies the view
        // references.
        return new TrashRowBinding(FileItemBinding.inflate(inflater, parent));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
