/*
 * Binds the recycle screen layout. inflate inflates activity_recycle with no parent and calls
 * bind. bind finds a banner container, a bottom bar, a content list, a select button and a toolbar
 * in that order. The bottom bar, content and toolbar are wrapped in their own bindings, and
 * toolbar and header hold the same SearchBarBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class RecyclePageBinding implements ViewBinding {
    public final LinearLayout bannerContainer;
    public final CardPairBinding bottomBar;
    public final ContentListBinding content;
    public final SearchBarBinding header;
    public final ConstraintLayout root;
    public final AppCompatButton selectButton;
    public final SearchBarBinding toolbar;

    public RecyclePageBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, CardPairBinding cardPairBinding, ContentListBinding contentListBinding, AppCompatButton appCompatButton, SearchBarBinding searchBarBinding) {
        this.root = constraintLayout;
        this.bannerContainer = linearLayout;
        this.bottomBar = cardPairBinding;
        this.content = contentListBinding;
        this.selectButton = appCompatButton;
        this.toolbar = searchBarBinding;
        this.header = searchBarBinding;
    }

    public static RecyclePageBinding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves the returned root without container layout params, so the caller
        // must attach it.
        return bind(layoutInflater.inflate(R.layout.activity_recycle, null, false));
    }

    public static RecyclePageBinding bind(View view) {
        // i is set before each lookup so the exception at the end names the one missing. For
        // example, with no select button, i is recycle_select_button.
        int i = R.id.recycle_banner;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycle_banner);
        if (linearLayout != null) {
            i = R.id.recycle_bottom_bar;
            View bottomBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycle_bottom_bar);
            if (bottomBar != null) {
                // The bottom bar is wrapped as soon as it is found, before the content and the
                // later children are looked up.
                CardPairBinding cardPairBinding = CardPairBinding.bind(bottomBar);
                i = R.id.recycle_content;
                View content = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycle_content);
                if (content != null) {
                    ContentListBinding contentListBinding = ContentListBinding.bind(content);
                    i = R.id.recycle_select_button;
                    AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycle_select_button);
                    if (appCompatButton != null) {
                        i = R.id.recycle_toolbar;
                        View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycle_toolbar);
                        if (toolbar != null) {
                            // The bound view is cast to ConstraintLayout, and the toolbar is
                            // wrapped only after every other child was found.
                            return new RecyclePageBinding((ConstraintLayout) view, linearLayout, cardPairBinding, contentListBinding, appCompatButton, SearchBarBinding.bind(toolbar));
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null; the message ends with the resource name of the
        // id held in i.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
