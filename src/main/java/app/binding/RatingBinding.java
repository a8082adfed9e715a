/*
 * Binds the rating dialog layout. inflate inflates dialog_rating against the given parent,
 * optionally attaches it, then calls bind. bind finds the close icon, the rating bar and the
 * submit button in that order. If any is missing, bind throws a NullPointerException naming that
 * id; otherwise every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class RatingBinding implements ViewBinding {
    public final AppCompatImageView closeIcon;
    public final AppCompatRatingBar ratingBar;
    public final LinearLayout root;
    public final AppCompatButton submitButton;

    public RatingBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatRatingBar appCompatRatingBar, AppCompatButton appCompatButton) {
        this.root = linearLayout;
        this.closeIcon = appCompatImageView;
        this.ratingBar = appCompatRatingBar;
        this.submitButton = appCompatButton;
    }

    /**
     * Passing false to inflate and adding the view afterwards keeps the returned view as the
     * dialog root rather than the parent. With z true, a null viewGroup fails at addView.
     */
    public static RatingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_rating, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RatingBinding bind(View view) {
        // i is set before each lookup; if rating_bar alone is missing, the close icon was found
        // and the message names rating_bar.
        int i = R.id.rating_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rating_close);
        if (appCompatImageView != null) {
            i = R.id.rating_bar;
            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rating_bar);
            if (appCompatRatingBar != null) {
                i = R.id.rating_submit;
                AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rating_submit);
                if (appCompatButton != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new RatingBinding((LinearLayout) view, appCompatImageView, appCompatRatingBar, appCompatButton);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
