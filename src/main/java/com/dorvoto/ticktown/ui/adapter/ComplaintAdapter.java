/*
 * Fills a BaseAdapter from a list of plain Objects, showing one text per row in tv_content.
 * getView reads each element according to the type given to the constructor and shows the result
 * as that row's text.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.beans.ComplaintBean;
import com.dorvoto.ticktown.beans.SelExpressCompanySelectBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;

public class ComplaintAdapter extends BaseAdapter {
    ArrayList<Object> list = new ArrayList<Object>();
    Context mContext;
    //1为字符串，10为快递公司，其余为投诉原因
    private int type = 0;

    public ComplaintAdapter(ArrayList<Object> list, Context context, int type) {
        this.list = list;
        this.mContext = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, with no parent, and is scaled through
        // ScreenAdapterTools.
        View viewItem = LayoutInflater.from(mContext).inflate(
                R.layout.adapter_complaint, null);
        ScreenAdapterTools.getInstance().loadView(viewItem);
        if (viewItem != null) {
            TextView textView = (TextView) viewItem.findViewById(R.id.tv_content);
            // The cast in each branch must match the element class for the chosen type, or getView
            // throws ClassCastException.
            if (type == 1) {
                textView.setText(list.get(position).toString());
            } else if (type==10) {
                textView.setText(((SelExpressCompanySelectBean.DataBean) list.get(position)).getName());
            } else {
                textView.setText(((ComplaintBean.DataBean.ComplaintTypeListBean) list.get(position)).getName());
            }

        }
        return viewItem;
    }

}
