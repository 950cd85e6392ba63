/*
 * Adapts a fixed array of fragments to a ViewPager: page i is the i-th fragment passed to the
 * constructor, and the page count is the array length.
 */
package com.garletra.callername.other;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The pages of SystemUsage or DeviceInfoPager, in order.
 */
class TwoPages extends FragmentPagerAdapter {
    private final Fragment[] pages;

    TwoPages(FragmentManager fragmentManager, Fragment... pages) {
        // With this behaviour only the page on screen is resumed; the pages beside it are held at
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the index stays inside the array.
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}
