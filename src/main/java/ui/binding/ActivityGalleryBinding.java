/*
 * Wraps the inflated activity_gallery layout and looks up four of its views by id once, in the
 * constructor, so callers reach them through final fields instead of searching the tree again; an
 * id missing from the layout leaves its field null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.prinevia.videodownloader2022.R;

/**
 * View binding of the gallery screens (layout activity_gallery).
 */
public final class ActivityGalleryBinding {
    public final View root;
    public final SwitchCompat bioSwitch;
    public final ViewPager viewPager;
    public final View slider;
    public final View bottomBar;

    public ActivityGalleryBinding(View root) {
        this.root = root;
        this.bioSwitch = root.findViewById(R.id.bioSwitch);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.slider = root.findViewById(R.id.slider);
        this.bottomBar = root.findViewById(R.id.bottomBar);
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params until the
     * caller attaches the view.
     */
    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return new ActivityGalleryBinding(inflater.inflate(R.layout.activity_gallery, null, false));
    }
}
