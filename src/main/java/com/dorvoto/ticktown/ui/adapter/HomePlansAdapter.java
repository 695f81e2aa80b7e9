/*
 * Reports one placeholder row when the inherited allList is empty, and one row per element
 * otherwise, telling them apart by view type. Binding only makes the row's view clickable.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;

public class HomePlansAdapter extends RVBaseAdapter {


    private static final int TYPE_ITEM = 1;
    private String orderId;
    private String clientId;

    public HomePlansAdapter(BaseActivity activity) {
        super(activity);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setClickable(true);
    }


    /**
     * An empty list still yields one row, so the placeholder type can be shown. For example, 0
     * elements give 1 row and 4 elements give 4 rows.
     */
    @Override
    public int getItemCount() {
        return allList.size() == 0 ? 1 : allList.size();
    }

    /**
     * -1 marks the placeholder and is returned for every position while allList is empty.
     */
    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0) {
            return -1;
        }

        return TYPE_ITEM;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {


        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
