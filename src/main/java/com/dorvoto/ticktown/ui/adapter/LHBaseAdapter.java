/*
 * Base for ListView-style adapters that hold their items in datas. Subclasses supply only getView,
 * while count, item and id are served from datas with the position used as the id. Helpers clear,
 * remove, replace or append items, and each refreshes the view after a change.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LHBaseAdapter<T> extends BaseAdapter {
    protected List<T> datas;
    protected Context mContext;

    public LHBaseAdapter(Context mContext) {
        this.mContext = mContext;
        this.datas = new ArrayList<T>();
    }

    public LHBaseAdapter(Context mContext, List<T> datas) {
        this.mContext = mContext;
        // An empty or null list is replaced by a fresh ArrayList. A non-empty list is kept by
        // reference and stays shared with the caller.
        if (datas == null || datas.isEmpty()) {
            this.datas = new ArrayList<T>();
        } else {
            this.datas = datas;
        }
    }

    /**
     * 清空数据
     */
    public void cleanDatas() {
        if (datas != null && !datas.isEmpty()) {
            this.datas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 移除数据根绝位置
     *
     * @param location
     */
    public void deleteData(int location) {
        if (datas != null && !datas.isEmpty()) {
            // location must lie in 0..size-1, or List.remove throws. On an empty list the call
            // does nothing.
            this.datas.remove(location);
            notifyDataSetChanged();
        }
    }

    public List<T> getDatas() {
        return this.datas;
    }

    /**
     * 替换数据
     */
    public void setDatas(List<T> datas) {
        // Unlike the constructor, this stores null as given. getCount then reports 0, and the next
        // addDatas creates a new list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 添加更多数据
     */
    public void addDatas(List<T> datas) {
        if (datas != null && !datas.isEmpty()) {
            if (this.datas == null) {
                this.datas = new ArrayList<T>();
            }
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (this.datas != null) {
            return this.datas.size();
        }
        return 0;
    }

    @Override
    public T getItem(int i) {
        return this.datas.get(i);
    }

    @Override
    public abstract View getView(int i, View convertView, ViewGroup viewGroup);

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever items are removed or inserted before
        // it.
        return i;
    }
}
