/*
 * Holds a subscription product row's three text views and passes row taps on.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

/**
 * A product row of the subscription list; a tap hands on to detailsListener.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView priceText;
    public View.OnClickListener detailsListener;

    public ProductViewHolder(View view) {
        super(view);
        titleText = view.findViewById(R.id.productTitle);
        descriptionText = view.findViewById(R.id.productDescription);
        priceText = view.findViewById(R.id.productPrice);
        // detailsListener is read at tap time, so it can be set or replaced on each bind, but it
        // must be non-null before the row is tapped.
        view.setOnClickListener(v -> detailsListener.onClick(v));
    }
}
