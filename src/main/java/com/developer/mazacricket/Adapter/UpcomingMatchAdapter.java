/*
 * Display-only adapter for upcoming matches: each row is inflated from layout_upcoming_match, and
 * eight text views covering teams, date, time, am/pm field, match number, type and venue are
 * filled from the UpcomingMatchModel at the row's position. No click listener is attached, so rows
 * do not navigate anywhere.
 */
package com.developer.mazacricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.mazacricket.Model.UpcomingMatchModel;
import com.developer.mazacricket.R;

import java.util.List;

public class UpcomingMatchAdapter extends RecyclerView.Adapter<UpcomingMatchAdapter.UpcomingMatchViewHolder> {
    /**
     * Held by reference; getItemCount returns its current size, so an empty list shows nothing and
     * edits need a notify call.
     */
    private List<UpcomingMatchModel> upcomingMatchList;
    private Context context;

    public UpcomingMatchAdapter(List<UpcomingMatchModel> upcomingMatchList, Context context) {

        this.upcomingMatchList = upcomingMatchList;
        this.context = context;
    }

    @NonNull
    @Override
    public UpcomingMatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The parent is passed only so the row's layout params resolve; RecyclerView itself
        // attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_upcoming_match,viewGroup,false);
        return new UpcomingMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingMatchViewHolder holder, int position) {

        // Eight setText calls overwrite every field on each bind, so a recycled holder never shows
        // text from the match it showed before.
        final UpcomingMatchModel upcomingMatchModel = upcomingMatchList.get(position);
        holder.team1Upcoming.setText(upcomingMatchModel.getTeam1());
        holder.team2Upcoming.setText(upcomingMatchModel.getTeam2());
        holder.dateUpcomingMatch.setText(upcomingMatchModel.getMatchDate());
        holder.timeupcomingMatch.setText(upcomingMatchModel.getMatchTime());
        holder.upcomingMatchNum.setText(upcomingMatchModel.getMatchNumber());
        holder.upcomingMatchType.setText(upcomingMatchModel.getMatchType());
        holder.upcomingMatchVenue.setText(upcomingMatchModel.getMatchVenue());
        holder.matchAmPm.setText(upcomingMatchModel.getMatchAmPm());

    }

    @Override
    public int getItemCount() {
        return upcomingMatchList.size();
    }

    public class UpcomingMatchViewHolder extends RecyclerView.ViewHolder{

        TextView team1Upcoming, team2Upcoming, dateUpcomingMatch, timeupcomingMatch, matchAmPm, upcomingMatchNum, upcomingMatchType, upcomingMatchVenue;

        public UpcomingMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Ids are resolved inside layout_upcoming_match; if one is absent there, findViewById
            // returns null and the matching setText in onBindViewHolder throws.
            team1Upcoming = itemView.findViewById(R.id.tvTeam1IntLive);
            team2Upcoming = itemView.findViewById(R.id.tvTeam2IntLive);
            dateUpcomingMatch = itemView.findViewById(R.id.tvUpcomingMatchDate);
            timeupcomingMatch = itemView.findViewById(R.id.tvLiveIntMatchTime);
            matchAmPm = itemView.findViewById(R.id.tvUpcomingMatchAmPm);
            upcomingMatchNum = itemView.findViewById(R.id.tvUpcomingMatchNum);
            upcomingMatchType = itemView.findViewById(R.id.tvLiveIntMatchType);
            upcomingMatchVenue = itemView.findViewById(R.id.tvLiveIntMatchVanue);
        }
    }
}
