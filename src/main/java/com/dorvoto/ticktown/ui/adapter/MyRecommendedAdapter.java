/*
 * Lists recommended clients as a table in a RecyclerView. Row 0 is a header with the column
 * titles, and every later row shows one entry of allList. Both kinds of row share one layout, so
 * onCreateViewHolder always builds the same holder and onBindViewHolder picks header or data text
 * by position.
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
import com.dorvoto.ticktown.beans.ClientRecommendBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyRecommendedAdapter extends RVBaseAdapter<ClientRecommendBean.DataBean.RecommendClientListBean> {

    public MyRecommendedAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_my_recommended, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new MyRecommendedAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder,position);
        MyRecommendedAdapterViewHolder recommendedHolder=(MyRecommendedAdapterViewHolder)holder;


        // The header reuses the data layout and fills it with the column titles for ID, nickname
        // and join time.
        if (position==0){
            recommendedHolder.recommendedIdTv.setText("ID");
            recommendedHolder.recommendedNameTv.setText("昵称");
            recommendedHolder.recommendedTimeTv.setText("加入时间");
        }else {
            // Data rows are shifted by one for the header: with 3 clients there are 4 rows, and
            // position 3 shows allList entry 2.
            ClientRecommendBean.DataBean.RecommendClientListBean bean = allList.get(position-1);
            recommendedHolder.recommendedIdTv.setText(bean.getId());
            recommendedHolder.recommendedNameTv.setText(bean.getName());
            recommendedHolder.recommendedTimeTv.setText(bean.getRecommendationTime());
        }

    }


    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows 1 row.
        return allList.size()+1;
    }

    static class MyRecommendedAdapterViewHolder extends RecyclerView.ViewHolder {
        TextView recommendedNameTv;
        TextView recommendedIdTv;
        TextView recommendedTimeTv;

        MyRecommendedAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
