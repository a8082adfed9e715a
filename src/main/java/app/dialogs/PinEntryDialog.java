package app.dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.DialogInputWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseDialogFragment;
import app.binding.PinEntryBinding;
import app.click.ClickDispatcher;
import app.settings2.KindHandler;

import com.zalvifen.hubhub.R;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

public final class PinEntryDialog extends BaseDialogFragment<PinEntryBinding> {
    public static final int NONE;
    public int attemptCount;
    public Function1 onResult = new KindHandler(4);

    static {
        NONE = 0;
    }

    @Override // app.base.BaseDialogFragment
    public final void initData() {
        ((PinEntryBinding) getBinding()).pinInput.addTextChangedListener(new DialogInputWatcher(this, 3));
        ((PinEntryBinding) getBinding()).confirmButton.setOnClickListener(new ClickDispatcher(this, 10));
    }

    @Override // app.base.BaseDialogFragment
    public final void initViews() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(5);
            }
        }
        ((PinEntryBinding) getBinding()).pinInput.requestFocus();
        PinEntryBinding binding = (PinEntryBinding) getBinding();
        int count = this.attemptCount;
        binding.pinInput.setHint(count > 1 ? StringDecoder.decode("") + this.attemptCount : String.valueOf(count));
    }

    @Override // app.base.BaseDialogFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.en, viewGroup, false);
        int missingId = R.id.d9;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.d9);
        if (appCompatButton != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.e8);
            if (constraintLayout != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.ee);
                if (constraintLayout2 != null) {
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(viewInflate, R.id.gs);
                    if (appCompatEditText != null) {
                        return new PinEntryBinding((LinearLayout) viewInflate, appCompatButton, appCompatEditText);
                    }
                    missingId = R.id.gs;
                } else {
                    missingId = R.id.ee;
                }
            } else {
                missingId = R.id.e8;
            }
        }
        throw new NullPointerException(StringDecoder.decode("").concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
