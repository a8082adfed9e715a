/*
 * Binds the disclaimer dialog layout. inflate builds the view tree and optionally attaches it.
 * bind looks up the accept button, close icon, message and subtitle by id, and returns a holder
 * only when all four exist, throwing otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class DisclaimerBinding implements ViewBinding {
    public final AppCompatButton acceptButton;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView messageText;
    public final LinearLayout root;
    public final AppCompatTextView subtitleText;

    public DisclaimerBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = linearLayout;
        this.acceptButton = appCompatButton;
        this.closeIcon = appCompatImageView;
        this.messageText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public static DisclaimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against viewGroup without attaching gives the root the parent's LayoutParams;
        // attaching happens separately below only when z is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_disclaimer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DisclaimerBinding bind(View view) {
        // i always holds the id currently being looked up, so after a failed lookup it names the
        // missing view.
        int i = R.id.disclaimer_accept;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.disclaimer_accept);
        if (appCompatButton != null) {
            i = R.id.disclaimer_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.disclaimer_close);
            if (appCompatImageView != null) {
                i = R.id.disclaimer_message;
                AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.disclaimer_message);
                if (appCompatTextView != null) {
                    i = R.id.disclaimer_subtitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.disclaimer_subtitle);
                    if (appCompatTextView2 != null) {
                        // The root view itself is cast to LinearLayout, so the layout's root must
                        // be one.
                        return new DisclaimerBinding((LinearLayout) view, appCompatButton, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // The message ends with the missing view's resource name. If accept and close are found
        // but the message view is not, i is still disclaimer_message, so that name is reported and
        // the subtitle is never searched.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
