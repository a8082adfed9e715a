/*
 * Holds the views of one page thumbnail item so callers reach them without lookups; getRoot hands
 * back the item's ConstraintLayout. The constructor takes only five views, so some fields are the
 * same object.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThumbnailItemBinding implements ViewBinding {
    public final AppCompatImageView frame;
    public final AppCompatImageView pageImage;
    public final AppCompatTextView pageNumber;
    public final ProgressBar progress;
    public final ConstraintLayout rootView;
    public final AppCompatImageView selectedIndicator;
    public final AppCompatImageView thumbnail;

    public ThumbnailItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ProgressBar progressBar, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.frame = appCompatImageView;
        // selectedIndicator is the same view as frame, and pageImage (two lines down) is the same
        // view as thumbnail, so a change through one name shows through the other.
        this.selectedIndicator = appCompatImageView;
        this.thumbnail = appCompatImageView2;
        this.pageImage = appCompatImageView2;
        this.progress = progressBar;
        this.pageNumber = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
