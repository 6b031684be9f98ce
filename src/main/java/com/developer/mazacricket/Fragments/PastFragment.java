/*
 * Reads the finished matches from a JSON array bundled as a raw resource. It parses the array
 * synchronously on the main thread while the view is created, turns each entry into a model, and
 * hands the complete list to the adapter. No network is used.
 */
package com.developer.mazacricket.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.mazacricket.Adapter.PastMatchAdapter;
import com.developer.mazacricket.Model.PastMatchModel;
import com.developer.mazacricket.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PAST tab: finished matches read from res/raw/past_matches.json.
 */
public class PastFragment extends Fragment {
    List<PastMatchModel> pastMatchList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewPastMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The list field survives view recreation, so clearing it stops each re-read from doubling
        // the rows.
        pastMatchList.clear();
        try {
            // Scanner with the "\\A" delimiter (start of input) returns the whole stream as one
            // token. An empty resource makes next() throw NoSuchElementException, which this catch
            // does not handle.
            JSONArray jsonArray = new JSONArray(new Scanner(getResources().openRawResource(R.raw.past_matches)).useDelimiter("\\A").next());
            // A missing key throws at that entry and ends the loop; the matches parsed before it
            // are still shown.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                PastMatchModel pastMatchModel = new PastMatchModel();
                pastMatchModel.setTeam1(object.getString("team1"));
                pastMatchModel.setTeam2(object.getString("team2"));
                pastMatchModel.setMatchYear(object.getString("year"));
                pastMatchModel.setMatchDate(object.getString("date"));
                pastMatchModel.setMatchTime(object.getString("time"));
                pastMatchModel.setMatchAmPm(object.getString("ampm"));
                pastMatchModel.setMatchNumber(object.getString("number"));
                pastMatchModel.setMatchType(object.getString("type"));
                pastMatchModel.setMatchResult(object.getString("result"));
                pastMatchModel.setMatchVenue(object.getString("venue"));
                pastMatchList.add(pastMatchModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is attached only after parsing has finished, so it needs no change
        // notification.
        recyclerView.setAdapter(new PastMatchAdapter(pastMatchList, getContext()));
        return view;
    }
}
