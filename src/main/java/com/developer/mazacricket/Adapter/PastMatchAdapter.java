/*
 * Rows come from layout_past_matches. The holder looks up its text views once, and each bind
 * copies nine string fields from the model into them and sets a click listener on the whole row
 * view. The launching intent carries no extras, so every row opens the same details screen with no
 * data about which match was tapped.
 */
package com.developer.mazacricket.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.mazacricket.Activities.PastMatchDetailsActivity;
import com.developer.mazacricket.Model.PastMatchModel;
import com.developer.mazacricket.R;

import java.util.List;

/**
 * Lists finished matches. Each row is filled with the fields from its PastMatchModel, and tapping
 * a row opens PastMatchDetailsActivity.
 */
public class PastMatchAdapter extends RecyclerView.Adapter<PastMatchAdapter.PastMatchViewHolder> {
     /**
      * The caller owns this list and it is read by reference; after changing it, the caller must
      * notify the adapter for rows to refresh.
      */
     private List<PastMatchModel> pastMatchlList;
     private Context context;

    public PastMatchAdapter(List<PastMatchModel> pastMatchlList, Context context) {
        this.pastMatchlList = pastMatchlList;
        this.context = context;
    }

    @NonNull
    @Override
    public PastMatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_past_matches,viewGroup,false);
        return new PastMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PastMatchViewHolder holder, int position) {

        PastMatchModel pastMatchModel = pastMatchlList.get(position);


        holder.team1.setText(pastMatchModel.getTeam1());
        holder.team2.setText(pastMatchModel.getTeam2());
        holder.matchYear.setText(pastMatchModel.getMatchYear());
        holder.matchDate.setText(pastMatchModel.getMatchDate());
        holder.matchTime.setText(pastMatchModel.getMatchTime());
        holder.matchNumber.setText(pastMatchModel.getMatchNumber());
        holder.matchType.setText(pastMatchModel.getMatchType());
        holder.matchResult.setText(pastMatchModel.getMatchResult());
        holder.matchVenue.setText(pastMatchModel.getMatchVenue());

        // The listener goes on itemView, the row's root, so a tap anywhere in the row counts; it
        // is reset on each bind, which is harmless for recycled rows because it holds no per-row
        // data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PastMatchDetailsActivity.class);
                // NEW_TASK lets the start succeed when context is the application context rather
                // than an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return pastMatchlList.size();
    }

    public class PastMatchViewHolder extends RecyclerView.ViewHolder{

        TextView team1,team2,matchYear,matchDate,matchTime,matchNumber,matchType,matchResult,matchVenue,matchAmPm;

        public PastMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each lookup must find its id in layout_past_matches; a missing id leaves the field
            // null, and the matching setText in onBindViewHolder throws.
            team1 = itemView.findViewById(R.id.tvTeam1Past);
            team2 = itemView.findViewById(R.id.tvTeam2Past);
            matchYear = itemView.findViewById(R.id.tvPastMatchYear);
            matchDate = itemView.findViewById(R.id.tvPastMatchDate);
            matchTime = itemView.findViewById(R.id.tvPastMatchTime);
            matchNumber = itemView.findViewById(R.id.tvPastMatchNum);
            matchType = itemView.findViewById(R.id.tvPastMatchType);
            matchResult = itemView.findViewById(R.id.tvPastMatchResultDialog);
            matchVenue = itemView.findViewById(R.id.tvPastMatchVenue);
        }
    }
}
