package app.pager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * ViewPager's PagerAdapter under the name the image pager extends.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
}
