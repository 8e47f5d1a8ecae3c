package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under the name the first commit's holders extend.
 */
public abstract class Kpt1_2 extends RecyclerView.ViewHolder {

    public Kpt1_2(View itemView) {
        super(itemView);
    }
}
