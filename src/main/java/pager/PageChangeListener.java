package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager's page listener; its implementers write onPageScrolled without the position.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int positionOffsetPixels);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position is dropped, so implementers can't tell which page is scrolling.
        onPageScrolled(positionOffset, positionOffsetPixels);
    }
}
