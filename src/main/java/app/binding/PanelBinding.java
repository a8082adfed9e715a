/*
 * One binding class serves several layouts, told apart by variant. bind wraps a LinearLayout
 * holding a DocumentScrollBar and sets variant 3. inflate wraps the bare FrameLayout of layout ff
 * and sets variant 1. getRoot casts container back to the type that variant implies.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.custom.scroll.DocumentScrollBar;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup container;
    public final View content;
    public final DocumentScrollBar seekBar;
    public final View scrollBar;
    public final ViewGroup seekbarContainer;

    public static PanelBinding bind(View view) {
        int i = R.id.sa;
        // Only sa is looked up. i exists so the exception can name it when it is absent.
        DocumentScrollBar documentScrollBar = (DocumentScrollBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sa);
        if (documentScrollBar != null) {
            return new PanelBinding(3, documentScrollBar, (LinearLayout) view);
        }
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    public static PanelBinding inflate(LayoutInflater layoutInflater) {
        // Passing null as parent means the inflated view is created without parent layout params.
        return inflate(layoutInflater, null);
    }

    public static PanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.ff, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        // The FrameLayout is passed as both the content view and the container, so seekBar ends up
        // null for this variant.
        return new PanelBinding(1, frameLayout, frameLayout);
    }

    @Override
    public final View getRoot() {
        // The root's concrete type depends on which layout this binding was created for
        switch (this.variant) {
            case 0:
                // Each cast throws ClassCastException if container's type does not match variant,
                // for example variant 0 holding a FrameLayout.
                return (ConstraintLayout) this.container;
            case 1:
            case 2:
                return (FrameLayout) this.container;
            default:
                // Variant 3 from bind lands here, which matches its LinearLayout container.
                return (LinearLayout) this.container;
        }
    }

    public PanelBinding(int variant, View view, ViewGroup viewGroup) {
        this.variant = variant;
        this.container = viewGroup;
        this.content = view;
        this.scrollBar = view;
        // seekBar is null unless the content view is a DocumentScrollBar, as it is for bind's
        // variant 3.
        this.seekBar = view instanceof DocumentScrollBar ? (DocumentScrollBar) view : null;
        this.seekbarContainer = viewGroup;
    }
}
