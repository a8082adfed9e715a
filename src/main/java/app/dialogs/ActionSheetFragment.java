/*
 * Builds a dialog sheet from an inflated layout and wires three clickable views to
 * ActionClickListener2, which calls back into the public onPrimary and onSecondary fields and then
 * dismisses the sheet. Callers may replace those two fields; the listener reads them at click
 * time, not when it is created.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import app.base.BaseDialogFragment;
import app.binding.ActionSheetBinding;
import ad.listener.StartupInitializer;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;

public final class ActionSheetFragment extends BaseDialogFragment<ActionSheetBinding> {

    public static final int INITIAL_VALUE = 0;
    /**
     * Default callbacks used when no caller assigns its own; because each click reads the current
     * value, assigning after the listeners are installed still takes effect.
     */
    public Function0 onPrimary = new StartupInitializer(25);
    public Function0 onSecondary = new StartupInitializer(26);

    public ActionSheetFragment() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Child views are looked up one by one; id is reassigned before each lookup so that, at
        // the first missing view, it names exactly that view.
        View view = getLayoutInflater().inflate(R.layout.f_, container, false);
        int id = R.id.d8;
        AppCompatButton cancelButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.de;
            AppCompatButton primaryButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (primaryButton != null) {
                id = R.id.e8;
                ConstraintLayout behaviorContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (behaviorContainer != null) {
                    id = R.id.ee;
                    ConstraintLayout container2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (container2 != null) {
                        id = R.id.it;
                        AppCompatImageView secondaryIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (secondaryIcon != null) {
                            id = R.id.we;
                            AppCompatTextView secondaryText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (secondaryText != null) {
                                id = R.id.wn;
                                AppCompatTextView primaryText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (primaryText != null) {
                                    // All seven lookups must succeed, even for views that are not
                                    // passed into the binding; only the root, the two buttons and
                                    // the icon are kept.
                                    return new ActionSheetBinding((LinearLayout) view, cancelButton, primaryButton, secondaryIcon);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message ends with the resource name of the
        // id that failed.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {

    }

    /**
     * Click mapping by action code: the icon gets 0 and only dismisses, cancelButton gets 1 and
     * runs onPrimary, primaryButton gets 2 and runs onSecondary; those last two dismiss
     * afterwards.
     */
    @Override
    public final void initData() {
        ((ActionSheetBinding) getBinding()).secondaryIcon.setOnClickListener(new ActionClickListener2(this, 0));
        ((ActionSheetBinding) getBinding()).cancelButton.setOnClickListener(new ActionClickListener2(this, 1));
        ((ActionSheetBinding) getBinding()).primaryButton.setOnClickListener(new ActionClickListener2(this, 2));
    }
}
