package app.dialogs;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseDialogFragment;
import app.binding.TermsBinding;
import app.click.ClickDispatcher;
import app.settings2.KindHandler;

import kotlin.text.StringsKt;

import com.zalvifen.hubhub.R;
import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

public final class TermsDialog extends BaseDialogFragment<TermsBinding> {
    public static final int NONE;
    public Function1 onTermsClicked = new KindHandler(3);

    static {
        NONE = 0;
    }

    @Override // app.base.BaseDialogFragment
    public final void initData() {
        ((TermsBinding) getBinding()).confirmButton.setOnClickListener(new ClickDispatcher(this, 7));
    }

    @Override // app.base.BaseDialogFragment
    public final void initViews() {
        String firstLabel = getString(R.string.a9);
        String secondLabel = getString(R.string.a7);
        String message = getString(R.string.mb, firstLabel, secondLabel);
        SpannableString spannableString = new SpannableString(message);
        int start = StringsKt.indexOf(spannableString, firstLabel, 0, false);
        int start2 = StringsKt.indexOf(spannableString, secondLabel, 0, false);
        if (start == -1 || start2 == -1) {
            return;
        }
        int length = firstLabel.length() + start;
        int length2 = secondLabel.length() + start2;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.r1)), start, length, 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.r1)), start2, length2, 33);
        ((TermsBinding) getBinding()).messageText.setText(spannableString);
    }

    @Override // app.base.BaseDialogFragment
    public final boolean isCancelable() {
        return false;
    }

    @Override // app.base.BaseDialogFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.et, viewGroup, false);
        int missingId = R.id.d9;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewInflate, R.id.d9);
        if (appCompatButton != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.wn);
            if (appCompatTextView != null) {
                return new TermsBinding((LinearLayout) viewInflate, appCompatButton, appCompatTextView);
            }
            missingId = R.id.wn;
        }
        throw new NullPointerException(StringDecoder.decode("").concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
