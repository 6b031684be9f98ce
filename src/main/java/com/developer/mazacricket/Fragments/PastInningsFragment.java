/*
 * Shows one entry of R.array.past_innings as plain text. The entry is chosen by the "innings"
 * index that PastMatchPagerAdapter puts in the arguments.
 */
package com.developer.mazacricket.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.developer.mazacricket.R;

/**
 * One innings of the past match: the scorecard text at the "innings" index of R.array.past_innings.
 */
public class PastInningsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_innings, container, false);
        TextView tvPastInnings = view.findViewById(R.id.tvPastInnings);
        // The arguments must be set before the view is created. getInt returns 0 if the key is
        // absent. An index at or beyond the array length throws ArrayIndexOutOfBoundsException.
        tvPastInnings.setText(getResources().getStringArray(R.array.past_innings)[getArguments().getInt("innings")]);
        return view;
    }
}
