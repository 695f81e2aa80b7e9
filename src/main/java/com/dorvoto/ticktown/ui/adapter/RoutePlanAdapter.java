/*
 * Creates route plan rows: onCreateViewHolder inflates adapter_route_plan and wraps it in a
 * MyViewHolder, whose description and distance TextViews are filled in by ButterKnife.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;

public class RoutePlanAdapter extends RVBaseAdapter {



    public RoutePlanAdapter(BaseActivity activity) {
        super(activity);

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, so that the RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_route_plan, parent,false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder hold= (MyViewHolder) holder;
         }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; its view fields
     * are set through ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView routePlanDescription;
        TextView routePlanDistance;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
