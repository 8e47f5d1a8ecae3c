/*
 * Feeds a RecyclerView with one of four row kinds, selected by the viewType field rather than the
 * per-position type RecyclerView passes in, so every row of one adapter shares a layout. The
 * website constructor fixes kind 0, the FragmentActivity constructor kind 1, and the general
 * constructor takes any kind. onCreateViewHolder, getItemCount and onBindViewHolder all switch on
 * the same field, so the holder type created for a kind is the one the bind step casts to. Bound
 * rows pass the adapter, the item and usually its position to separate click listener objects.
 */
package com.prinevia.videodownloader2022.activities;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ProductItem;
import app.billing.ProductOffer;
import app.billing.SkuDetails;
import app.download.dispatch.DownloadActivity;
import app.helper.LoginHelper;
import app.media2.AppRequestBuilder;
import app.ui.FileActionListener;
import app.ui.FileClickListener;
import app.ui.ItemClickListener;
import app.ui.MediaHolder;
import app.ui.PlayButtonClickListener;
import app.ui.ProductViewHolder;
import app.ui.SongHolder;
import media.AudioItem;
import media.StatusFileItem;
import media.VideoInfo;

import com.prinevia.videodownloader2022.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Used to inflate rows and load images; the song and media cases cast it to Activity, and the
     * product case casts it to DownloadActivity.
     */
    public final Context context;
    /**
     * Raw list whose element type follows viewType: VideoInfo for 0, AudioItem for 1,
     * StatusFileItem for 2 and ProductItem otherwise. Cases 0 to 2 also cast it to ArrayList.
     */
    public final List items;
    public final int viewType;

    // 0 - Web Site
    // 1 - Song View
    // 2 - Media Holder
    // other - Product Item

    public Object owner;
    /** The audio tab's play handle, read by PlayButtonClickListener. */
    public Object clickListener;

    /**
     * Any viewType other than 0, 1 or 2 selects product rows, and onCreateViewHolder then requires
     * context to be a DownloadActivity.
     */
    public AudioListAdapter(Activity activity, List files, Object owner, int viewType)
    {
        this.viewType = viewType;
        context = activity;
        items = files;
        this.owner = owner;
    }

    /**
     * Leaves owner null, so listeners built for song rows get an adapter without an owner.
     */
    public AudioListAdapter(FragmentActivity activity, ArrayList audioList)
    {
        this.viewType = 1;
        context = activity;
        items = audioList;
    }

    public AudioListAdapter(AllSupportedApps apps, Context context, ArrayList websites)
    {
        this.viewType = 0;
        this.owner = apps;
        this.context = context;
        items = websites;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The viewType parameter from RecyclerView is ignored; the field set in the constructor
        // decides the holder.
        switch (this.viewType)
        {
            case 0:
            {
                // Inflated with a null parent, so the layout_ attributes on the row's root are not
                // applied against the RecyclerView, unlike the other cases.
                View view = LayoutInflater.from(context).inflate(R.layout.recdisplayallwebsites_item, null, false);
                return new WebsiteViewHolder(view);
            }

            case 1:
            {
                LayoutInflater inflater = LayoutInflater.from((Activity) context);
                View view = inflater.inflate(R.layout.row_songs, parent, false);

                return new SongHolder(view);
            }

            case 2:
            {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_card_row_statussaver, parent, false);
                return new MediaHolder(view);
            }

            default:
            {
                View view = LayoutInflater.from(((DownloadActivity) context).getBaseContext()).inflate(R.layout.layout_product_display, parent, false);
                return new ProductViewHolder(view);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // Cases 0 to 2 cast to ArrayList and let a null list throw; only the product branch
        // catches, returning 0 when items is null.
        switch (viewType)
        {
            case 0:
                return ((ArrayList) items).size();

            case 1:
                return ((ArrayList) items).size();

            case 2:
                return ((ArrayList) items).size();

            default:
            {
                try
                {
                    return this.items.size();
                }
                catch (Exception e)
                {
                    return 0;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        switch (viewType)
        {
            case 0:
            {
                // bind website data: image and name
                WebsiteViewHolder websiteViewHolder = (WebsiteViewHolder) holder;

                // Only rows whose extension field is exactly "true" show their site; other rows are
                // emptied of the site a recycled holder showed. A null extension throws
                // NullPointerException.
                if (((ArrayList<VideoInfo>) items).get(position).extension.equals("true"))
                {
                    // The item's url field is loaded as the row image through the request manager
                    // that LoginHelper.glideWith returns.
                    LoginHelper.glideWith(context).load(((ArrayList<VideoInfo>) items).get(position).url).into(websiteViewHolder.thumbnail);

                    String websiteName = ((ArrayList<VideoInfo>) items).get(position).title;
                    websiteViewHolder.titleText.setText(websiteName);

                    // the status icon is shown while the flag is "false"
                    if (((ArrayList<VideoInfo>) items).get(position).mimeType.equals("false"))
                        websiteViewHolder.statusIcon.setVisibility(View.VISIBLE);
                    else
                        websiteViewHolder.statusIcon.setVisibility(View.INVISIBLE);
                }
                else
                {
                    // Clearing cancels any pending load on the recycled thumbnail, so an image
                    // requested for an earlier row cannot appear in this emptied one.
                    LoginHelper.glideWith(context).clear(websiteViewHolder.thumbnail);
                    websiteViewHolder.titleText.setText("");
                    websiteViewHolder.statusIcon.setVisibility(View.INVISIBLE);
                }
                break;
            }

            case 1:
            {
                SongHolder songHolder = (SongHolder)holder;
                TextView artistNameText = songHolder.artistNameText;
                TextView songNameText = songHolder.songNameText;
                AudioItem song = (AudioItem) ((ArrayList<AudioItem>) items).get(position);

                try
                {
                    // The shown text runs from just after the third underscore of first to its
                    // end. For "a_b_c_Song.mp3" the third underscore is at index 5, so the text is
                    // "Song.mp3". With fewer than three underscores ordinalIndexOf returns -1, the
                    // start becomes 0 and the whole string shows. A null first throws and both
                    // views show "no name".
                    int lastIndex = ((ArrayList<AudioItem>) items).get(position).first.length();
                    int startIndex = StringUtils.ordinalIndexOf(((ArrayList<AudioItem>) items).get(position).first, "_", 3) + 1;

                    songNameText.setText(((ArrayList<AudioItem>) items).get(position).first.substring(startIndex, lastIndex));
                    artistNameText.setText(((ArrayList<AudioItem>) items).get(position).first.substring(startIndex, lastIndex));
                }
                catch (Exception e)
                {
                    songNameText.setText("no name");
                    artistNameText.setText("no name");
                }

                // Listeners are created again on every bind, so each captures this row's item and
                // the position as it stood at bind time.
                PlayButtonClickListener playButtonClickListener = new PlayButtonClickListener(this, songHolder, song, position);
                songHolder.playButton.setOnClickListener( playButtonClickListener );

                FileClickListener deleteClick = new FileClickListener(this, song, position, 0);
                songHolder.deleteSongButton.setOnClickListener( deleteClick);
                break;
            }
            case 2:
            {
                MediaHolder mediaHolder = (MediaHolder)holder;

                StatusFileItem statusFile = (StatusFileItem) ((ArrayList) items).get(position);
                // The File built from the URI's path is shared by the image, repost and share
                // listeners below.
                Uri fileUri = Uri.parse(statusFile.uri.toString());
                File file = new File(fileUri.getPath());

                ImageView playButton = mediaHolder.playButton;

                // The play icon appears only for URIs ending in ".mp4" or ".webm"; the test is
                // case-sensitive, so ".MP4" keeps it hidden.
                if (statusFile.uri.toString().endsWith(".mp4") || statusFile.uri.toString().endsWith(".webm"))
                    playButton.setVisibility(View.VISIBLE);
                else
                    playButton.setVisibility(View.INVISIBLE);

                AppRequestBuilder loadRequest = (AppRequestBuilder) LoginHelper.glideWith((Activity) context).asDrawable().load(statusFile.uri);

                ImageView mainImage = mediaHolder.mainImage;
                loadRequest.into(mainImage);

                FileActionListener imageClick = new FileActionListener(this, statusFile, file);
                mainImage.setOnClickListener(imageClick);

                // The same listener class serves the image tap through its three-argument
                // constructor and the repost and share buttons through modes 1 and 2.
                FileActionListener repostClick = new FileActionListener(this, file, statusFile, 1);
                mediaHolder.repostButton.setOnClickListener(repostClick);

                ItemClickListener deleteClick = new ItemClickListener(this, position, 0);
                mediaHolder.deleteButton.setOnClickListener(deleteClick);

                FileActionListener shareClick = new FileActionListener(this, file, statusFile, 2);
                mediaHolder.shareButton.setOnClickListener(shareClick);
                break;
            }
            default:
            {
                ProductViewHolder productViewHolder = (ProductViewHolder) holder;

                String productName = ((ProductItem) items.get(position)).title;
                productViewHolder.titleText.setText(productName);

                String description = ((ProductItem) items.get(position)).description;
                productViewHolder.descriptionText.setText(description);

                // The price comes from the first offer's first SkuDetails. An empty offers or
                // skuDetails list throws IndexOutOfBoundsException, which is not caught here.
                String price = ((SkuDetails) ((ProductOffer) ((ProductItem) this.items.get(position)).offers.get(0)).pricing.skuDetails.get(0)).formattedPrice;
                // A price containing "free" in any letter case is replaced by a fixed price string
                // before it is shown.
                if (price.toLowerCase().contains("free"))
                    price = "9.50$";

                productViewHolder.priceText.setText(price);

                // The listener is only stored in the holder's detailsListener field; this method
                // does not attach it to any view.
                productViewHolder.detailsListener = new com.google.android.material.sidesheet.ProductClickListener(this, position);
            }
        }
    }
}
