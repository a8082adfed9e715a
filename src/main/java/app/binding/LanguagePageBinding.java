/*
 * Binds the language page layout. inflate builds it with no parent, and bind finds the confirm
 * button, the icon panel and the language view by id. The icon panel is wrapped in its own
 * LottieOverlayBinding. A holder is returned only when all three are found, and a
 * NullPointerException naming the first missing view is thrown otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.app.language.view.LanguageView;

import strings.StringDecoder;

public final class LanguagePageBinding implements ViewBinding {
    public final AppCompatButton confirmButton;
    public final LottieOverlayBinding iconPanel;
    public final LanguageView languageView;
    public final ConstraintLayout root;

    public LanguagePageBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, LottieOverlayBinding lottieOverlayBinding, LanguageView languageView2) {
        this.root = constraintLayout;
        this.confirmButton = appCompatButton;
        this.iconPanel = lottieOverlayBinding;
        this.languageView = languageView2;
    }

    public static LanguagePageBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent nothing is attached, and the root's layout_ attributes from XML are
        // not applied.
        return bind(layoutInflater.inflate(R.layout.activity_language, null, false));
    }

    public static LanguagePageBinding bind(View view) {
        // i tracks the id under lookup, so the thrown message names the first missing view.
        int i = R.id.language_confirm;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.language_confirm);
        if (appCompatButton != null) {
            i = R.id.language_icon_panel;
            View iconPanel = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.language_icon_panel);
            if (iconPanel != null) {
                // The panel view is bound with its own binding type before the next lookup begins.
                LottieOverlayBinding lottieOverlayBinding = LottieOverlayBinding.bind(iconPanel);
                i = R.id.language_view;
                LanguageView languageView2 = (LanguageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.language_view);
                if (languageView2 != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root must be one.
                    return new LanguagePageBinding((ConstraintLayout) view, appCompatButton, lottieOverlayBinding, languageView2);
                }
            }
        }
        // If the button and panel are found but the language view is not, i is language_view and
        // that resource name ends the message.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
