package app.dialogs;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvifen.hubhub.R;
import androidx.viewbinding.ViewBindings;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.listener.StartupInitializer;

import analytics.Analytics;

import app.base.BaseDialogFragment;
import app.binding.PanelBinding;

import d.DelayedStep;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class AnimatedLoadingDialog extends BaseDialogFragment<PanelBinding> {
    public static final int NONE;
    public final AtomicBoolean shown = new AtomicBoolean();
    public Function0 onShown = new StartupInitializer(18);

    static {
        NONE = 0;
    }

    @Override // app.base.BaseDialogFragment
    public final boolean isDialogCancelable() {
        return false;
    }

    @Override // app.base.BaseDialogFragment
    public final void initData() {
    }

    @Override // app.base.BaseDialogFragment
    public final void initViews() {
    }

    public final void showOnce() {
        if (this.shown.getAndSet(true)) {
            return;
        }
        this.onShown.invoke();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStep(this, 14), 500L);
    }

    public final void showWithMessage(FragmentManager manager, String str) {
        Analytics.logEvent(str, null, null, 14);
        showDialog(manager);
    }

    @Override // app.base.BaseDialogFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(R.layout.ek, viewGroup, false);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(viewInflate, R.id.io);
        if (lottieAnimationView != null) {
            return new PanelBinding(0, lottieAnimationView, (ConstraintLayout) viewInflate);
        }
        throw new NullPointerException(StringDecoder.decode("").concat(viewInflate.getResources().getResourceName(R.id.io)));
    }
}
