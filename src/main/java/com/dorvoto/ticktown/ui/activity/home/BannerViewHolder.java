/*
 * One page of the MZBanner carousel: createView builds a centre-cropped ImageView and keeps it in
 * the field, and onBind loads the item's picture URL into it with Glide, falling back to the
 * default icon on error.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.beans.BannerList;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 轮播图的一页：一张图片
 */
public class BannerViewHolder implements MZViewHolder<BannerList.DataBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, BannerList.DataBean data) {
        Glide.with(context).load(data.getPictureUrl()).error(R.drawable.default_icon).into(mImageView);
    }
}
