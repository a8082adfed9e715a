/*
 * Holds a language picker layout: a LinearLayout root, a button and one LanguageView; getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.ui.app.language.view.LanguageView;

public final class LanguageBinding implements ViewBinding {
    public final AppCompatButton button;
    public final LanguageView checkView;
    public final LanguageView languageView;
    public final LinearLayout root;

    public LanguageBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, LanguageView languageView2) {
        this.root = linearLayout;
        this.button = appCompatButton;
        this.languageView = languageView2;
        // checkView and languageView are the same LanguageView object, so anything done through
        // either name acts on one view.
        this.checkView = languageView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
