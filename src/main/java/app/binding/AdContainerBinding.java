package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import viewbinding.ViewBinding;

public final class AdContainerBinding implements ViewBinding {
    public final AppCompatButton firstButton;
    public final LottieOverlayBinding iconPanel;
    public final LinearLayout root;
    public final AppCompatButton secondButton;

    public AdContainerBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, LottieOverlayBinding lottieOverlayBinding) {
        this.root = linearLayout;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.iconPanel = lottieOverlayBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
