/*
 * Holds typed references to the views of the dialog_network layout: two buttons and an ad panel
 * bound as a LottieOverlayBinding, under a LinearLayout root. inflate creates the layout and hands
 * it to bind. bind looks up each child by id and throws as soon as one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class AdContainerBinding implements ViewBinding {
    public final AppCompatButton firstButton;
    public final LottieOverlayBinding iconPanel;
    public final LinearLayout root;
    public final AppCompatButton secondButton;

    public AdContainerBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, LottieOverlayBinding lottieOverlayBinding) {
        this.root = linearLayout;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.iconPanel = lottieOverlayBinding;
    }

    public static AdContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, so bind gets the layout's own root. When z is true the view
        // is added to viewGroup afterwards, so viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.dialog_network, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdContainerBinding bind(View view) {
        // i tracks the id being looked up, so the thrown exception can name the first missing
        // view. Lookups stop at the first null.
        int i = R.id.network_first_button;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.network_first_button);
        if (appCompatButton != null) {
            i = R.id.network_ad_panel;
            View adPanel = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.network_ad_panel);
            if (adPanel != null) {
                // Binding the ad panel can itself throw, for a missing bh child, before the second
                // button is ever checked.
                LottieOverlayBinding lottieOverlayBinding = LottieOverlayBinding.bind(adPanel);
                i = R.id.network_second_button;
                AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.network_second_button);
                if (appCompatButton2 != null) {
                    // The root is cast, so bind only works on a view whose root is a LinearLayout.
                    return new AdContainerBinding((LinearLayout) view, appCompatButton, appCompatButton2, lottieOverlayBinding);
                }
            }
        }
        // The message is the decoded prefix followed by the missing id's resource name. For
        // example, if only the second button is absent, it ends with network_second_button.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
