/*
 * Shows a list of strings as RecyclerView rows with one text view each. onCreateViewHolder
 * inflates the row layout, scales it with ScreenAdapterTools and wraps it in a
 * SearchClueViewHolder, which binds searchRecorTv. onBindViewHolder then writes the allList string
 * at that position into the view. getItemCount reads the same allList, so rows and items stay in
 * step.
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

public class SearchClueAdapter extends RVBaseAdapter<String> {

    public SearchClueAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_search_clue, parent, false);
        // Scaling happens once, when the view is inflated, before the holder binds its fields, so
        // bound views get no further scaling.
        ScreenAdapterTools.getInstance().loadView(view);
        SearchClueViewHolder myViewHolder = new SearchClueViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final SearchClueViewHolder myViewHolder = (SearchClueViewHolder) holder;
        // The position indexes allList directly, so it must be below allList.size(), which is what
        // getItemCount reports.
        final String name = allList.get(position);
        myViewHolder.searchRecorTv.setText(name);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    static class SearchClueViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_recor_tv)
        TextView searchRecorTv;

        public SearchClueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定ButterKnife
        }
    }
}
