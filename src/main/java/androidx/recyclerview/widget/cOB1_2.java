package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under the name the first commit uses: its adapters override YJN
 * (onCreateViewHolder), YhXde (onBindViewHolder) and aux (getItemCount), and call YhZ
 * (notifyDataSetChanged) and CoYr4 (the data observable).
 */
public abstract class cOB1_2 extends RecyclerView.Adapter {

    /** Item change notices of this adapter. */
    public final COH1_2 CoYr4 = new COH1_2(this);

    public Kpt1_2 YJN(RecyclerView parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    public void YhXde(Kpt1_2 holder, int position) {
    }

    public int aux() {
        return 0;
    }

    /** Tells the RecyclerView that every item changed. */
    public final void YhZ() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return YJN((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YhXde((Kpt1_2) holder, position);
    }

    @Override
    public int getItemCount() {
        return aux();
    }
}
