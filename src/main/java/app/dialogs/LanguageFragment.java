/*
 * Dialog fragment that lists the available languages. It inflates a layout, checks four children
 * and keeps the button and the LanguageView. When its views are set up it fills the LanguageView
 * from LanguageRepository, and its data step gives the button a ClickDispatcher with code 9.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.app.language.view.LanguageView;

import java.util.ArrayList;

import actions.IndexedAction;
import app.base.BaseDialogFragment;
import app.binding.LanguageBinding;
import app.click.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import language.LanguageRepository;
import strings.StringDecoder;

public final class LanguageFragment extends BaseDialogFragment<LanguageBinding> {
    /**
     * Starts non-null, so callers may invoke it without assigning it first.
     */
    public Function0 onApply = new IndexedAction(21);

    public LanguageFragment() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.eo, parent, false);
        // Declared outside the labeled block so that after a break it still holds the id that was
        // not found, which the exception message below needs.
        int id;
        // Every required child is looked up in order; the first missing one is reported.
        missing:
        {
            id = R.id.d9;
            AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (button == null) break missing;
            id = R.id.ee;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.ni;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.s1;
            LanguageView languageView = (LanguageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (languageView == null) break missing;
            // Only the button and the language view are kept; the ConstraintLayout and the inner
            // LinearLayout are required but not used afterwards.
            return new LanguageBinding((LinearLayout) root, button, languageView);
        }
        String resourceName = root.getResources().getResourceName(id);
        // Example: if the language view is missing, the message ends with its resource name, in
        // package:type/entry form.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        LanguageBinding binding = (LanguageBinding) this.getBinding();
        // Calling getClass() on the singleton throws a NullPointerException if it is null, before
        // any language is loaded.
        LanguageRepository.INSTANCE.getClass();
        // Fails fast when the language cache has not been set up.
        LanguageRepository.cache.getClass();

        // loadLanguages runs only after both checks pass, and its list goes straight to the
        // LanguageView.
        ArrayList languages = LanguageRepository.loadLanguages();
        binding.languageView.setData(languages);
    }

    /**
     * Wires the only kept button; the click handling belongs to ClickDispatcher under code 9.
     */
    @Override
    public final void initData() {
        ((LanguageBinding) this.getBinding()).button.setOnClickListener(new ClickDispatcher(this, 9));
    }
}
