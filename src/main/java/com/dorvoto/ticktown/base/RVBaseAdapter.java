/*
 * Keeps a generic list of rows for a RecyclerView. setAllList replaces the list and addArrayList
 * adds to it; both then refresh everything with notifyDataSetChanged, and getItemCount reports the
 * size. onBindViewHolder attaches the shared click listener to each bound row, but subclasses
 * still create and fill their own holders. EmptyViewHolder gives a row with a hint text for use
 * when there are no rows.
 */
package com.dorvoto.ticktown.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvoto.ticktown.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类：持有数据，分发条目点击，提供空数据时的占位行
 */
public abstract class RVBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public BaseActivity activity;
    public ArrayList<T> allList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RVBaseAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The list is cleared first, so a null argument leaves the adapter empty rather than keeping
     * the old rows.
     */
    public void setAllList(List<T> list) {
        allList.clear();
        if (list != null) {
            allList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a change made through it only shows after a notify
     * call.
     */
    public ArrayList<T> getAllList() {
        return allList;
    }

    /**
     * position为-1时追加到末尾，否则插入到position处
     */
    public void addArrayList(int position, List<T> list) {
        if (list == null) {
            return;
        }
        if (position == -1) {
            allList.addAll(list);
        } else {
            // Any position other than -1 goes to ArrayList.addAll(index, ...), which throws
            // IndexOutOfBoundsException outside 0..size. For example, with 5 rows, position 5
            // appends and 6 throws.
            allList.addAll(position, list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Subclasses that override this method must call super, or their rows get no click
        // handler.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClicked(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHint;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            tvHint = (TextView) itemView.findViewById(R.id.tv_hint);
        }
    }
}
