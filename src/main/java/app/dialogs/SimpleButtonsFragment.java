/*
 * Shows a two-button dialog that reports itself as not dismissible, logs an analytics event when
 * its views are set up, and attaches an InfoClickListener with index 0 or 1 to each button.
 * Binding fails with a NullPointerException naming the first missing child view.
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

import analytics.Analytics;
import app.base.BaseDialogFragment;
import app.binding.SimpleButtonsBinding;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;
import ad.listener.StartupInitializer;

import com.zalvifen.hubhub.R;
import androidx.viewbinding.ViewBindings;

public final class SimpleButtonsFragment extends BaseDialogFragment<SimpleButtonsBinding> {
    /**
     * Starts non-null, so code that invokes it before a caller sets a callback still has a
     * Function0 to call.
     */
    public Function0 onConfirm = new StartupInitializer(23);

    public SimpleButtonsFragment() {
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the root must be a LinearLayout, as the binding
        // casts it.
        View root = getLayoutInflater().inflate(R.layout.f5, container, false);

        // id names the view being checked; e.g. a missing R.id.jj leaves id at that value, and the
        // message ends with its resource name.
        int id = R.id.df;
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.df);
        if (firstButton != null) {
            id = R.id.e8;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.e8) != null) {
                id = R.id.jj;
                if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.jj) != null) {
                    id = R.id.vj;
                    AppCompatTextView secondButton = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.vj);
                    if (secondButton != null) {
                        id = R.id.w2;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.w2) != null) {
                            id = R.id.wn;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.wn) != null) {
                                // Only the two buttons are kept; the other four lookups just
                                // confirm that those views exist.
                                return new SimpleButtonsBinding((LinearLayout) root, firstButton, secondButton);
                            }
                        }
                    }
                }
            }
        }

        String key = StringDecoder.decode("");
        throw new NullPointerException(key.concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // Logs an analytics event each time the views are set up; no view state is changed here.
        Analytics.logEvent(StringDecoder.decode(""), null, null, 14);
    }

    /**
     * Both buttons get the same listener class, told apart by index 0 or 1.
     */
    @Override
    public final void initData() {
        ((SimpleButtonsBinding) getBinding()).firstButton.setOnClickListener(new InfoClickListener(this, 0));
        ((SimpleButtonsBinding) getBinding()).secondButton.setOnClickListener(new InfoClickListener(this, 1));
    }


}
