/*
 * The view keeps at most three children: the current page and its neighbours. Each child is made
 * by the adapter in onLayout and tagged with its Integer index. A drag moves offsetX through the
 * GestureDetector callbacks, and the next layout shifts every page by that offset. Lifting the
 * finger either turns the page or lets it snap back.
 */
package app.reader;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

// Horizontal pager: one page fills the view, a drag or fling moves to the neighbouring page
public class DocumentReaderView extends ViewGroup implements GestureDetector.OnGestureListener {
    protected Adapter adapter;
    /**
     * Index of the page that fills the view.
     */
    protected int current;
    /**
     * Horizontal drag offset in pixels, added to every page's position during layout.
     */
    protected int offsetX;
    protected final GestureDetector detector;

    public DocumentReaderView(Context context) {
        super(context);
        this.detector = new GestureDetector(context, this);
    }

    /**
     * Drops every child and goes back to page 0 without calling onPageChanged. The next layout
     * builds the pages from the new adapter.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViewsInLayout();
        this.current = 0;
        this.offsetX = 0;
        requestLayout();
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    public int getCount() {
        return this.adapter == null ? 0 : this.adapter.getCount();
    }

    public int getDisplayedViewIndex() {
        return this.current;
    }

    /**
     * Ignored on an empty adapter. Otherwise the index is clamped: with 5 pages, 7 becomes 4 and
     * -1 becomes 0. The drag offset is always reset, and onPageChanged fires only when the page
     * really changes.
     */
    public void setDisplayedViewIndex(int index) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        int target = Math.max(0, Math.min(index, count - 1));
        boolean changed = target != this.current;
        this.current = target;
        this.offsetX = 0;
        requestLayout();
        if (changed) {
            onPageChanged(target, count);
        }
    }

    public View getDisplayedView() {
        return findPage(this.current);
    }

    /**
     * Matches children by the Integer tag that onLayout sets, so a child without such a tag is
     * never found.
     */
    protected View findPage(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (tag instanceof Integer && (Integer) tag == index) {
                return child;
            }
        }
        return null;
    }

    /**
     * Empty hook for subclasses, called after the page index changes.
     */
    protected void onPageChanged(int page, int count) {
    }

    /**
     * On the last page the clamp keeps the index, so nothing changes and no callback fires.
     */
    public void moveToNext() {
        setDisplayedViewIndex(this.current + 1);
    }

    public void moveToPrevious() {
        setDisplayedViewIndex(this.current - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The page size is the whole view, because each page is laid out at full width and height.
        int width = right - left;
        int height = bottom - top;
        int count = getCount();
        // Walks backwards so that removing a child does not shift the ones still to visit. It
        // drops children with no Integer tag, more than one page from current, or past the end of
        // the adapter.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (!(tag instanceof Integer) || Math.abs((Integer) tag - this.current) > 1 || (Integer) tag >= count) {
                removeViewInLayout(child);
            }
        }
        // With no pages or a zero size, only the pruning above takes effect.
        if (count == 0 || width == 0 || height == 0) {
            return;
        }
        // Lays out current-1 to current+1 and skips indexes out of range. On page 0 only pages 0
        // and 1 exist.
        for (int index = this.current - 1; index <= this.current + 1; index++) {
            if (index < 0 || index >= count) {
                continue;
            }
            View child = findPage(index);
            if (child == null) {
                // A page is built with no view to reuse and is added without triggering another
                // layout pass.
                child = this.adapter.getView(index, null, this);
                child.setTag(index);
                addViewInLayout(child, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT), true);
            }
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // With width 1080, current 2 and offsetX -200, page 1 sits at -1280, page 2 at -200
            // and page 3 at 880.
            int x = (index - this.current) * width + this.offsetX;
            child.layout(x, 0, x + width, height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so onScroll and onFling have already updated offsetX when the
        // up event is checked below.
        this.detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A fling has already set offsetX to 0 and changed the page, so this branch handles only
        // slow drags.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && this.offsetX != 0) {
            int width = getWidth();
            // The drag must pass a third of the width. With width 900, an offset below -300 moves
            // to the next page and one above 300 to the previous; anything less snaps back.
            if (this.offsetX < -width / 3) {
                moveToNext();
            } else if (this.offsetX > width / 3) {
                moveToPrevious();
            }
            this.offsetX = 0;
            requestLayout();
        }
        // Always claims the event, so the view keeps getting the rest of the gesture.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX is the old position minus the new one, so subtracting it moves the pages with
        // the finger.
        int next = this.offsetX - (int) distanceX;
        // Blocks dragging right on the first page and left on the last, resetting the offset to 0
        // instead.
        if ((this.current == 0 && next > 0) || (this.current >= getCount() - 1 && next < 0)) {
            next = 0;
        }
        this.offsetX = next;
        requestLayout();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only a mostly horizontal fling faster than 500 pixels per second turns the page. A
        // negative velocity means the finger moved left, which shows the next page.
        if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500) {
            this.offsetX = 0;
            if (velocityX < 0) {
                moveToNext();
            } else {
                moveToPrevious();
            }
            return true;
        }
        return false;
    }
}
