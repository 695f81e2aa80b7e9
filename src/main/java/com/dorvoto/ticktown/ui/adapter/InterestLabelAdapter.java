/*
 * Shows a RecyclerView that mixes section titles with selectable tag chips. Each row's layout is
 * chosen from the runtime class of the item in allList: ListBean items become chips and DataBean
 * items become titles. The selection is kept in two parallel lists, tagIds and tagnames, and
 * tapping a chip toggles its entry in both, then rebinds every row so colours match. Callers fill
 * rows with setAllList, may preset the selection with setTagIds and setTagnames, and read it back
 * through the getters.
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
import com.dorvoto.ticktown.beans.ClientTagsBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class InterestLabelAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity activity;

    private static final int TYPE_LIST = 1;
    private static final int TYPE_TITLE = 2;

    /**
     * Selected ids, stored as text by appending "", so an id of 7 is kept and compared as "7".
     */
    private List<String> tagIds = new ArrayList<>();
    /**
     * Names are added and removed together with their ids, so both lists grow and shrink in step.
     */
    private List<String> tagnames = new ArrayList<>();
    public ArrayList<T> allList = new ArrayList<>();

    public InterestLabelAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_LIST) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_interest_lable_grid, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            MyViewHolder viewHolder = new MyViewHolder(view);
            return viewHolder;
        } else if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_interest_lable_title, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            MyViewTitleHolder viewHolder = new MyViewTitleHolder(view);
            return viewHolder;
        }

        // Items that are neither bean type get view type 0 and no holder here, so allList must
        // contain only ListBean and DataBean objects.
        return null;
    }

    public void setAllList(List<T> allList) {
        // The items are copied into the adapter's own list rather than kept by reference, so later
        // changes to the caller's list do not change the rows. Passing null empties the list.
        this.allList.clear();

        if (allList != null) {
            this.allList.addAll(allList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided per item, so titles and chips may appear in any order, for example a
        // title followed by its chips.
        if (allList.get(position) instanceof ClientTagsBean.DataBean.ListBean) {
            return TYPE_LIST;
        } else if (allList.get(position) instanceof ClientTagsBean.DataBean) {
            return TYPE_TITLE;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            final ClientTagsBean.DataBean.ListBean dataBean = (ClientTagsBean.DataBean.ListBean) allList.get(position);
            viewHolder.tvText.setText(dataBean.getName());

            // Colours are set on every bind in both branches, because a recycled chip may still
            // carry the colours of another item.
            if (tagIds.contains(dataBean.getId() + "")) {
                //选中状态
                viewHolder.tvText.setBackgroundResource(R.drawable.shape_interest_labe_selected);
                viewHolder.tvText.setTextColor(activity.getResources().getColor(R.color.color_3ac0be));
            } else {
                //未选中状态
                viewHolder.tvText.setBackgroundResource(R.drawable.shape_interest_labe_unselected);
                viewHolder.tvText.setTextColor(activity.getResources().getColor(R.color.color_626262));
            }
            viewHolder.tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping toggles the selection: a selected id and name are removed, an
                    // unselected pair is added.
                    if (tagIds.contains(dataBean.getId() + "")) {
                        tagIds.remove(dataBean.getId() + "");
                        tagnames.remove(dataBean.getName());
                    } else {
                        tagIds.add(dataBean.getId() + "");
                        tagnames.add(dataBean.getName());
                    }
                    // Rebinding every row repaints the tapped chip with its new selected or
                    // unselected colours.
                    notifyDataSetChanged();
                }
            });
        } else if (holder instanceof MyViewTitleHolder) {
            MyViewTitleHolder viewHolder = (MyViewTitleHolder) holder;
            ClientTagsBean.DataBean dataBean = (ClientTagsBean.DataBean) allList.get(position);
            viewHolder.tvText.setText(dataBean.getName());
        }
    }

    public void setTagIds(List<String> tagIds) {
        // Neither setter refreshes the rows, so call them before setAllList or notify the adapter
        // yourself afterwards. A null argument clears the selection.
        this.tagIds.clear();
        if (tagIds != null) {
            this.tagIds.addAll(tagIds);
        }
    }

    public void setTagnames(List<String> tagnames) {
        this.tagnames.clear();
        if (tagnames != null) {
            this.tagnames.addAll(tagnames);
        }
    }

    /**
     * The live list is returned, not a copy, so a caller's edits change the selection that is
     * shown on the next bind.
     */
    public List<String> getTagIds() {
        return tagIds;
    }

    public List<String> getTagnames() {
        return tagnames;
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    static class MyViewTitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;

        public MyViewTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
