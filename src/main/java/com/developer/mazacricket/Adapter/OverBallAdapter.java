/*
 * Adapter that shows one short text per ball: each row is inflated from layout_item_ball, and its
 * single text view is set from the OverBallModel at that position, with no click handling.
 */
package com.developer.mazacricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.mazacricket.Model.OverBallModel;
import com.developer.mazacricket.R;

import java.util.List;

public class OverBallAdapter extends RecyclerView.Adapter<OverBallAdapter.OverBallViewHolder> {
    /**
     * Kept by reference; the row count and bound text follow the list's current contents.
     */
    private List<OverBallModel> overBallList;
    Context context;

    public OverBallAdapter(List<OverBallModel> overBallList, Context context) {

        this.overBallList = overBallList;
        this.context = context;
    }

    @NonNull
    @Override
    public OverBallViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_ball,viewGroup,false);
        return new OverBallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OverBallViewHolder holder, int position) {

        OverBallModel overBallModel = overBallList.get(position);

        // Each bind replaces the text, so recycled rows never show a previous ball.
        holder.tvOverBall.setText(overBallModel.getOverBall());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return overBallList.size();
    }

    public class OverBallViewHolder extends RecyclerView.ViewHolder{
        TextView tvOverBall;

        public OverBallViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOverBall = itemView.findViewById(R.id.tvOverBall);
        }

    }
}
