/*
 * An animator update listener. For kind 3 it writes each Integer frame value into the
 * LoadViewModel's state, and other kinds or non-Integer values are dropped.
 */
package app.animation;

import android.animation.ValueAnimator;

import androidx.lifecycle.ViewModel;

import app.load.LoadViewModel;

// Hands the animator's value on to the view model's progress state
public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ViewModel target;

    public AnimatedValueListener(ViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        // The cast is reached only for kind 3, so the target must be a LoadViewModel whenever kind
        // is 3, or a ClassCastException follows.
        if (this.kind == 3 && value instanceof Integer) {
            ((LoadViewModel) this.target).state.setValue((Integer) value);
        }
    }
}
