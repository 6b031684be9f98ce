/*
 * Fills the upcoming tab from two sources. The bundled upcoming_matches.json is parsed
 * synchronously while the view is created and handed to its adapter in one step. The international
 * list starts empty, and a Volley request on a queue made for each view fills it with the matches
 * that have not started, then notifies the adapter. The queue is stopped when the view is
 * destroyed.
 */
package com.developer.mazacricket.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.developer.mazacricket.Activities.MainActivity;
import com.developer.mazacricket.Adapter.InternationalUpcomingAdapter;
import com.developer.mazacricket.Adapter.UpcomingMatchAdapter;
import com.developer.mazacricket.Model.InternationalMatchModel;
import com.developer.mazacricket.Model.UpcomingMatchModel;
import com.developer.mazacricket.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UPCOMING tab: international matches not yet started, then the schedule from
 * res/raw/upcoming_matches.json.
 */
public class UpcomingFragment extends Fragment {
    /**
     * These fields outlive the view, so both lists are cleared in onCreateView before they are
     * filled again.
     */
    List<InternationalMatchModel> internationalUpcomingList = new ArrayList<>();
    List<UpcomingMatchModel> upcomingMatchList = new ArrayList<>();
    InternationalUpcomingAdapter internationalUpcomingAdapter;
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming, container, false);

        RecyclerView recyclerViewInt = view.findViewById(R.id.recyclerViewIntUpcoming);
        recyclerViewInt.setLayoutManager(new LinearLayoutManager(getContext()));
        // The international adapter wraps this same list object, so rows appended later by the
        // response appear once it is notified.
        internationalUpcomingList.clear();
        internationalUpcomingAdapter = new InternationalUpcomingAdapter(internationalUpcomingList, getContext());
        recyclerViewInt.setAdapter(internationalUpcomingAdapter);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewUpcomingMatches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without this clear, each view recreation would append the bundled schedule again.
        upcomingMatchList.clear();
        try {
            // Scanner with the "\\A" delimiter returns the whole resource as one token; an empty
            // file makes next() throw NoSuchElementException.
            JSONArray jsonArray = new JSONArray(new Scanner(getResources().openRawResource(R.raw.upcoming_matches)).useDelimiter("\\A").next());
            // A missing key throws at that entry and ends the loop, keeping the entries parsed
            // before it.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                UpcomingMatchModel upcomingMatchModel = new UpcomingMatchModel();
                upcomingMatchModel.setTeam1(object.getString("team1"));
                upcomingMatchModel.setTeam2(object.getString("team2"));
                upcomingMatchModel.setMatchDate(object.getString("date"));
                upcomingMatchModel.setMatchTime(object.getString("time"));
                upcomingMatchModel.setMatchAmPm(object.getString("ampm"));
                upcomingMatchModel.setMatchNumber(object.getString("number"));
                upcomingMatchModel.setMatchType(object.getString("type"));
                upcomingMatchModel.setMatchVenue(object.getString("venue"));
                upcomingMatchList.add(upcomingMatchModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This list is complete before its adapter is created, so unlike the international list it
        // is never notified.
        recyclerView.setAdapter(new UpcomingMatchAdapter(upcomingMatchList, getContext()));

        // The request starts after the bundled list is shown, so the local schedule appears even
        // if the network fails.
        requestQueue = Volley.newRequestQueue(getContext());
        loadInternationalUpcoming();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stopping the queue ends dispatching for this view; a new queue is made on the next
        // onCreateView.
        requestQueue.stop();
        super.onDestroyView();
    }

    private void loadInternationalUpcoming() {
        // LiveFragment requests the same endpoint but keeps the started matches; this one keeps
        // the rest.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, MainActivity.LIVE_INTERNATIONAL_MATCHES, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray matches = response.getJSONArray("matches");
                    for (int i = 0; i < matches.length(); i++) {
                        JSONObject match = matches.getJSONObject(i);
                        // Only matches with "matchStarted" false are kept. A missing flag throws
                        // and ends the loop at that entry.
                        if (!match.getBoolean("matchStarted")) {
                            // Unlike the live model, this one also takes the venue as a sixth
                            // value.
                            internationalUpcomingList.add(new InternationalMatchModel(match.getString("unique_id"), match.getString("team-1"),
                                    match.getString("team-2"), match.getString("dateTimeGMT"), match.getString("type"), match.getString("venue")));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs after a parse error as well, so the rows parsed before the error are
                // shown.
                internationalUpcomingAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure is only logged, and the international list stays empty.
                error.printStackTrace();
            }
        });
        requestQueue.add(request);
    }
}
