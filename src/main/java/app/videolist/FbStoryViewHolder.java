/*
 * Holds the child views of one row in a user or story list, looking each one up by id once when
 * the row is created. Binding code then reads these public fields instead of searching the view
 * tree again on every bind.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class FbStoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView countText;
    public final ImageView imageView;
    public final View itemView;
    public final ImageView playIcon;
    public final ImageView userThumb;

    public FbStoryViewHolder(View itemView) {
        super(itemView);
        // Stored as a field so row-level listeners can be attached to the whole row.
        this.itemView = itemView;

        this.countText = itemView.findViewById(R.id.count);
        this.playIcon = itemView.findViewById(R.id.play);
        this.imageView = itemView.findViewById(R.id.image);
        this.titleText = itemView.findViewById(R.id.title);
        this.userThumb = itemView.findViewById(R.id.userThumb);
    }
}
