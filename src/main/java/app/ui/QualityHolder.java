/*
 * Caches a quality row's resolution text, file size text and download button, found by id once per
 * holder so binding can fill them without further lookups.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class QualityHolder extends RecyclerView.ViewHolder {
    public final Button downloadButton;
    public final TextView fileSizeText;
    public final TextView resolutionText;

    public QualityHolder(View view) {
        super(view);
        this.resolutionText = (TextView) view.findViewById(R.id.resolution);
        this.fileSizeText = (TextView) view.findViewById(R.id.fileSize);
        this.downloadButton = (Button) view.findViewById(R.id.downloadqua);
    }
}
