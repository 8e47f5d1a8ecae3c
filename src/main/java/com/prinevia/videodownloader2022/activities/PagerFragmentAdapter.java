/*
 * Supplies the fragments for a view pager from one of two sets, chosen by kind. Kind 0 serves four
 * tabs and any other value serves two. getCount returns count unchanged, so count must not exceed
 * the size of the chosen set, because getItem returns null for positions beyond it.
 */
package com.prinevia.videodownloader2022.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.download.callbacks.AudioGalleryFragment;
import app.download.callbacks.FirstTabFragment;
import app.download.callbacks.StatusSaverGalleryFragment;
import app.download.callbacks.StoryFilesFragment;
import app.ui2.FeedFragment;
import app.ui2.LoginFragment;

public final class PagerFragmentAdapter extends FragmentPagerAdapter
{

    public final int kind;
    public final int count;

    @Override
    public Fragment getItem(int position)
    {
        switch (kind)
        {
            case 0:
            {
                // 1st :
                if (position == 0) return new FirstTabFragment();

                // 2nd :
                if (position == 1) return new StatusSaverGalleryFragment();

                // 3rd :
                if (position == 2) return new StoryFilesFragment();

                // 4th :
                if (position == 3) return new AudioGalleryFragment();

                return null;
            }

            default :
            {
                if (position == 0) return new LoginFragment();
                if (position == 1) return new FeedFragment();
                return null;
            }
        }
    }

    @Override
    public int getCount() {
        return this.count;
    }

    public PagerFragmentAdapter(FragmentManager fragmentManager, int count, int kind) {
        // With this behavior only the visible page reaches RESUMED, while the other created pages
        // stop at STARTED.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.kind = kind;
    }

}
