/*
 * Supplies the main screen's pager with a new fragment for each position it asks for. Position 0
 * gets the live list, position 1 the upcoming list, and every other position the past list. The
 * page count is the number the caller passes in.
 */
package com.developer.mazacricket.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.developer.mazacricket.Fragments.LiveFragment;
import com.developer.mazacricket.Fragments.PastFragment;
import com.developer.mazacricket.Fragments.UpcomingFragment;

/**
 * Pages of MainActivity in tab order: LIVE, UPCOMING, PAST at positions 0 to 2.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
    private int numOfTabs;

    public PagerAdapter(FragmentManager fm, int numOfTabs) {
        // With this behavior only the page on screen is resumed; the pages beside it stay started
        // but not resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new LiveFragment();
            case 1:
                return new UpcomingFragment();
            // The default covers position 2 and any higher one, so a count above 3 would repeat
            // the past page.
            default:
                return new PastFragment();
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
