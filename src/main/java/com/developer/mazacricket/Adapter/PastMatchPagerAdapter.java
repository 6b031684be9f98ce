/*
 * Builds one innings page for each pager position and passes the position to the fragment as its
 * "innings" argument, so position 0 shows the first innings. The page count is the number the
 * caller passes in.
 */
package com.developer.mazacricket.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.developer.mazacricket.Fragments.PastInningsFragment;

/**
 * The innings pages of PastMatchDetailsActivity, one per tab, first innings at position 0.
 */
public class PastMatchPagerAdapter extends FragmentStatePagerAdapter {
    private int numOfTabs;

    public PastMatchPagerAdapter(FragmentManager fm, int numOfTabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new PastInningsFragment();
        Bundle args = new Bundle();
        // PastInningsFragment reads this key and uses it as an index into R.array.past_innings. A
        // count larger than that array would make the fragment read past its end.
        args.putInt("innings", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
