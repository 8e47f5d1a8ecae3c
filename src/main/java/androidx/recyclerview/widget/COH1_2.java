package androidx.recyclerview.widget;

/**
 * RecyclerView's data observable of one adapter: YhZ(position) is notifyItemRemoved and
 * ahx(position, count) notifyItemRangeChanged.
 */
public final class COH1_2 {
    public final RecyclerView.Adapter adapter;

    public COH1_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public final void YhZ(int position) {
        adapter.notifyItemRemoved(position);
    }

    public final void ahx(int position, int count) {
        adapter.notifyItemRangeChanged(position, count);
    }
}
