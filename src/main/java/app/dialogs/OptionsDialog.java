package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseDialogFragment;
import app.binding.OptionsBinding;

import com.zalvifen.hubhub.R;
import androidx.viewbinding.ViewBindings;

import ad.listener.StartupInitializer;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class OptionsDialog extends BaseDialogFragment<OptionsBinding> {
    public static final int NONE;
    public Function0 onOptionSelected = new StartupInitializer(22);

    static {
        NONE = 0;
    }

    @Override // app.base.BaseDialogFragment
    public final void initData() {
        ((OptionsBinding) getBinding()).confirmButton.setOnClickListener(new OptionsClickListener(this, 0));
        ((OptionsBinding) getBinding()).cancelButton.setOnClickListener(new OptionsClickListener(this, 1));
    }

    @Override // app.base.BaseDialogFragment
    public final void initViews() {
    }

    @Override // app.base.BaseDialogFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.f4, viewGroup, false);
        int missingId = R.id.cs;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.cs);
        if (appCompatButton != null) {
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.df);
            if (appCompatButton2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.e8);
                if (constraintLayout != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.ee);
                    if (constraintLayout2 != null) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.w9);
                        if (appCompatTextView != null) {
                            return new OptionsBinding((LinearLayout) viewInflate, appCompatButton, appCompatButton2);
                        }
                        missingId = R.id.w9;
                    } else {
                        missingId = R.id.ee;
                    }
                } else {
                    missingId = R.id.e8;
                }
            } else {
                missingId = R.id.df;
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
