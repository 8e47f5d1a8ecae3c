/*
 * Holds the child views of one video row: the thumbnail and the play, download and option buttons.
 * Each is looked up by id once when the row is created, so binding code can use the public fields.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    /**
     * The same object as the root view passed to the constructor.
     */
    public final View itemView;
    public final ImageView playButton;

    public final ImageView downloadButton;

    public final ImageView optionButton;

    public VideoViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        TextView countText = itemView.findViewById(R.id.count);
        this.downloadButton = itemView.findViewById(R.id.download);
        this.optionButton = itemView.findViewById(R.id.option);
        this.playButton = itemView.findViewById(R.id.play);
        this.imageView = itemView.findViewById(R.id.image);
    }
}
