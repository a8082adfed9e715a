package androidx.recyclerview.widget;

// An adapter's change notifications under their short names
public final class s0_2 {
    public final RecyclerView.Adapter adapter;

    public s0_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void d(int positionStart, int itemCount, Object payload) {
        this.adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    public final void f(int positionStart, int itemCount) {
        this.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
