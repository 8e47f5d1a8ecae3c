/*
 * Holds the views of one search-result row. They are found once by id, so each bind can reuse them
 * without new lookups.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prinevia.videodownloader2022.R;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    /**
     * Thumbnail with rounded corners, drawn by the rounded image view library.
     */
    public final RoundedImageView thumbnail;
    public final LinearLayout rowLayout;
    public final TextView nameText;
    public final TextView detailText;
    /**
     * The approved and private icons are separate views, so a bind can show or hide each one on
     * its own.
     */
    public final ImageView approvedIcon;
    public final ImageView privateIcon;

    public SearchResultViewHolder(View view) {
        super(view);
        // Each cast assumes the inflated layout holds that id with that view type. A wrong type
        // throws ClassCastException here, at construction.
        this.rowLayout = (LinearLayout) view.findViewById(R.id.row_search_lay);
        this.thumbnail = (RoundedImageView) view.findViewById(R.id.row_search_imageview);
        this.privateIcon = (ImageView) view.findViewById(R.id.row_search_private_imageview);
        this.nameText = (TextView) view.findViewById(R.id.row_search_name_textview);
        this.approvedIcon = (ImageView) view.findViewById(R.id.row_search_approved_imageview);
        this.detailText = (TextView) view.findViewById(R.id.row_search_detail_textview);
    }
}
