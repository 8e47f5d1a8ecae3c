/*
 * Looks up the image, title and status icon of a website row once, so AudioListAdapter's website
 * case can bind them without repeated findViewById calls.
 */
package com.prinevia.videodownloader2022.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinevia.videodownloader2022.R;

public final class WebsiteViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView thumbnail;
    public final TextView titleText;
    public final ImageView statusIcon;

    public WebsiteViewHolder(View itemView)
    {
        super(itemView);

        this.thumbnail = itemView.findViewById(R.id.img_RecDisplayAllWebsites);
        this.titleText = itemView.findViewById(R.id.txtview_RecDisplayAllWebsites);
        // Each lookup returns null if the inflated layout has no view with that id.
        this.statusIcon = itemView.findViewById(R.id.statusimg);
    }
}
