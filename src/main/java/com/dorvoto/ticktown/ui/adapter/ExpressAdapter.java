/*
 * Shows a vertical timeline of ExpressBean.DataBean entries, where each row has a line above, a
 * dot, a line below, a text and a time. onCreateViewHolder inflates the row and scales it with
 * ScreenAdapterTools. MyViewHolder gets its views and default text color through ButterKnife.
 * onBindViewHolder first resets each row to the plain look and then restyles the first, second and
 * last rows. Rows read allList, which RVBaseAdapter holds, and the item count is its size.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.ExpressBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ExpressAdapter extends RVBaseAdapter<ExpressBean.DataBean> {


    public ExpressAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.itme_express, parent, false);
        // Scaling happens once per inflated view, so recycled holders keep the adjusted layout
        // without being scaled again.
        ScreenAdapterTools.getInstance().loadView(view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ExpressBean.DataBean dataBean = allList.get(position);
        // Every styled property is reset first. A recycled holder may still carry the highlight
        // from position 0 or 1, or a hidden line from the last position.
        viewHolder.viewDown.setBackgroundColor(Color.parseColor("#FFCDD6D5"));
        viewHolder.viewUp.setBackgroundColor(Color.parseColor("#FFCDD6D5"));
        viewHolder.viewUp.setVisibility(View.VISIBLE);
        viewHolder.viewDown.setVisibility(View.VISIBLE);
        viewHolder.ivCircle.setImageResource(R.drawable.guide_ads_point_uncheck);

        viewHolder.tvContext.setText(dataBean.getContext());
        viewHolder.tvTime.setText(dataBean.getTime());
        viewHolder.tvContext.setTextColor(viewHolder.color_text);
        viewHolder.tvTime.setTextColor(viewHolder.color_text);
        // Example with three entries: row 0 hides its upper line, shows the selected dot, and
        // highlights its lower line and both texts. Row 1 highlights its upper line so that it
        // continues row 0's lower line. Row 2 hides its lower line.
        if (position == 0) {
            viewHolder.viewUp.setVisibility(View.INVISIBLE);
            viewHolder.ivCircle.setImageResource(R.drawable.express_select);
            viewHolder.viewDown.setBackgroundColor(Color.parseColor("#FF3FD5D3"));
            viewHolder.tvContext.setTextColor(Color.parseColor("#FF3FD5D3"));
            viewHolder.tvTime.setTextColor(Color.parseColor("#FF3FD5D3"));
        }
        if (position == 1) {
            viewHolder.viewUp.setBackgroundColor(Color.parseColor("#FF3FD5D3"));
        }
        // This is not an else branch. With a single entry, position 0 is also the last, so both of
        // its lines end up hidden.
        if (position == (allList.size() - 1)) {
            viewHolder.viewDown.setVisibility(View.INVISIBLE);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        View viewUp;
        ImageView ivCircle;
        View viewDown;
        TextView tvContext;
        TextView tvTime;
        /**
         * This value is resolved from R.color.color_text by the ViewBinder, not read from the
         * layout.
         */
        int color_text;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the fields above from itemView. An id missing from itme_express makes this
            // call throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
