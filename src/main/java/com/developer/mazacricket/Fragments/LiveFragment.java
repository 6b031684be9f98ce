/*
 * Fills the two lists of the live tab from the network. Each view creation wraps the field lists
 * in new adapters, makes a Volley queue and starts two requests on it. Each response appends its
 * parsed rows to its own list and notifies that list's adapter. The first request reads a JSON
 * array of the app's own live matches. The second reads an object whose "matches" array is
 * filtered down to the matches that have started. The queue is stopped when the view is destroyed.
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
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.developer.mazacricket.Activities.LiveMatchDetailsActivity;
import com.developer.mazacricket.Activities.MainActivity;
import com.developer.mazacricket.Adapter.IntLiveMatchAdapter;
import com.developer.mazacricket.Adapter.LiveMatchAdapter;
import com.developer.mazacricket.Model.IntLiveMatchModel;
import com.developer.mazacricket.Model.LiveMatchModel;
import com.developer.mazacricket.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LIVE tab: the own live feed, then the international matches that have started.
 */
public class LiveFragment extends Fragment {
    /**
     * These lists are fields, so they outlive a destroyed view. That is why onCreateView clears
     * them before new adapters wrap them.
     */
    List<LiveMatchModel> liveMatchList = new ArrayList<>();
    List<IntLiveMatchModel> intLiveMatchList = new ArrayList<>();
    LiveMatchAdapter liveMatchAdapter;
    IntLiveMatchAdapter intLiveMatchAdapter;
    RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);

        RecyclerView recyclerViewLive = view.findViewById(R.id.recyclerViewLiveMatches);
        recyclerViewLive.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every view creation fetches again, so without this clear the rows from an earlier fetch
        // would show twice.
        liveMatchList.clear();
        liveMatchAdapter = new LiveMatchAdapter(liveMatchList, getContext());
        recyclerViewLive.setAdapter(liveMatchAdapter);

        RecyclerView recyclerViewInt = view.findViewById(R.id.recyclerViewIntLiveMatches);
        recyclerViewInt.setLayoutManager(new LinearLayoutManager(getContext()));
        intLiveMatchList.clear();
        intLiveMatchAdapter = new IntLiveMatchAdapter(intLiveMatchList, getContext());
        recyclerViewInt.setAdapter(intLiveMatchAdapter);

        // A new queue is made for each view; onDestroyView stops it, so no further requests are
        // sent for a view that is gone.
        requestQueue = Volley.newRequestQueue(getContext());
        // The two requests run independently and either may finish first; each one fills and
        // refreshes only its own list.
        loadLiveMatches();
        loadIntLiveMatches();
        return view;
    }

    @Override
    public void onDestroyView() {
        requestQueue.stop();
        super.onDestroyView();
    }

    private void loadLiveMatches() {
        // This JsonArrayRequest constructor sends a GET. The URL constant is taken from
        // LiveMatchDetailsActivity.
        JsonArrayRequest request = new JsonArrayRequest(LiveMatchDetailsActivity.LIVE_MATCH_API, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Rows are added one at a time. If an entry lacks a key, the JSONException
                    // ends the loop, but the rows parsed before it stay and are still shown.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject object = response.getJSONObject(i);
                        LiveMatchModel liveMatchModel = new LiveMatchModel();
                        liveMatchModel.setMatchId(object.getString("match_id"));
                        liveMatchModel.setMatchType(object.getString("match_type"));
                        // The response keys are named like view ids, for example
                        // "tvLiveMatchTeam1", and must match the feed's field names exactly as
                        // written.
                        liveMatchModel.setTeam1(object.getString("tvLiveMatchTeam1"));
                        liveMatchModel.setTeam2(object.getString("tvLiveMatchTeam2"));
                        liveMatchModel.setMatchRuns(object.getString("tvLiveMatchRuns"));
                        liveMatchModel.setMatchOuts(object.getString("tvLiveMatchOuts"));
                        liveMatchModel.setMatchOvers(object.getString("tvLiveCurrentOver"));
                        liveMatchModel.setMatchOverBall(object.getString("tvLiveCurrentOverBall"));
                        liveMatchList.add(liveMatchModel);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This runs even after a parse error, so the rows parsed before the error are
                // displayed. Volley delivers responses on the main thread, so the adapter can be
                // notified directly.
                liveMatchAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure is only logged, and the live list stays empty.
                error.printStackTrace();
            }
        });
        requestQueue.add(request);
    }

    private void loadIntLiveMatches() {
        // UpcomingFragment reads the same endpoint but keeps the matches that have not started, so
        // each match lands in one tab or the other.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, MainActivity.LIVE_INTERNATIONAL_MATCHES, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray matches = response.getJSONArray("matches");
                    for (int i = 0; i < matches.length(); i++) {
                        JSONObject match = matches.getJSONObject(i);
                        // getBoolean throws if "matchStarted" is missing. That ends the loop at
                        // that entry; the matches before it are kept.
                        if (match.getBoolean("matchStarted")) {
                            // The values are passed in constructor order: id, team 1, team 2, GMT
                            // date and time, then type.
                            intLiveMatchList.add(new IntLiveMatchModel(match.getString("unique_id"), match.getString("team-1"),
                                    match.getString("team-2"), match.getString("dateTimeGMT"), match.getString("type")));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                intLiveMatchAdapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        requestQueue.add(request);
    }
}
