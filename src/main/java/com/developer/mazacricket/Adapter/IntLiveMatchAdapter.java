/*
 * RecyclerView adapter for live international matches: each row is inflated from
 * layout_international_live and filled from the IntLiveMatchModel at its position. Tapping a row's
 * card opens LiveIntMatchActivity with that match's id, date/time and both team names as extras.
 * The caller owns the list, and the adapter reads it by position and size on every bind, so
 * changes show only after a notify call.
 */
package com.developer.mazacricket.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.mazacricket.Activities.LiveIntMatchActivity;
import com.developer.mazacricket.Model.IntLiveMatchModel;
import com.developer.mazacricket.R;

import java.util.List;

public class IntLiveMatchAdapter extends RecyclerView.Adapter<IntLiveMatchAdapter.IntLiveMatchViewHolder> {

    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly.
     */
    private List<IntLiveMatchModel> intLiveMatchModelList;
    public Context context;


    public IntLiveMatchAdapter(List<IntLiveMatchModel> intLiveMatchModelList,Context context) {
        this.intLiveMatchModelList = intLiveMatchModelList;
        this.context = context;

    }

    @NonNull
    @Override
    public IntLiveMatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_international_live,viewGroup,false);
        return new IntLiveMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntLiveMatchViewHolder holder, int position) {

        IntLiveMatchModel intLiveMatchModel=intLiveMatchModelList.get(position);
        holder.tvIntLiveTeam1.setText(intLiveMatchModel.getIntTeam1());
        holder.tvIntLiveTeam2.setText(intLiveMatchModel.getIntTeam2());
        holder.tvIntLiveMatchDateTime.setText(intLiveMatchModel.getIntMatchDateTime());
        holder.tvIntLiveMatchType.setText(intLiveMatchModel.getIntMatchType());

        // Copied into final locals so the anonymous click listener captures this row's values; a
        // recycled holder gets a new listener with its new values on the next bind.
        final String match_id = intLiveMatchModel.getIntmatchId();
        final String date = intLiveMatchModel.getIntMatchDateTime();
        final String team1 = intLiveMatchModel.getIntTeam1();
        final String team2 = intLiveMatchModel.getIntTeam2();

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras are keyed match_id, date, team1 and team2; renaming a key changes what
                // the receiving screen finds under it.
                Intent intent=new Intent(context, LiveIntMatchActivity.class);
                intent.putExtra("match_id",match_id);
                intent.putExtra("date",date);
                intent.putExtra("team1",team1);
                intent.putExtra("team2",team2);
                // NEW_TASK lets startActivity work when context is not an Activity, such as the
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return intLiveMatchModelList.size();
    }

    public class IntLiveMatchViewHolder extends RecyclerView.ViewHolder{

        TextView tvIntLiveTeam1,tvIntLiveTeam2,tvIntLiveMatchDateTime,tvIntLiveMatchType;
        CardView cardView;

        public IntLiveMatchViewHolder(@NonNull View itemView) {
            super(itemView);

            tvIntLiveTeam1 = itemView.findViewById(R.id.tvTeam1IntLive);
            tvIntLiveTeam2 = itemView.findViewById(R.id.tvTeam2IntLive);
            tvIntLiveMatchDateTime = itemView.findViewById(R.id.tvLiveIntMatchTime);
            tvIntLiveMatchType = itemView.findViewById(R.id.tvLiveIntMatchType);

            cardView = itemView.findViewById(R.id.cardViewIntLive);

        }
    }
}
