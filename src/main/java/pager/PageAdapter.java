package pager;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter whose pages are their own views.
 */
public abstract class PageAdapter extends PagerAdapter {
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's instantiateItem must return its view itself.
        return view == object;
    }
}
