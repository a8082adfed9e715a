/*
 * Turns a Kotlin lambda into an animation listener that reacts only to the end event.
 */
package app.common.util

import android.view.animation.Animation

// Runs [onEnd] when the animation ends.
class ListenerAdapter(val onEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
