/*
 * Runs once as a suspend lambda for a NetworkDialog and, if the dialog is still live, loads a
 * ProgressDialogFragment into a frame of the dialog's binding through PageLoader. Its body has no
 * suspension point, so it runs to completion in one call.
 */
package app.dialogs;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.binding.AdContainerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.loader.PageLoader;
import strings.StringDecoder;

import com.zalvifen.hubhub.R;

public final class AdBannerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkDialog owner;

    public AdBannerCoroutine(NetworkDialog owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new AdBannerCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, returning
        // whatever the body returns.
        return ((AdBannerCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons stateMask = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        NetworkDialog dialog = owner;
        FragmentActivity activity = dialog.getActivity();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any one of these conditions skips the load and yields Unit, e.g. a finishing activity;
        // requireActivity is reached only once getActivity is non-null, so it does not throw here.
        if (activity == null || dialog.requireActivity().isFinishing() || dialog.getDialog() == null) {
            return unit;
        }

        PageLoader pageLoader = PageLoader.DEFAULT;
        // The target frame is read from the binding only after the checks above have passed.
        FrameLayout placeholder = ((AdContainerBinding) dialog.getBinding()).iconPanel.adFrame;

        FragmentActivity activity2 = dialog.requireActivity();

        ProgressDialogFragment fragment = new ProgressDialogFragment();
        String tag = StringDecoder.decode("");
        PageLoader.loadInto(pageLoader, placeholder, tag, fragment, R.layout.a2, activity2, null, 32);

        return unit;
    }


}
