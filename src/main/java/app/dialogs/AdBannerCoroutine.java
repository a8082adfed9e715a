package app.dialogs;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.binding.AdContainerBinding;
import app.callback.CoroutineBlock;
import app.coroutine.Continuation2;
import app.loader.PageLoader;
import app.util.StringDecoder;

import com.zalvifen.hubhub.R;

public final class AdBannerCoroutine extends oh.g_2 implements CoroutineBlock {
    public final NetworkDialog owner;

    public AdBannerCoroutine(NetworkDialog owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 completion) {
        return new AdBannerCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdBannerCoroutine) create((ei.w) coroutineScope, (Continuation2) continuation)).invokeSuspend(ih.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        nh.a_2 stateMask = nh.a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.j_2.I(result);

        NetworkDialog dialog = owner;
        FragmentActivity activity = dialog.getActivity();
        ih.y_2 unit = ih.y_2.a;
        if (activity == null || dialog.requireActivity().isFinishing() || dialog.getDialog() == null) {
            return unit;
        }

        PageLoader pageLoader = PageLoader.DEFAULT;
        FrameLayout placeholder = ((AdContainerBinding) dialog.getBinding()).iconPanel.adFrame;

        FragmentActivity activity2 = dialog.requireActivity();

        ProgressDialogFragment fragment = new ProgressDialogFragment();
        String tag = StringDecoder.decode("");
        PageLoader.loadInto(pageLoader, placeholder, tag, fragment, R.layout.a2, activity2, null, 32);

        return unit;
    }


}
