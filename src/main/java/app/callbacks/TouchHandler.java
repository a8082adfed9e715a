/*
 * Touch listener with three behaviours set by kind. Kind 0 consumes touches while the fragment's
 * touch-lock state is true. Kind 1 records tap timing on a TouchTracker without consuming the
 * event. Any other kind passes the view and event to MRAIDAdWidget.a and returns its result.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

import gestures.TouchTracker;

public final class TouchHandler implements View.OnTouchListener {
    public final Object page;
    public final int kind;

    public TouchHandler(Object obj, int i) {
        this.kind = i;
        this.page = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.page;
        switch (i) {
            case 0:
                BaseTabFragment fragment = (BaseTabFragment) obj;
                int i2 = BaseTabFragment.PLACEHOLDER_INDEX;
                // Returning true consumes the event, so the view stops handling touches while the
                // lock value is true.
                return (Boolean) fragment.getTouchLockState().getValue();
            case 1:
                TouchTracker tracker = (TouchTracker) obj;
                tracker.getClass();
                // Action 1 is MotionEvent.ACTION_UP, so only finger lifts update the tracker;
                // every other action falls through to return false.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long j = tracker.lastTapTime;
                    boolean z = false;
                    // Taps within 300 ms of the previous one keep the flag
                    boolean z2 = 0 <= currentTimeMillis - j && currentTimeMillis - j <= 300;
                    boolean z3 = true;
                    if (!z2) {
                        z3 = false;
                    }
                    if (!z3) {
                        z = true;
                    }
                    if (z) {
                        tracker.tapFlag = false;
                    }
                    // After reset, tapFlag is set to true and the current time is stored as the
                    // base for the next comparison.
                    tracker.reset();
                    tracker.tapFlag = true;
                    tracker.lastTapTime = System.currentTimeMillis();
                }
                // Returning false lets the view go on handling the touch as usual.
                return false;
            default:
                return MRAIDAdWidget.a((MRAIDAdWidget) obj, view, motionEvent);
        }
    }
}
