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
import com.bumptech.glide.c_2;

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
        AppCompatButton appCompatButton = (AppCompatButton) c_2.p(R.id.cs, viewInflate);
        if (appCompatButton != null) {
            AppCompatButton appCompatButton2 = (AppCompatButton) c_2.p(R.id.df, viewInflate);
            if (appCompatButton2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) c_2.p(R.id.e8, viewInflate);
                if (constraintLayout != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) c_2.p(R.id.ee, viewInflate);
                    if (constraintLayout2 != null) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.p(R.id.w9, viewInflate);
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
