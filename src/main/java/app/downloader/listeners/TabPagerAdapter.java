/*
 * Supplies the pages of a tabbed pager: positions 0 to 3 map to FirstTabFragment,
 * StatusSaverGalleryFragment, StoryFilesFragment and AudioGalleryFragment, and each is newly
 * created whenever the pager asks for it.
 */
package app.downloader.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.download.callbacks.AudioGalleryFragment;
import app.download.callbacks.FirstTabFragment;
import app.download.callbacks.StoryFilesFragment;
import app.download.callbacks.StatusSaverGalleryFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final int count;

    public TabPagerAdapter(FragmentManager fm, int count) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the other pages stay started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    @Override
    public final int getCount() {
        // The count comes from the caller; with a count above 4, getItem returns null for
        // positions 4 and up.
        return count;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FirstTabFragment();
            case 1:
                return new StatusSaverGalleryFragment();
            case 2:
                return new StoryFilesFragment();
            case 3:
                return new AudioGalleryFragment();
            default:
                return null;
        }
    }
}
