/*
 * Holds a language dialog's confirm button, a LanguageView and a nested LottieOverlayBinding icon
 * panel, under a ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvifen.hubhub.ui.app.language.view.LanguageView;

import androidx.viewbinding.ViewBinding;

public final class LanguageDialogBinding implements ViewBinding {
    public final AppCompatButton confirmButton;
    public final LottieOverlayBinding iconPanel;
    public final LanguageView languageView;
    public final ConstraintLayout root;

    /**
     * iconPanel is a nested binding, so the animation inside it is reached through its own fields.
     */
    public LanguageDialogBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, LottieOverlayBinding lottieOverlayBinding, LanguageView languageView2) {
        this.root = constraintLayout;
        this.confirmButton = appCompatButton;
        this.iconPanel = lottieOverlayBinding;
        this.languageView = languageView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
