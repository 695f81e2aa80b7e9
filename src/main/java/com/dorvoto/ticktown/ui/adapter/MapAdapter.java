/*
 * Shows one row per MapCategoryBean with an icon and a name. The row at layoutPosition gets its
 * highlighted image and dark text, and every other row gets its normal image and grey text.
 * Tapping an icon records that row as highlighted, clears mapType, posts a MapAdapterEvent
 * carrying the position on EventBus, and rebinds all rows. Tapping elsewhere on the row reaches
 * the optional OnItemClickListener through the position stored in the row's tag.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.beans.MapCategoryBean;
import com.dorvoto.ticktown.ui.activity.MapAdapterEvent;
import com.dorvoto.ticktown.ui.activity.map.MapActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private final List<MapCategoryBean> list;
    private final MapActivity activity;
    /**
     * Starts at 0, so the first row is highlighted until the user taps another icon.
     */
    private int layoutPosition;
    /**
     * "toilet" and "shop" override the icon choice until the first icon tap clears this value.
     */
    private String mapType;

    public MapAdapter(MapActivity activity, List<MapCategoryBean> list, String mapType) {
        this.activity = activity;
        this.list = list;
        this.mapType = mapType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_map_item, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        // One listener instance, the adapter itself, serves every row. The row's tag tells it
        // which position was clicked.
        view.setOnClickListener(this);
        MapViewHolder viewHolder = new MapViewHolder(view);
        return viewHolder;
    }

    public class MapViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.map_item_img)
        ImageView mapItemImg;
        @BindView(R.id.map_item)
        LinearLayout mapItem;
        @BindView(R.id.map_item_text)
        TextView mapItemText;


        public MapViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //定义接口
    public interface OnItemClickListener {
        void onItemClick(Integer position);
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MapViewHolder viewHolder = (MapViewHolder) holder;
        // The tag is refreshed on every bind because holders are reused for other positions.
        viewHolder.itemView.setTag(position);
        viewHolder.mapItemText.setText(list.get(position).getCategoryName());

        if (layoutPosition == position) {
            viewHolder.mapItemImg.setImageResource(list.get(viewHolder.getLayoutPosition()).getImage());
            viewHolder.mapItemText.setTextColor(Color.parseColor("#333333"));
        } else {
            viewHolder.mapItemImg.setImageResource(list.get(position).getImagenormal());
            viewHolder.mapItemText.setTextColor(Color.parseColor("#999999"));
        }
        // This runs after the highlight choice and overrides its icon. With "toilet", only
        // position 9 shows the highlighted image, so with fewer than ten items no icon is
        // highlighted. With "shop", every row shows its normal image, although text colours still
        // follow layoutPosition.
        if (mapType.equals("toilet")) {
            if (position == 9) {
                viewHolder.mapItemImg.setImageResource(list.get(viewHolder.getLayoutPosition()).getImage());
            } else {
                viewHolder.mapItemImg.setImageResource(list.get(position).getImagenormal());
            }
        } else if (mapType.equals("shop")) {
            viewHolder.mapItemImg.setImageResource(list.get(position).getImagenormal());
        }


        viewHolder.mapItemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing mapType means later binds choose icons from layoutPosition alone.
                mapType = "";
                layoutPosition = viewHolder.getLayoutPosition();
                // The position is posted before the redraw, so subscribers learn of the new
                // selection even if they do not wait for the rows to update.
                EventBus.getDefault().post(new MapAdapterEvent(layoutPosition));
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    //提供set方法
    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            //调用监听器的方法
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }
}
