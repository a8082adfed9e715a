/*
 * Binds a FrameLayout holding one Lottie animation view. bind requires the bh child and always
 * sets variant 2. The FrameLayout and the animation view are each exposed under several field
 * names that all refer to the same two objects.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvifen.hubhub.R;

import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;

public final class LottieOverlayBinding implements ViewBinding {
    public final int variant;
    public final LottieAnimationView animationView;
    public final FrameLayout layout;
    public final FrameLayout adFrame;
    public final FrameLayout container;
    public final LottieAnimationView loadingAnimation;
    public final FrameLayout root;

    public static LottieOverlayBinding bind(View view) {
        int i = R.id.bh;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bh);
        if (lottieAnimationView != null) {
            return new LottieOverlayBinding((FrameLayout) view, lottieAnimationView, 2);
        }
        // Reached only when bh is absent. The message ends with that id's resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns layout, which is the same FrameLayout as root, container and adFrame.
        return this.layout;
    }

    public LottieOverlayBinding(FrameLayout frameLayout, LottieAnimationView lottieAnimationView, int variant) {
        this.variant = variant;
        this.layout = frameLayout;
        this.animationView = lottieAnimationView;
        this.adFrame = frameLayout;
        this.container = frameLayout;
        this.loadingAnimation = lottieAnimationView;
        this.root = frameLayout;
    }
}
