/*
 * Lists common problems as numbered titles and opens a detail screen on tap. When allList is
 * empty, getItemCount reports one row and getItemViewType returns -1 for it. onCreateViewHolder
 * then inflates item_empty, and onBindViewHolder writes a no-problems hint (暂无问题) instead of data.
 * Otherwise every row is TYPE_ITEM.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.CommonProblemBean;
import com.dorvoto.ticktown.ui.activity.setting.ProblemDetailActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ProblemAdapter extends RVBaseAdapter<CommonProblemBean.DataBean.CommonProblemListBean> {

    private static final int TYPE_ITEM = 2;

    public ProblemAdapter(BaseActivity activity){
        super(activity);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if(viewType==TYPE_ITEM){
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_problem,parent,false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ProblemViewHolder(view);
        }else if(viewType==-1){
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty,parent,false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new RVBaseAdapter.EmptyViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof  ProblemViewHolder){
            ProblemViewHolder hold = (ProblemViewHolder) holder;

            final CommonProblemBean.DataBean.CommonProblemListBean commonProblemListBean = allList.get(position);
            // Numbers rows from 1 with a Chinese enumeration comma: position 0 shows "1、" and
            // position 4 shows "5、".
            hold. tvProblemId.setText((position+1)+"、");
            hold. tvProblemTitle.setText(commonProblemListBean.getTitle());

            // The listener captures the final bean of this position, so rebinding a recycled row
            // replaces it with the new row's data.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ProblemDetailActivity.class);
                    intent.putExtra("title",commonProblemListBean.getTitle());
                    // The id is passed as a String extra under commonProblemId, next to the title.
                    intent.putExtra("commonProblemId",""+commonProblemListBean.getId());
                    activity.startActivity(intent);
                }
            });
        }else if(holder instanceof EmptyViewHolder){
            EmptyViewHolder hold = (EmptyViewHolder) holder;
            hold.tvHint.setText("暂无问题");
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0: an empty list still yields the single empty-state row, e.g. sizes 0, 1
        // and 5 give 1, 1 and 5.
        return allList.size()==0?1:allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on list size, not on position, so all rows share one type at a
        // time.
        if(allList.size()==0)return -1;
        return TYPE_ITEM;
    }

    static class ProblemViewHolder extends RecyclerView.ViewHolder{

        TextView tvProblemId;
        TextView tvProblemTitle;

        public ProblemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
