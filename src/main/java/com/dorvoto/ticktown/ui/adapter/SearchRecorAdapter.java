/*
 * Lists the entries of allList as one-line rows, treating each entry as a String.
 * onCreateViewHolder inflates the row layout, scales it with ScreenAdapterTools and builds a
 * MyViewHolder that binds searchRecorTv. onBindViewHolder casts the item at the position and
 * writes it into that view. The row count comes straight from allList.size().
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class SearchRecorAdapter extends RVBaseAdapter {


    public SearchRecorAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_search_recor, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The adapter has no type argument, so this cast is checked only at run time; an entry
        // that is not a String throws ClassCastException while the row is bound.
        myViewHolder.searchRecorTv.setText((String) allList.get(position));
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_recor_tv)
        TextView searchRecorTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定ButterKnife
        }
    }
}
