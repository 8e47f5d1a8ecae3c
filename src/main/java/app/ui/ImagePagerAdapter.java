/*
 * Pages through a list of image files, inflating one image page per position and loading the file
 * into it with Glide. Each page's root view is also its key, so isViewFromObject and destroyItem
 * cast the key to LinearLayout and the page layout's root must be one.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.pager.BasePagerAdapter;

import com.prinevia.videodownloader2022.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class ImagePagerAdapter extends BasePagerAdapter {
    public final Context context;
    public final ArrayList files;
    public final LayoutInflater inflater;

    public ImagePagerAdapter(Context context, ArrayList files) {
        this.context = context;
        this.files = files;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        View view = this.inflater.inflate(R.layout.images_array_layout, viewGroup, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.fullimage);
        Context context = this.context;
        // Loads from the file path; position must be within files.
        com.bumptech.glide.Glide.with(context).load(((File) this.files.get(position)).getPath()).into(imageView);
        // The page is added to the container after its load starts, and the returned view is the
        // key the pager later hands back.
        Objects.requireNonNull(viewGroup);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public final int getCount() {
        // Counts every file, so each index below the list size is a valid position.
        return this.files.size();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((LinearLayout) object);
    }
}
