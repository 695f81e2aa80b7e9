/*
 * Shows a shop's goods as cards, one per GoodsListBean in allList. onCreateViewHolder inflates
 * adapter_goods_item, scales it and binds the card views through MyGoodsViewHolder.
 * onBindViewHolder fills in the image, name, sales, distance, prices, comment count and up to
 * three tags, then attaches click listeners. Tapping the card content opens GoodsDetailsActivity
 * with the goods id, and tapping add_car calls ContentAdapter.addCar with the goods id, the shop
 * id and "1". Holders are recycled, so each bind resets every view whose visibility depends on the
 * data.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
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
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.ShopDetailsListBean;
import com.dorvoto.ticktown.ui.activity.shop.GoodsDetailsActivity;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ShopDetailsListAdapter extends RVBaseAdapter {


    public ShopDetailsListAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_goods_item, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        MyGoodsViewHolder myGoodsViewHolder = new MyGoodsViewHolder(view);
        return myGoodsViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyGoodsViewHolder myGoodsViewHolder = (MyGoodsViewHolder) holder;

        // The right-side text and the distance are hidden on every row of this list; the distance
        // text is still computed below but stays out of sight.
        myGoodsViewHolder.shopDetailsRightTv.setVisibility(View.GONE);
        myGoodsViewHolder.goodsDistanceTv.setVisibility(View.GONE);
        final ShopDetailsListBean.DataBean.GoodsListBean goodsListBean = (ShopDetailsListBean.DataBean.GoodsListBean) allList.get(position);

        GlideUtils.setImage(myGoodsViewHolder.goodsHeadIv, goodsListBean.getSmallPic(),15);
        myGoodsViewHolder.homeGoodsName.setText(goodsListBean.getName());
        // For 12 sales the text reads "已售12件".
        myGoodsViewHolder.homeGoodsCount.setText("已售" + goodsListBean.getSales() + "件");

        if (GlideUtils.stringIsNull(goodsListBean.getDistance())) {
            myGoodsViewHolder.goodsDistanceTv.setText("距离0m");
        } else {
            // Double.parseDouble throws NumberFormatException on non-numeric text, which stops
            // binding this row.
            Double distance = Double.parseDouble(goodsListBean.getDistance());
            String str;
            // Above 1000 the distance is cut to whole kilometres: 2500 gives str "距离您2km" and 1999
            // gives "距离您1km". Exactly 1000 falls to the metre branch as "距离您1000m", and 350.7 is
            // floored to "距离您350m".
            if (distance > 1000) {
                str = "距离您" + (int) (distance / 1000) + "km";
            } else {
                str = "距离您" + (int) Math.floor(distance) + "m";
            }
            myGoodsViewHolder.goodsDistanceTv.setText("距离" + str);
        }
        myGoodsViewHolder.homeGoodsPrice.setText("¥" + goodsListBean.getPrice());
        // The flag is set on every bind, so a recycled row always draws its original price struck
        // through.
        myGoodsViewHolder.homeGoodsOriginprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        myGoodsViewHolder.homeGoodsOriginprice.setText("¥" + goodsListBean.getOriginPrice());

        if (goodsListBean.getCommentCount() == 0) {
            myGoodsViewHolder.homeGoodsComment.setText("0条点评");
        } else {
            myGoodsViewHolder.homeGoodsComment.setText(goodsListBean.getCommentCount() + "条点评");
        }

        // All three tag views are made visible first, because a recycled holder may still be GONE
        // from a row with fewer tags.
        myGoodsViewHolder.homeGoodsType1.setVisibility(View.VISIBLE);
        myGoodsViewHolder.homeGoodsType2.setVisibility(View.VISIBLE);
        myGoodsViewHolder.homeGoodsType3.setVisibility(View.VISIBLE);
        // Tags fill the slots in order. With two tags, type1 and type2 show the first two names
        // and type3 is hidden; with none, all three are hidden, and tags past the third are not
        // shown. getTagNames must not return null here.
        if (goodsListBean.getTagNames().size() > 0) {
            myGoodsViewHolder.homeGoodsType1.setText(goodsListBean.getTagNames().get(0).getName());
        } else {
            myGoodsViewHolder.homeGoodsType1.setVisibility(View.GONE);
        }

        if (goodsListBean.getTagNames().size() > 1) {
            myGoodsViewHolder.homeGoodsType2.setText(goodsListBean.getTagNames().get(1).getName());
        } else {
            myGoodsViewHolder.homeGoodsType2.setVisibility(View.GONE);
        }
        if (goodsListBean.getTagNames().size() > 2) {
            myGoodsViewHolder.homeGoodsType3.setText(goodsListBean.getTagNames().get(2).getName());
        } else {
            myGoodsViewHolder.homeGoodsType3.setVisibility(View.GONE);
        }
        // The shop name view is hidden in this list; its text and listener are still set, and a
        // click opens ShopDetailsActivity with type "RUZHU" and the shop id as a string.
        myGoodsViewHolder.homeGoodsShop.setVisibility(View.GONE);
        myGoodsViewHolder.homeGoodsShop.setText(goodsListBean.getShopName());
        myGoodsViewHolder.homeGoodsShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id", "" + goodsListBean.getShopId()));
            }
        });

        // Each bind replaces this listener, so a recycled holder acts on the goodsListBean
        // captured in its latest bind.
        myGoodsViewHolder.addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContentAdapter.addCar(activity, "" + goodsListBean.getId(), "" + goodsListBean.getShopId(), "1");
            }
        });
        myGoodsViewHolder.contentGoodsdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, GoodsDetailsActivity.class).putExtra("id", "" + goodsListBean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    /**
     * The matching ViewBinder fills these fields when ButterKnife.bind runs in the constructor; it
     * assigns them directly, so they must not be private.
     */
    static class MyGoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_goods_name)
        TextView homeGoodsName;
        @BindView(R.id.goods_head_iv)
        ImageView goodsHeadIv;
        @BindView(R.id.add_car)
        TextView addCar;
        @BindView(R.id.home_goods_type1)
        TextView homeGoodsType1;
        @BindView(R.id.home_goods_type2)
        TextView homeGoodsType2;
        @BindView(R.id.home_goods_type3)
        TextView homeGoodsType3;
        @BindView(R.id.home_goods_price)
        TextView homeGoodsPrice;
        @BindView(R.id.home_goods_count)
        TextView homeGoodsCount;
        @BindView(R.id.home_goods_comment)
        TextView homeGoodsComment;
        @BindView(R.id.home_goods_shop)
        TextView homeGoodsShop;
        @BindView(R.id.content_goodsdetail)
        LinearLayout contentGoodsdetail;
        @BindView(R.id.goods_distance_tv)
        TextView goodsDistanceTv;
        @BindView(R.id.home_goods_originprice)
        TextView homeGoodsOriginprice;
        @BindView(R.id.shop_details_item_right_tv)
        TextView shopDetailsRightTv;

        MyGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定ButterKnife
        }
    }
}
