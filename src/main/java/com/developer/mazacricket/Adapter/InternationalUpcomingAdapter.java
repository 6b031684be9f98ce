/*
 * Display-only RecyclerView adapter for upcoming international matches: each row is inflated from
 * layout_international_upcoming, and its five text views are set from the InternationalMatchModel
 * at the row's position, with no click handling.
 */
package com.developer.mazacricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.mazacricket.Model.InternationalMatchModel;
import com.developer.mazacricket.R;

import java.util.List;

public class InternationalUpcomingAdapter extends RecyclerView.Adapter<InternationalUpcomingAdapter.InternationalViewHolder> {
    /**
     * Caller-supplied list kept by reference; edits need a notify call before they show.
     */
    private List<InternationalMatchModel> internationalUpcomingList;
    private  Context context;

    public InternationalUpcomingAdapter(List<InternationalMatchModel> internationalUpcomingList, Context context) {
        this.internationalUpcomingList = internationalUpcomingList;
        this.context = context;

    }

    @NonNull
    @Override
    public InternationalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The row is not attached to the parent here; RecyclerView adds it when laying out.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_international_upcoming,viewGroup,false);
        return new InternationalViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull InternationalViewHolder holder, int position) {

        // Every bind overwrites all five fields, so a recycled row shows no leftover text from its
        // previous match.
        InternationalMatchModel internationalMatchModel = internationalUpcomingList.get(position);
        holder.intTeam1.setText(internationalMatchModel.getIntTeam1());
        holder.intTeam2.setText(internationalMatchModel.getIntTeam2());
        holder.intMatchDateTime.setText(internationalMatchModel.getIntMatchDateTime());
        holder.intMatchType.setText(internationalMatchModel.getIntMatchType());
        holder.intMatchVenue.setText(internationalMatchModel.getIntMatchVenue());


    }

    /**
     * The row count follows the list size directly; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return internationalUpcomingList.size();
    }

    public class InternationalViewHolder extends RecyclerView.ViewHolder{
        /**
         * Lookups happen once per holder, so binds only set text instead of searching the view
         * tree.
         */
        TextView intTeam1,intTeam2,intMatchDateTime,intMatchType,intMatchVenue;
        public InternationalViewHolder(@NonNull View itemView) {
            super(itemView);

            intTeam1 = itemView.findViewById(R.id.tvTeam1IntLive);
            intTeam2 = itemView.findViewById(R.id.tvTeam2IntLive);
            intMatchDateTime = itemView.findViewById(R.id.tvLiveIntMatchTime);
            intMatchType = itemView.findViewById(R.id.tvLiveIntMatchType);
            intMatchVenue = itemView.findViewById(R.id.tvLiveIntMatchVanue);
        }
    }
}
