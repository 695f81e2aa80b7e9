/*
 * Shows picked images as tiles, plus a trailing add tile while fewer than three images are held.
 * getItemCount decides how many tiles exist. onBindViewHolder treats any position at or past the
 * list size as the add tile. The delete button on an image tile removes that entry from allList.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ImageViewChooseAdapter extends RVBaseAdapter {
    public ImageViewChooseAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(activity).inflate(R.layout.adapter_imageview_choose, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ImageViewChooseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        ImageViewChooseViewHolder itemHolder = (ImageViewChooseViewHolder) holder;
        // Reset on every bind because a recycled holder may have been the add tile, which hides
        // this button.
        itemHolder.ivDelete.setVisibility(View.VISIBLE);

        if (allList.size() > position){
            // Each list element's toString() is the image source.
            Glide.with(activity.getApplicationContext()).load(allList.get(position).toString()).transform(new CenterCrop(activity)).error(R.drawable.default_icon).into(itemHolder.ivPicture);
            itemHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position was captured at bind time. notifyDataSetChanged then rebinds every
                    // tile, so each listener gets its new position and the add tile returns.
                    allList.remove(position);
                    notifyItemRemoved(position);
                    notifyDataSetChanged();

                }
            });

        }else {
            Glide.with(activity.getApplicationContext()).load(R.mipmap.add_img).error(R.drawable.default_icon).into(itemHolder.ivPicture);
            itemHolder.ivDelete.setVisibility(View.GONE);

        }



    }

    @Override
    public int getItemCount() {
        // A size of 1 or 2 adds a slot for the add tile, so 2 images give 3 tiles. A size of
        // exactly 3 gives 3 tiles. Any other size, zero included, gives a single tile.
        if (allList.size() > 0 && allList.size() <3){
            return allList.size()+1;
        }else if (allList.size() == 3){
            return allList.size();
        }else {
            return 1;
        }

    }

    static class ImageViewChooseViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivDelete;
        public ImageViewChooseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
