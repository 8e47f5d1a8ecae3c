/*
 * Holds one row of the search-result layout and looks up its views by id when constructed.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prinevia.videodownloader2022.R;

public final class SearchRowHolder extends RecyclerView.ViewHolder {
    public SearchRowHolder(View view) {
        super(view);
        // Each lookup casts to a fixed widget type, so the layout's views with these ids must be
        // of those types, or the constructor throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.row_search_lay);
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.row_search_imageview);
        ImageView imageView = (ImageView) view.findViewById(R.id.row_search_private_imageview);
        TextView textView = (TextView) view.findViewById(R.id.row_search_name_textview);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.row_search_approved_imageview);
        TextView textView2 = (TextView) view.findViewById(R.id.row_search_detail_textview);
        Button button = (Button) view.findViewById(R.id.row_btn_unfollow);
        TextView textView3 = (TextView) view.findViewById(R.id.row_followedyou_textview);
    }
}
