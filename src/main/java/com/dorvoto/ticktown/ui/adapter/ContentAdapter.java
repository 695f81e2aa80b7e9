/*
 * Fills a RecyclerView with mixed search and home-page result rows (shops, goods, scenic spots,
 * routes and section headers) drawn from the inherited allList. getItemViewType picks a row kind
 * either from cardId alone or, when cardId is 0, from the parallel listType strings.
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then chooses a branch by
 * holder class and casts the allList entry to the bean for that kind. An empty allList shows one
 * placeholder row chosen by type. Row clicks open detail, map or search pages, and addCar sends an
 * add-to-cart request and announces success over EventBus.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.GoodsBean;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.beans.SelScenicList;
import com.dorvoto.ticktown.beans.ShopBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.customview.ThreeLevelRatingBarView;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.ScenicSpotActivity;
import com.dorvoto.ticktown.ui.activity.home.RecommendedRouteDetailActivity;
import com.dorvoto.ticktown.ui.activity.map.MapActivity;
import com.dorvoto.ticktown.ui.activity.search.SearchShopActivity;
import com.dorvoto.ticktown.ui.activity.shop.GoodsDetailsActivity;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContentAdapter extends RVBaseAdapter {
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder. The default empty
     * placeholder uses the literal -1 rather than one of these constants, and TYPE_EMPTY1 is the
     * other empty layout, used when type is nonzero.
     */
    private static final int TYPE_SHOP = 1;
    private static final int TYPE_GOODS = 2;
    private static final int TYPE_ATTRACTIONS = 3;
    private static final int TYPE_ROUTE = 4;
    private static final int TYPE_INFORMATION = 5;
    private static final int TYPE_ALL = 6;
    private static final int TYPE_SHOP1 = 7;
    private static final int TYPE_EMPTY1 = 8;


    /**
     * Selects which kind of rows this adapter shows. 0 means each row's kind comes from listType,
     * and 1 to 6 fix a single kind for every row. The route click also turns it into a detail type
     * extra of cardId - 1.
     */
    private int cardId;

    /**
     * Per-position kind codes "1" to "6", read only when cardId is 0. They are looked up at the
     * same index as allList, so the list needs an entry for every item or listType.get throws.
     */
    List<String> listType = new ArrayList<>();

    /**
     * id becomes cardId; activity goes to the superclass, which the inflation and click code below
     * use as their context.
     */
    public ContentAdapter(BaseActivity activity, int id) {
        super(activity);
        cardId = id;
    }


    /**
     * When set to 1, goods rows hide their add-to-cart button. No other value is tested.
     */
    private int goods_type = 0;
    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    /**
     * Chooses the empty-list placeholder: 0 gives the item_empty layout and any other value gives
     * item_empty_home.
     */
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only stores the value. Rows already on screen keep their layouts and click targets until the
     * adapter binds them again.
     */
    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    /**
     * Maps each view type to one layout and holder class. Shop and home-shop rows use different
     * layouts and holders even though they show the same bean.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SHOP) {
            // attachToRoot is false because the RecyclerView adds the row view itself. parent is
            // passed only so the layout parameters from the XML are applied.
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_shop_item, parent, false);
            // Every inflated view is handed to ScreenAdapterTools before the holder is built, so
            // the holder's view lookups run on the adjusted view.
            ScreenAdapterTools.getInstance().loadView(view);
            return new ContentAdapter.MyShopViewHolder(view);
        } else if (viewType == TYPE_GOODS) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_goods_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ContentAdapter.MyGoodsViewHolder(view);
        } else if (viewType == TYPE_ATTRACTIONS) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_attractions_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ContentAdapter.MyAttractionsViewHolder(view);
        } else if (viewType == TYPE_ROUTE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_route, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ContentAdapter.MyRouteViewHolder(view);
        } else if (viewType == TYPE_ALL) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_search_all_title, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ContentAdapter.MyAllViewHolder(view);
        } else if (viewType == TYPE_SHOP1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_home_shop_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ContentAdapter.MyHomeShopViewHolder(view);
        } else if (viewType == -1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new RVBaseAdapter.EmptyViewHolder(view);
        } else if (viewType == TYPE_EMPTY1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty_home, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new RVBaseAdapter.EmptyViewHolder(view);
        }
        // Any other view type, including the 0 that getItemViewType returns when no case matches,
        // gets no holder here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position1) {
        // The superclass binds first, so the branches below run after whatever it sets up for the
        // holder.
        super.onBindViewHolder(holder, position1);
        if (holder instanceof ContentAdapter.MyShopViewHolder) {
            ContentAdapter.MyShopViewHolder myShopViewHolder = (ContentAdapter.MyShopViewHolder) holder;

            final ShopBean.DataBean.ShopList shop_list = (ShopBean.DataBean.ShopList) allList.get(position1);

            myShopViewHolder.homeShopName.setText(shop_list.getName());
            // Distances are parsed with Double.parseDouble, so a non-numeric value throws. Only a
            // value that GlideUtils.stringIsNull reports as missing falls back to "0m".
            if (GlideUtils.stringIsNull(shop_list.getDistance())) {
                myShopViewHolder.shopDistanceTv.setText("0m");
            } else {
                Double dis = Double.parseDouble(shop_list.getDistance());
                String distanceStr = "0m";
                // Values above 1000 are divided and truncated to whole km, so 1500 becomes "1km"
                // and 2999 becomes "2km". A value of exactly 1000 or less stays in metres and is
                // floored, so 999.7 becomes "999m".
                if (dis > 1000) {
                    distanceStr = "" + (int) (dis / 1000) + "km";
                } else {
                    distanceStr = "" + (int) Math.floor(dis) + "m";
                }
                myShopViewHolder.shopDistanceTv.setText(distanceStr);
            }
            // Holders are reused across rows, so the scenic tag and its separator are made visible
            // again before being hidden. Otherwise a row that follows one without a scenic tag
            // would keep them hidden.
            myShopViewHolder.shopScenicSpotTv.setVisibility(View.VISIBLE);
            myShopViewHolder.view2.setVisibility(View.VISIBLE);
            if (GlideUtils.stringIsNull(shop_list.getScenicTagName())) {
                myShopViewHolder.shopScenicSpotTv.setVisibility(View.GONE);
                myShopViewHolder.view2.setVisibility(View.GONE);
            } else {
                myShopViewHolder.shopScenicSpotTv.setText(shop_list.getScenicTagName());
            }
            // A missing comment count shows as zero. Otherwise the raw string is shown with the
            // review suffix added.
            if (GlideUtils.stringIsNull(shop_list.getCommentNum())) {
                myShopViewHolder.shopReviewTv.setText("0条点评");
            } else {
                myShopViewHolder.shopReviewTv.setText(shop_list.getCommentNum() + "条点评");
            }
            // The same reset-then-hide pattern applies to the sort tag and its separator, view1.
            myShopViewHolder.shopPopularEvaluationTv.setVisibility(View.VISIBLE);
            myShopViewHolder.view1.setVisibility(View.VISIBLE);
            if (GlideUtils.stringIsNull(shop_list.getSortTagName())) {
                myShopViewHolder.shopPopularEvaluationTv.setVisibility(View.GONE);
                myShopViewHolder.view1.setVisibility(View.GONE);
            } else {
                myShopViewHolder.shopPopularEvaluationTv.setText(shop_list.getSortTagName());
            }
            // The rating bar only displays the score. Float.valueOf throws on a non-numeric score,
            // and a missing score shows a rating of 0.
            myShopViewHolder.shopThreelevelratingbarview.setClickable(false);
            if (!GlideUtils.stringIsNull(shop_list.getShopComment())) {
                myShopViewHolder.shopThreelevelratingbarview.setRating(Float.valueOf(shop_list.getShopComment()));
                myShopViewHolder.shopEvaluationTv.setText(shop_list.getShopComment() + "分");
            } else {
                myShopViewHolder.shopThreelevelratingbarview.setRating(0);
                myShopViewHolder.shopEvaluationTv.setText("0分");
            }
            // Pattern "0" rounds to a whole number, so an average spend of "35.6" shows as ¥36.
            // When avgSpend is empty the text is cleared.
            DecimalFormat df = new DecimalFormat("0");
            if (shop_list.getAvgSpend() != null && !shop_list.getAvgSpend().equals("")) {
                myShopViewHolder.shopPerCapitaTv.setText("¥" + df.format(Double.parseDouble(shop_list.getAvgSpend())));
            } else {
                myShopViewHolder.shopPerCapitaTv.setText("");
            }
            GlideUtils.setImage(myShopViewHolder.shopHeadIv, shop_list.getPicture(),15);

            // All tag views are reset to visible because a recycled holder may carry GONE from an
            // earlier shop with fewer tags.
            myShopViewHolder.llShopTag.setVisibility(View.VISIBLE);
            myShopViewHolder.tvShopTag1.setVisibility(View.VISIBLE);
            myShopViewHolder.tvShopTag2.setVisibility(View.VISIBLE);
            myShopViewHolder.tvShopTag3.setVisibility(View.VISIBLE);

            // With no tags the whole tag row is hidden, and each tag view is also set to GONE by
            // the checks below.
            if (shop_list.getTagNames().size() == 0) {
                myShopViewHolder.llShopTag.setVisibility(View.GONE);
            }

            // Up to three tags are shown, in list order. With two tags, for example, tag1 and tag2
            // get the names and tag3 is hidden. Tags after the third are not shown in the row.
            if (shop_list.getTagNames().size() > 0) {
                myShopViewHolder.tvShopTag1.setText(shop_list.getTagNames().get(0).getName());
            } else {
                myShopViewHolder.tvShopTag1.setVisibility(View.GONE);
            }
            if (shop_list.getTagNames().size() > 1) {
                myShopViewHolder.tvShopTag2.setText(shop_list.getTagNames().get(1).getName());
            } else {
                myShopViewHolder.tvShopTag2.setVisibility(View.GONE);
            }
            if (shop_list.getTagNames().size() > 2) {
                myShopViewHolder.tvShopTag3.setText(shop_list.getTagNames().get(2).getName());
            } else {
                myShopViewHolder.tvShopTag3.setVisibility(View.GONE);
            }


            // Opens the map page for this shop. It passes the coordinates as strings, the name,
            // the picture, all tag names and the map type "shop".
            myShopViewHolder.shopLocationIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tags is one list shared by the whole adapter, so it is cleared first.
                    // Otherwise the tags of earlier clicked shops would pile up in the next map
                    // request.
                    tags.clear();
                    for (int i = 0; i < shop_list.getTagNames().size(); i++) {
                        tags.add(shop_list.getTagNames().get(i).getName());
                    }
                    Intent intent = new Intent(activity, MapActivity.class);
                    intent.putExtra("longitude", "" + shop_list.getLongitude());
                    intent.putExtra("latitude", "" + shop_list.getLatitude());
                    intent.putExtra("name", shop_list.getName());
                    intent.putExtra("picture",shop_list.getPicture());
                    Bundle bundle = new Bundle();
                    // The ArrayList behind tags is Serializable, which is what makes this cast
                    // succeed.
                    bundle.putSerializable("tags", (Serializable) tags);
                    intent.putExtras(bundle);
                    intent.putExtra("maptype", "shop");
                    activity.startActivity(intent);
                }
            });

            // A tap anywhere on the row opens the shop details page. The id is sent as a string,
            // together with the fixed type value "RUZHU".
            myShopViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class)
                            .putExtra("type", "RUZHU").putExtra("id", "" + shop_list.getId()));
                }
            });

        } else if (holder instanceof ContentAdapter.MyHomeShopViewHolder) {
            // Same display rules as the shop row above. This layout has no review count, no
            // location button and no second separator, so those steps are absent.
            ContentAdapter.MyHomeShopViewHolder myShopViewHolder = (ContentAdapter.MyHomeShopViewHolder) holder;

            final ShopBean.DataBean.ShopList shop_list = (ShopBean.DataBean.ShopList) allList.get(position1);

            myShopViewHolder.homeShopName.setText(shop_list.getName());
            if (GlideUtils.stringIsNull(shop_list.getDistance())) {
                myShopViewHolder.shopDistanceTv.setText("0m");
            } else {
                Double dis = Double.parseDouble(shop_list.getDistance());
                String distanceStr = "0m";
                if (dis > 1000) {
                    distanceStr = "" + (int) (dis / 1000) + "km";
                } else {
                    distanceStr = "" + (int) Math.floor(dis) + "m";
                }
                myShopViewHolder.shopDistanceTv.setText(distanceStr);
            }
            // Only the scenic tag text is reset and hidden here, since this layout has no matching
            // separator view.
            myShopViewHolder.shopScenicSpotTv.setVisibility(View.VISIBLE);
            if (GlideUtils.stringIsNull(shop_list.getScenicTagName())) {
                myShopViewHolder.shopScenicSpotTv.setVisibility(View.GONE);
            } else {
                myShopViewHolder.shopScenicSpotTv.setText(shop_list.getScenicTagName());
            }
            myShopViewHolder.shopPopularEvaluationTv.setVisibility(View.VISIBLE);
            myShopViewHolder.view1.setVisibility(View.VISIBLE);
            if (GlideUtils.stringIsNull(shop_list.getSortTagName())) {
                myShopViewHolder.shopPopularEvaluationTv.setVisibility(View.GONE);
                myShopViewHolder.view1.setVisibility(View.GONE);
            } else {
                myShopViewHolder.shopPopularEvaluationTv.setText(shop_list.getSortTagName());
            }
            myShopViewHolder.shopThreelevelratingbarview.setClickable(false);
            if (!GlideUtils.stringIsNull(shop_list.getShopComment())) {
                myShopViewHolder.shopThreelevelratingbarview.setRating(Float.valueOf(shop_list.getShopComment()));
                myShopViewHolder.shopEvaluationTv.setText(shop_list.getShopComment() + "分");
            } else {
                myShopViewHolder.shopThreelevelratingbarview.setRating(0);
                myShopViewHolder.shopEvaluationTv.setText("0分");
            }
            DecimalFormat df = new DecimalFormat("0");
            if (shop_list.getAvgSpend() != null && !shop_list.getAvgSpend().equals("")) {
                myShopViewHolder.shopPerCapitaTv.setText("¥" + df.format(Double.parseDouble(shop_list.getAvgSpend())));
            }
            GlideUtils.setImage(myShopViewHolder.shopHeadIv, shop_list.getPicture(),15);

            myShopViewHolder.llShopTag.setVisibility(View.VISIBLE);
            myShopViewHolder.tvShopTag1.setVisibility(View.VISIBLE);
            myShopViewHolder.tvShopTag2.setVisibility(View.VISIBLE);
            myShopViewHolder.tvShopTag3.setVisibility(View.VISIBLE);

            if (shop_list.getTagNames().size() == 0) {
                myShopViewHolder.llShopTag.setVisibility(View.GONE);
            }

            if (shop_list.getTagNames().size() > 0) {
                myShopViewHolder.tvShopTag1.setText(shop_list.getTagNames().get(0).getName());
            } else {
                myShopViewHolder.tvShopTag1.setVisibility(View.GONE);
            }
            if (shop_list.getTagNames().size() > 1) {
                myShopViewHolder.tvShopTag2.setText(shop_list.getTagNames().get(1).getName());
            } else {
                myShopViewHolder.tvShopTag2.setVisibility(View.GONE);
            }
            if (shop_list.getTagNames().size() > 2) {
                myShopViewHolder.tvShopTag3.setText(shop_list.getTagNames().get(2).getName());
            } else {
                myShopViewHolder.tvShopTag3.setVisibility(View.GONE);
            }


            myShopViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class)
                            .putExtra("type", "RUZHU").putExtra("id", "" + shop_list.getId()));
                }
            });

        } else if (holder instanceof ContentAdapter.MyGoodsViewHolder) {
            // Goods rows show the picture, name, sales, distance, price, struck-through original
            // price, comment count, up to three tags and the shop name. Three separate click
            // targets are set: shop, add to cart and details.
            ContentAdapter.MyGoodsViewHolder myGoodsViewHolder = (ContentAdapter.MyGoodsViewHolder) holder;

            final GoodsBean.DataBean.GoodsListBean goods_list = (GoodsBean.DataBean.GoodsListBean) allList.get(position1);

            // goods_type is the same for every row of this adapter, so hiding the button needs no
            // matching visible branch for recycled holders.
            if (goods_type == 1){
                myGoodsViewHolder.addCar.setVisibility(View.GONE);
            }

            GlideUtils.setImage(myGoodsViewHolder.goodsHeadIv, goods_list.getSmallPic(),15);
            myGoodsViewHolder.homeGoodsName.setText(goods_list.getName());
            // Sales, price and original price are placed into the text without formatting, so they
            // appear exactly as the bean's values convert to strings.
            myGoodsViewHolder.homeGoodsCount.setText("已售" + goods_list.getSales() + "件");
            if (GlideUtils.stringIsNull(goods_list.getDistance())) {
                myGoodsViewHolder.goodsDistanceTv.setText("距离0m");
            } else {
                Double dis = Double.parseDouble(goods_list.getDistance());
                String distanceStr = "0m";
                if (dis > 1000) {
                    distanceStr = "" + (int) (dis / 1000) + "km";
                } else {
                    distanceStr = "" + (int) Math.floor(dis) + "m";
                }
                myGoodsViewHolder.goodsDistanceTv.setText(distanceStr);
            }
            myGoodsViewHolder.homeGoodsPrice.setText("¥" + goods_list.getPrice());
            myGoodsViewHolder.homeGoodsOriginprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
            myGoodsViewHolder.homeGoodsOriginprice.setText("¥" + goods_list.getOriginPrice());
            // The comment count is numeric here, unlike the string count in the shop row, so zero
            // is tested directly.
            if (goods_list.getCommentCount() == 0) {
                myGoodsViewHolder.homeGoodsComment.setText("0条点评");
            } else {
                myGoodsViewHolder.homeGoodsComment.setText(goods_list.getCommentCount() + "条点评");
            }

            // Reset before hiding, as in the shop rows, so a recycled holder shows the right
            // number of tags.
            myGoodsViewHolder.homeGoodsType1.setVisibility(View.VISIBLE);
            myGoodsViewHolder.homeGoodsType2.setVisibility(View.VISIBLE);
            myGoodsViewHolder.homeGoodsType3.setVisibility(View.VISIBLE);

            if (goods_list.getTagNames().size() > 0) {
                myGoodsViewHolder.homeGoodsType1.setText(goods_list.getTagNames().get(0).getName());
            } else {
                myGoodsViewHolder.homeGoodsType1.setVisibility(View.GONE);
            }
            if (goods_list.getTagNames().size() > 1) {
                myGoodsViewHolder.homeGoodsType2.setText(goods_list.getTagNames().get(1).getName());
            } else {
                myGoodsViewHolder.homeGoodsType2.setVisibility(View.GONE);
            }
            if (goods_list.getTagNames().size() > 2) {
                myGoodsViewHolder.homeGoodsType3.setText(goods_list.getTagNames().get(2).getName());
            } else {
                myGoodsViewHolder.homeGoodsType3.setVisibility(View.GONE);
            }

            myGoodsViewHolder.homeGoodsShop.setText(goods_list.getShopName());
            // Tapping the shop name opens that shop's details using the goods' shopId, not the
            // goods id.
            myGoodsViewHolder.homeGoodsShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class)
                            .putExtra("type", "RUZHU")
                            .putExtra("id", "" + goods_list.getShopId()));
                }
            });

            // Adds one unit of this goods item to the cart for its shop. The quantity is always
            // the string "1".
            myGoodsViewHolder.addCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCar(activity, "" + goods_list.getId(), ""+goods_list.getShopId(),"1");
                }
            });

            // The details page receives the goods id as a string.
            myGoodsViewHolder.contentGoodsdetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, GoodsDetailsActivity.class)
                            .putExtra("id", "" + goods_list.getId()));
                }
            });
        } else if (holder instanceof ContentAdapter.MyAttractionsViewHolder) {
            // Scenic spot rows show the name, a whole-number price, up to two tags, the picture,
            // the distance and a score. Tapping the row opens the scenic spot page.
            ContentAdapter.MyAttractionsViewHolder myAttractionsViewHolder = (ContentAdapter.MyAttractionsViewHolder) holder;

            final SelScenicList.DataBean scenic_list = (SelScenicList.DataBean) allList.get(position1);

            myAttractionsViewHolder.attractionsName.setText(scenic_list.getName());

            DecimalFormat df = new DecimalFormat("0");
            // An unparsable scenic price throws here. A null or empty price clears the text.
            if (GlideUtils.stringIsNull(scenic_list.getScenicPrice())) {
                myAttractionsViewHolder.attractionsPrice.setText("");
            } else {
                // DecimalFormat with pattern "0" rounds half-even, so a price of 12.5 shows as ¥12
                // and 13.5 as ¥14.
                myAttractionsViewHolder.attractionsPrice.setText("¥" + df.format(Double.parseDouble(scenic_list.getScenicPrice())));
            }

            // Both tag views are made visible again before the checks below, for the same
            // holder-reuse reason as in the other rows.
            myAttractionsViewHolder.attractionsType1.setVisibility(View.VISIBLE);
            myAttractionsViewHolder.attractionsType2.setVisibility(View.VISIBLE);

            // At most two tags are shown here. With one tag, for example, the second tag view is
            // hidden.
            if (scenic_list.getTagNames().size() > 0) {
                myAttractionsViewHolder.attractionsType1.setText(scenic_list.getTagNames().get(0).getName());
            } else {
                myAttractionsViewHolder.attractionsType1.setVisibility(View.GONE);
            }

            if (scenic_list.getTagNames().size() > 1) {
                myAttractionsViewHolder.attractionsType2.setText(scenic_list.getTagNames().get(1).getName());
            } else {
                myAttractionsViewHolder.attractionsType2.setVisibility(View.GONE);
            }
            GlideUtils.setImage(myAttractionsViewHolder.attractionsHeadIv, scenic_list.getBannerOne(), 15);
            // Same threshold and truncation as the other distance texts, but with the distance
            // prefix on both units. For example, 2300 becomes the prefix followed by "2km".
            if (GlideUtils.stringIsNull(scenic_list.getDistance())) {
                myAttractionsViewHolder.attractionsDistance.setText("距离您0m");
            } else {
                Double dis = Double.parseDouble(scenic_list.getDistance());
                String distanceStr = "0m";
                if (dis > 1000) {
                    distanceStr = "距离您" + (int) (dis / 1000) + "km";
                } else {
                    distanceStr = "距离您" + (int) Math.floor(dis) + "m";
                }
                myAttractionsViewHolder.attractionsDistance.setText(distanceStr);
            }
            myAttractionsViewHolder.attractionsThreelevelratingbarview.setClickable(false);
            // The score string is shown as-is, with the score suffix added, and is also parsed for
            // the rating bar, so a non-numeric score throws.
            if (!GlideUtils.stringIsNull(scenic_list.getScore())) {
                myAttractionsViewHolder.attractionsThreelevelratingbarview.setRating(Float.valueOf(scenic_list.getScore()));
                myAttractionsViewHolder.attractionsScoreTv.setText(scenic_list.getScore() + "分");
            } else {
                myAttractionsViewHolder.attractionsThreelevelratingbarview.setRating(0);
                myAttractionsViewHolder.attractionsScoreTv.setText("0分");
            }

            // The scenic spot page is opened with the fixed type "searchAI" and the spot's aiCode
            // as its id.
            myAttractionsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ScenicSpotActivity.class);
                    intent.putExtra("type", "searchAI");
                    intent.putExtra("id", "" + scenic_list.getAiCode());
                    activity.startActivity(intent);
                }
            });

        } else if (holder instanceof ContentAdapter.MyRouteViewHolder) {
            // Route rows show a title, a creation time and a cover image. Tapping the row opens
            // the route detail page with the whole bean.
            ContentAdapter.MyRouteViewHolder myRouteViewHolder = (ContentAdapter.MyRouteViewHolder) holder;

            final RecommendLineList.DataBean dataBean = (RecommendLineList.DataBean) allList.get(position1);
            myRouteViewHolder.tvItemTitle.setText(dataBean.getTitle());
            myRouteViewHolder.tvItemTime.setText(dataBean.getCreateTime());
            // Glide loads the cover with a default error image only when it is non-null.
            // GlideUtils.setImage is then called on the same view whether or not it is null.
            if (dataBean.getCoverImage() != null) {
                Glide.with(activity).load(dataBean.getCoverImage()).error(R.drawable.default_icon).into(myRouteViewHolder.imgItemBg);
            }
            GlideUtils.setImage(myRouteViewHolder.imgItemBg, dataBean.getCoverImage(),15);
            myRouteViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, RecommendedRouteDetailActivity.class);
                    // The bean is passed whole as an intent extra, so its class must be
                    // Serializable or Parcelable for this call to compile.
                    intent.putExtra("detail", dataBean);
                    // Derives the detail page's type from the row kind. In a mixed list, listType
                    // "4" sends "3" and "5" sends "4", and any other code sends no type. In a
                    // fixed list it is cardId - 1, so cardId 4 sends "3" and cardId 5 sends "4".
                    // The same numbers come out either way.
                    if (cardId == 0){
                        if ( "4".equals(listType.get(position1))){
                            intent.putExtra("type","3");
                        }else if ("5".equals(listType.get(position1))){
                            intent.putExtra("type","4");
                        }
                    }else {
                        intent.putExtra("type",""+(cardId-1));
                    }
                    activity.startActivity(intent);
                }
            });

        } else if (holder instanceof ContentAdapter.MyAllViewHolder) {
            // Section header rows: for these positions allList holds plain Strings, which the cast
            // below relies on.
            final ContentAdapter.MyAllViewHolder myAllViewHolder = (ContentAdapter.MyAllViewHolder) holder;
            myAllViewHolder.searchAllTv.setText((String) allList.get(position1));
            myAllViewHolder.llViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header text decides which search page tab to open: the five fixed titles
                    // map to pages 1 to 5 in order. When the adapter's activity is not a
                    // SearchShopActivity, or the text matches none of them, the click does
                    // nothing.
                    if (myAllViewHolder.searchAllTv.getText().equals("推荐商品")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(1);
                        }
                    } else if (myAllViewHolder.searchAllTv.getText().equals("推荐商家")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(2);
                        }
                    } else if (myAllViewHolder.searchAllTv.getText().equals("推荐景点")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(3);
                        }
                    } else if (myAllViewHolder.searchAllTv.getText().equals("推荐路线")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(4);
                        }
                    } else if (myAllViewHolder.searchAllTv.getText().equals("推荐资讯")) {
                        if (activity instanceof SearchShopActivity) {
                            ((SearchShopActivity) activity).setViewPage(5);
                        }
                    }
                }
            });
        }
    }



    /**
     * Sends an add-to-cart request through the activity's API wrapper. On success it posts an
     * event that tells listeners to refresh the cart count.
     */
    static void addCar(BaseActivity activity, String goodsId, String shopId,String num) {
        // The user id is read from shared preferences. An empty string is sent when none is
        // stored.
        final String userId = SpUtil.getInstance(activity).getSpString("UserId", "");
        // The request runs on the IO scheduler and its result is handled on the main thread. The
        // subscriber comes from the activity's newSubscriber, so error handling follows that
        // method.
        Subscription subscription = activity.apiWrapper.getAddCar(userId, goodsId, shopId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response responses) {
                        // Only a response whose success field and isSuccess() are both true posts
                        // the event. Any other response is ignored here.
                        if (responses.success && responses.isSuccess()) {
                            MessageEvent event = new MessageEvent();
                            event.setBooleanFlag(true);
                            // Listeners tell this event apart by its origin string, so the string
                            // must match what the cart-count subscriber checks.
                            event.setOriginClass("selGoodsCatCount");
                            EventBus.getDefault().post(event);
                        }
                    }
                }));
        // Adding the subscription to the activity's CompositeSubscription lets the activity cancel
        // a pending request when it unsubscribes that composite.
        activity.mCompositeSubscription.add(subscription);
    }


    /**
     * An empty list still reports one row, so the placeholder chosen in getItemViewType is
     * displayed.
     */
    @Override
    public int getItemCount() {
        return allList.size() == 0  ?1 :  allList.size();
    }

    /**
     * Empty list: the placeholder kind depends on type. Otherwise cardId 0 reads the listType code
     * for this position, and cardId 1 to 6 returns one fixed kind for every position.
     */
    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0){
            if (type == 0){
                return -1;
            }else {
                return TYPE_EMPTY1;
            }

        }else {
            if (cardId == 0) {
                // Codes in the mixed list are "1" goods, "2" shop, "3" scenic spot, "4" and "5"
                // route, and "6" section header.
                if ("1".equals(listType.get(position))) {
                    return TYPE_GOODS;
                } else if ("2".equals(listType.get(position))) {
                    return TYPE_SHOP;
                } else if ("3".equals(listType.get(position))) {
                    return TYPE_ATTRACTIONS;
                } else if ("4".equals(listType.get(position))) {
                    return TYPE_ROUTE;
                } else if ("5".equals(listType.get(position))) {
                    return TYPE_ROUTE;
                } else if ("6".equals(listType.get(position))) {
                    return TYPE_ALL;
                }
            } else if (cardId == 1) {
                return TYPE_GOODS;
            } else if (cardId == 2) {
                return TYPE_SHOP;
            } else if (cardId == 3) {
                return TYPE_ATTRACTIONS;
            } else if (cardId == 4) {
                return TYPE_ROUTE;
            } else if (cardId == 5) {
                // cardId 4 and 5 both use the route layout. They differ only in the type extra
                // that the route click sends.
                return TYPE_ROUTE;
            } else if (cardId == 6) {
                // cardId 6 selects the home-page shop layout, which shows the same bean as
                // TYPE_SHOP with fewer views.
                return TYPE_SHOP1;
            }
            // Reached when cardId is outside 0 to 6 or the listType code matches none of the six.
            // onCreateViewHolder has no layout for this value.
            return 0;
        }
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list change row kinds,
     * and it must stay aligned with allList.
     */
    public void setListType(List<String> listType) {
        this.listType = listType;
    }

    /**
     * Holds the views of a full shop row. ButterKnife fills every annotated field from the row
     * view when the holder is constructed.
     */
    static class MyShopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_shop_name)
        TextView homeShopName;
        @BindView(R.id.shop_head_iv)
        ImageView shopHeadIv;
        @BindView(R.id.shop_distance_tv)
        TextView shopDistanceTv;
        @BindView(R.id.shop_popular_evaluation_tv)
        TextView shopPopularEvaluationTv;
        @BindView(R.id.shop_review_tv)
        TextView shopReviewTv;
        @BindView(R.id.shop_scenic_spot_tv)
        TextView shopScenicSpotTv;
        @BindView(R.id.shop_per_capita_tv)
        TextView shopPerCapitaTv;
        @BindView(R.id.shop_location_iv)
        ImageView shopLocationIv;
        @BindView(R.id.content_shopdetail)
        LinearLayout contentShopdetail;
        @BindView(R.id.shop_threelevelratingbarview)
        ThreeLevelRatingBarView shopThreelevelratingbarview;
        @BindView(R.id.shop_evaluation_tv)
        TextView shopEvaluationTv;
        @BindView(R.id.ll_shop_tag)
        LinearLayout llShopTag;
        @BindView(R.id.tv_shop_tag1)
        TextView tvShopTag1;
        @BindView(R.id.tv_shop_tag2)
        TextView tvShopTag2;
        @BindView(R.id.tv_shop_tag3)
        TextView tvShopTag3;
        /**
         * Separators that are shown and hidden together with the sort tag text (view1) and the
         * scenic tag text (view2).
         */
        @BindView(R.id.shop_popular_evaluation_view)
        View view1;
        @BindView(R.id.shop_scenic_spot_view)
        View view2;

        MyShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a home-page shop row. It lacks the review count, the location button and
     * the second separator that MyShopViewHolder has.
     */
    static class MyHomeShopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_shop_name)
        TextView homeShopName;
        @BindView(R.id.shop_head_iv)
        ImageView shopHeadIv;
        @BindView(R.id.shop_distance_tv)
        TextView shopDistanceTv;
        @BindView(R.id.shop_popular_evaluation_tv)
        TextView shopPopularEvaluationTv;
        @BindView(R.id.shop_scenic_spot_tv)
        TextView shopScenicSpotTv;
        @BindView(R.id.shop_per_capita_tv)
        TextView shopPerCapitaTv;
        @BindView(R.id.content_shopdetail)
        LinearLayout contentShopdetail;
        @BindView(R.id.shop_threelevelratingbarview)
        ThreeLevelRatingBarView shopThreelevelratingbarview;
        @BindView(R.id.shop_evaluation_tv)
        TextView shopEvaluationTv;
        @BindView(R.id.ll_shop_tag)
        LinearLayout llShopTag;
        @BindView(R.id.tv_shop_tag1)
        TextView tvShopTag1;
        @BindView(R.id.tv_shop_tag2)
        TextView tvShopTag2;
        @BindView(R.id.tv_shop_tag3)
        TextView tvShopTag3;
        @BindView(R.id.shop_popular_evaluation_view)
        View view1;

        MyHomeShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a goods row, bound by ButterKnife in the constructor.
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

        MyGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a scenic spot row. Its price, distance, score and tag texts are set in
     * onBindViewHolder.
     */
    static class MyAttractionsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.attractions_head_iv)
        ImageView attractionsHeadIv;
        @BindView(R.id.attractions_name)
        TextView attractionsName;
        @BindView(R.id.attractions_threelevelratingbarview)
        ThreeLevelRatingBarView attractionsThreelevelratingbarview;
        @BindView(R.id.attractions_distance)
        TextView attractionsDistance;
        @BindView(R.id.attractions_type1)
        TextView attractionsType1;
        @BindView(R.id.attractions_type2)
        TextView attractionsType2;
        @BindView(R.id.content_goodsdetail)
        LinearLayout contentGoodsdetail;
        @BindView(R.id.attractions_score_tv)
        TextView attractionsScoreTv;
        @BindView(R.id.attractions_price)
        TextView attractionsPrice;

        MyAttractionsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a route row. item is the container that receives the click listener.
     */
    static class MyRouteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_item_bg)
        ImageView imgItemBg;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.item)
        RelativeLayout item;

        MyRouteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a section header: the title text and the view-more area whose click switches the
     * search page tab.
     */
    static class MyAllViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_all_tv)
        TextView searchAllTv;
        @BindView(R.id.ll_view_more)
        LinearLayout llViewMore;
        MyAllViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Scratch list shared by every shop row's location click. It is refilled with the clicked
     * shop's tag names just before the map page starts.
     */
    private List<String> tags = new ArrayList<>();
}
