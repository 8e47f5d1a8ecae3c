/*
 * Abstract adapter base that fixes the holder type to the generic RecyclerView.ViewHolder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
