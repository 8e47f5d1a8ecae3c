package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that holds an ad view.
 */
public class AdBaseHolder extends RecyclerView.ViewHolder {
    /**
     * This only keeps the row's view, as ViewHolder does, and adds no state of its own.
     */
    public AdBaseHolder(View view) {
        super(view);
    }
}
