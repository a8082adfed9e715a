/*
 * An empty FrameLayout whose click runs a Kotlin no-argument function; the clicked view is not
 * passed on.
 */
package app.views;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

// The search screen's tappable tip
public final class SearchTipView extends FrameLayout {
    public SearchTipView(Context context) {
        super(context);
    }

    /**
     * Replaces any click listener set before.
     */
    public final void setClickListener(Function0 action) {
        setOnClickListener(v -> action.invoke());
    }
}
