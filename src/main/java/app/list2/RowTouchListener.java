/*
 * Forwards the start of a touch on a list row to the adapter's onRowTouched callback, passing the
 * row's holder, while leaving the touch unconsumed.
 */
package app.list2;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RowTouchListener implements View.OnTouchListener {
    public final ItemAdapter adapter;
    public final ItemViewHolder holder;

    public RowTouchListener(ItemAdapter itemAdapter, ItemViewHolder itemViewHolder) {
        this.adapter = itemAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = 1;
        // Action 0 is MotionEvent.ACTION_DOWN; a null event counts as not a press, so only the
        // first contact of a gesture reports.
        if (motionEvent == null || motionEvent.getAction() != 0) {
            i = 0;
        }
        if (i != 0) {
            Function1 listener = this.adapter.onRowTouched;
            if (listener != null) {
                listener.invoke(this.holder);
            }
        }
        // Returning false lets the view and the list still handle the same gesture, such as clicks
        // and scrolling.
        return false;
    }
}
