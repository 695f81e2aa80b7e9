/*
 * Lists integral records in a RecyclerView, one row for each entry of allList, with no placeholder
 * for an empty list. onCreateViewHolder always inflates the same row layout. onBindViewHolder
 * writes each record's creation time, type text and signed integral amount.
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
import com.dorvoto.ticktown.beans.IntegralBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyIntegralAdapter extends RVBaseAdapter<IntegralBean.DataBean.IntegralManagementListBean> {

    public MyIntegralAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every holder from this adapter is a MyIntegralHolder and
        // the cast in onBindViewHolder holds.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_my_integral, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new MyIntegralHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder,position);
        MyIntegralHolder integralHolder=(MyIntegralHolder)holder;
        IntegralBean.DataBean.IntegralManagementListBean bean=allList.get(position);

        integralHolder.integralTimeTv.setText(bean.getCreateTime());
        integralHolder.integralTitleTv.setText(bean.getTypeStr());


        // The sign is written explicitly: 5 gives "积分+5" and 0 gives "积分+0". -30 gives "积分-30"
        // through Math.abs, so the minus never appears twice.
        if (bean.getIntegral()>=0){
            integralHolder.integralTv.setText("积分+"+bean.getIntegral());
        } else {
            integralHolder.integralTv.setText("积分-"+Math.abs(bean.getIntegral()));
        }
    }


    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return allList.size();
    }

    static class MyIntegralHolder extends RecyclerView.ViewHolder {
        TextView integralTitleTv;
        TextView integralTimeTv;
        TextView integralTv;

        public MyIntegralHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
