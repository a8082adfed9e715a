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
import com.bumptech.glide.c_2;

public final class SimpleButtonsFragment extends BaseDialogFragment<SimpleButtonsBinding> {
    public Function0 onConfirm = new StartupInitializer(23);

    public SimpleButtonsFragment() {
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = getLayoutInflater().inflate(R.layout.f5, container, false);

        int id = R.id.df;
        AppCompatButton firstButton = (AppCompatButton) c_2.p(R.id.df, root);
        if (firstButton != null) {
            id = R.id.e8;
            if ((ConstraintLayout) c_2.p(R.id.e8, root) != null) {
                id = R.id.jj;
                if ((AppCompatImageView) c_2.p(R.id.jj, root) != null) {
                    id = R.id.vj;
                    AppCompatTextView secondButton = (AppCompatTextView) c_2.p(R.id.vj, root);
                    if (secondButton != null) {
                        id = R.id.w2;
                        if ((AppCompatTextView) c_2.p(R.id.w2, root) != null) {
                            id = R.id.wn;
                            if ((AppCompatTextView) c_2.p(R.id.wn, root) != null) {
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
        Analytics.logEvent(StringDecoder.decode(""), null, null, 14);
    }

    @Override
    public final void initData() {
        ((SimpleButtonsBinding) getBinding()).firstButton.setOnClickListener(new InfoClickListener(this, 0));
        ((SimpleButtonsBinding) getBinding()).secondButton.setOnClickListener(new InfoClickListener(this, 1));
    }


}
