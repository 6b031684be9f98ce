/*
 * Adapter for the live-match list, plus a separate form POST helper. Each row shows type, teams,
 * runs, outs, overs and over balls from a LiveMatchModel, and tapping the card opens
 * LiveMatchDetailsActivity with the match id and both team names. An OnItemClickListener can be
 * registered; it is handed to each view holder when the holder is created, so holders built before
 * it is set receive null. postData sends a POST through a lazily created Volley queue, showing a
 * progress dialog until a reply or error arrives.
 */
package com.developer.mazacricket.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.developer.mazacricket.Activities.LiveMatchDetailsActivity;
import com.developer.mazacricket.Model.LiveMatchModel;
import com.developer.mazacricket.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveMatchAdapter extends RecyclerView.Adapter<LiveMatchAdapter.LiveMatchViewHolder> {

    private String url="http://www.scores-host.example/cricket/live_players_api.php";
    private String URL_NEW="http://www.scores-host.example/cricket/livePlayersApi.php";

    private List<LiveMatchModel> liveMatchlist;
    private Context context;
    private RequestQueue queue;


    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener mListener;



    /**
     * Callback identified by adapter position.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; only view holders created afterwards receive the new one.
     */
    public void setOnItemClickListener(OnItemClickListener mListener){
        this.mListener = mListener;
    }

    public LiveMatchAdapter(List<LiveMatchModel> liveMatchlist, Context context) {

        this.liveMatchlist = liveMatchlist;
        this.context = context;
    }

    @NonNull
    @Override
    public LiveMatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_live_matches,viewGroup,false);
        return new LiveMatchViewHolder(view,mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMatchViewHolder holder, int position) {

        // Final so the click listener below can read this row's team names when tapped.
        final LiveMatchModel liveMatchModel =liveMatchlist.get(position);

        final String match_id = liveMatchModel.getMatchId();


        holder.matchType.setText(liveMatchModel.getMatchType());
        holder.liveTeam1.setText(liveMatchModel.getTeam1());
        holder.liveTeam2.setText(liveMatchModel.getTeam2());
        holder.liveTotalRuns.setText(liveMatchModel.getMatchRuns());
        holder.liveOuts.setText(liveMatchModel.getMatchOuts());
        holder.liveOvers.setText(liveMatchModel.getMatchOvers());
        holder.liveOverBalls.setText(liveMatchModel.getMatchOverBall());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, LiveMatchDetailsActivity.class);
                intent.putExtra("match_id",match_id);
                intent.putExtra("team1",liveMatchModel.getTeam1());
                intent.putExtra("team2",liveMatchModel.getTeam2());
                // NEW_TASK is needed for startActivity when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);


            }
        });
    }

    @Override
    public int getItemCount() {
        return liveMatchlist.size();
    }

    public class LiveMatchViewHolder extends RecyclerView.ViewHolder{

        CardView cardView;
        TextView matchId, matchType, liveTeam1,liveTeam2,liveTotalRuns,liveOuts,liveOvers,liveOverBalls;

        public LiveMatchViewHolder(@NonNull View itemView ,final OnItemClickListener listener) {
            super(itemView);
            cardView =itemView.findViewById(R.id.cardViewLiveList);
            matchId = itemView.findViewById(R.id.tvMatchId);
            matchType = itemView.findViewById(R.id.textViewLiveMatchType);
            liveTeam1 = itemView.findViewById(R.id.tvLiveTeam1);
            liveTeam2 = itemView.findViewById(R.id.tvLiveTeam2);
            liveTotalRuns = itemView.findViewById(R.id.tvLiveTotalRuns);
            liveOuts = itemView.findViewById(R.id.tvLiveMatchOuts);
            liveOvers = itemView.findViewById(R.id.tvLiveMatchOver);
            liveOverBalls = itemView.findViewById(R.id.tvLiveMatchOverBall);


        }
    }

    public void postData() {

        // ProgressDialog needs a context that can show a window; it is dismissed in both the
        // success and error callbacks, so it closes whichever way the request ends.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();

        StringRequest request=new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply body is not parsed; success only closes the dialog.
                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // The VolleyError's text is appended directly after "Error" with no separator.
                Toast.makeText(context,"Error"+error.toString(),Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("match_id", "2");
                return params;
            }
        };

        // One request queue is shared between calls.
        if (queue == null) {
            // Created on the first call from the adapter's context and reused afterwards, so
            // repeated calls share one queue and its worker threads.
            queue = Volley.newRequestQueue(context);
        }
        queue.add(request);

    }
}
