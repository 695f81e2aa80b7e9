/*
 * Shows one category of the user's favorites in a RecyclerView and lets each row be removed.
 * cardId picks the row layout (0 goods, 1 shop, 2 attractions, 3 and 4 route), and an empty
 * allList is shown as a single placeholder row. onBindViewHolder fills a row from the bean at its
 * position, opens detail or map screens on taps, and on a long press asks for confirmation through
 * showDialog. A confirmed choice sends the matching cancel request; on success toUpdateUi removes
 * the row and, when type is 1, posts an EventBus message naming the category. Each request runs on
 * the io scheduler, delivers its result on the main thread and is added to the activity's
 * mCompositeSubscription.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.app.AlertDialog;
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
import com.dorvoto.ticktown.ui.activity.shop.GoodsDetailsActivity;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;
import com.dorvoto.ticktown.utils.DimenUtil;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述：  我的收藏
 */

public class MyCollectionAdapter extends RVBaseAdapter {
    /**
     * Category index, 0 to 4. It decides the view type of every row, and for route rows it decides
     * whether a cancel is sent as a route or as an information item.
     */
    private final int cardId;
    /**
     * Read only in toUpdateUi, where the value 1 turns on the EventBus post after a removal.
     */
    private final int type;

    /**
     * These numbers serve both as view types and as the action codes that showDialog dispatches
     * on. getItemViewType never returns TYPE_INFORMATION; it only selects a cancel action.
     */
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_SHOP = 2;
    private static final int TYPE_ATTRACTIONS = 3;
    private static final int TYPE_ROUTE = 4;
    private static final int TYPE_INFORMATION = 5;


    public MyCollectionAdapter(BaseActivity activity, int cardId, int type) {
        super(activity);
        this.cardId = cardId;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates without attaching to parent, because RecyclerView adds the view
        // itself, and passes the view through ScreenAdapterTools before wrapping it in its holder.
        if (viewType == TYPE_SHOP) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_shop_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyShopViewHolder(view);
        } else if (viewType == TYPE_GOODS) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_goods_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyGoodsViewHolder(view);
        } else if (viewType == TYPE_ATTRACTIONS) {
            View ScenicSpotItemView = LayoutInflater.from(activity).inflate(R.layout.adapter_attractions_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(ScenicSpotItemView);
            return new MyAttractionsViewHolder(ScenicSpotItemView);
        } else if (viewType == TYPE_ROUTE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_route, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyRouteViewHolder(view);
        } else if (viewType == -1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new EmptyViewHolder(view);
        }

        // Reached for any other view type, such as the 0 that getItemViewType returns for a cardId
        // outside 0 to 4.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyShopViewHolder) {
            final MyShopViewHolder Holder = (MyShopViewHolder) holder;
            // The cast relies on allList holding ShopBean.DataBean.ShopList items whenever this
            // holder is used; any other bean type here throws ClassCastException.
            final ShopBean.DataBean.ShopList shopList = (ShopBean.DataBean.ShopList) allList.get(position);
            Holder.homeShopName.setText(shopList.getName());

            // Distance is in metres. Above 1000 it is divided and truncated to whole kilometres,
            // so "1500.7" gives "1km". Otherwise it is floored, so "999.9" gives "999m" and
            // exactly "1000" gives "1000m". A non-numeric string makes parseDouble throw.
            if (GlideUtils.stringIsNull(shopList.getDistance())) {
                Holder.shopDistanceTv.setText("0m");
            } else {
                Double elv = Double.parseDouble(shopList.getDistance());
                if (elv > 1000) {
                    int ceil = (int) (elv / 1000);
                    Holder.shopDistanceTv.setText(ceil + "km");
                } else {
                    int ceil = (int) Math.floor(elv);
                    Holder.shopDistanceTv.setText(ceil + "m");
                }
            }
            // Holders are reused, so both views are made visible first; without this, a row with
            // no scenic tag would leave them hidden for the next row that has one.
            Holder.shopScenicSpotTv.setVisibility(View.VISIBLE);
            Holder.view2.setVisibility(View.VISIBLE);
            if (GlideUtils.stringIsNull(shopList.getScenicTagName())) {
                Holder.shopScenicSpotTv.setVisibility(View.GONE);
                Holder.view2.setVisibility(View.GONE);
            } else {
                Holder.shopScenicSpotTv.setText(shopList.getScenicTagName());
            }


            // The zero text depends on an empty score string, not on the comment count, so a shop
            // that has a score shows getCommentNum as it stands.
            if (GlideUtils.stringIsNull(shopList.getShopComment())) {
                Holder.shopReviewTv.setText("0条点评");
            } else {
                Holder.shopReviewTv.setText(shopList.getCommentNum() + "条点评");
            }

            Holder.shopPopularEvaluationTv.setVisibility(View.VISIBLE);
            Holder.view1.setVisibility(View.VISIBLE);
            if (GlideUtils.stringIsNull(shopList.getSortTagName())) {
                Holder.shopPopularEvaluationTv.setVisibility(View.GONE);
                Holder.view1.setVisibility(View.GONE);
            } else {
                Holder.shopPopularEvaluationTv.setText(shopList.getSortTagName());
            }


            // The rating bar is display only. A score of "4.5" sets the bar to 4.5 and shows
            // "4.5分", while an empty score shows 0 in both places.
            Holder.shopThreelevelratingbarview.setClickable(false);
            if (!GlideUtils.stringIsNull(shopList.getShopComment())) {
                Holder.shopThreelevelratingbarview.setRating(Float.valueOf(shopList.getShopComment()));
                Holder.shopEvaluationTv.setText(shopList.getShopComment() + "分");
            } else {
                Holder.shopThreelevelratingbarview.setRating(0.0f);
                Holder.shopEvaluationTv.setText("0分");
            }
            // Trailing zeros and then a trailing dot are stripped only when a dot sits after the
            // first character: "35.50" becomes "35.5" and "40.00" becomes "40". Without a dot the
            // value is shown as it is.
            if (shopList.getAvgSpend().indexOf(".") > 0) {
                // The lazy quantifier still has to reach the end anchor, so one call removes every
                // trailing zero; the second replace then removes a dot left at the end.
                String a = shopList.getAvgSpend().replaceAll("0+?$", "");
                String b = a.replaceAll("[.]$", "");
                Holder.shopPerCapitaTv.setText("¥" + b);
            } else {
                Holder.shopPerCapitaTv.setText("¥" + shopList.getAvgSpend());
            }
            GlideUtils.setImage(Holder.shopHeadIv, shopList.getPicture(), 15);

            // All four tag views are reset to visible because the holder may come from a row with
            // fewer tags. Up to three names are shown: with two tags, the first two views get text
            // and the third is hidden. Further tags are ignored, and an empty list hides the whole
            // strip.
            Holder.llShopTag.setVisibility(View.VISIBLE);
            Holder.tvShopTag1.setVisibility(View.VISIBLE);
            Holder.tvShopTag2.setVisibility(View.VISIBLE);
            Holder.tvShopTag3.setVisibility(View.VISIBLE);
            if (shopList.getTagNames().size() == 0) {
                Holder.llShopTag.setVisibility(View.GONE);
            }

            if (shopList.getTagNames().size() > 0) {
                Holder.tvShopTag1.setText(shopList.getTagNames().get(0).getName());
            } else {
                Holder.tvShopTag1.setVisibility(View.GONE);
            }
            if (shopList.getTagNames().size() > 1) {
                Holder.tvShopTag2.setText(shopList.getTagNames().get(1).getName());
            } else {
                Holder.tvShopTag2.setVisibility(View.GONE);
            }
            if (shopList.getTagNames().size() > 2) {
                Holder.tvShopTag3.setText(shopList.getTagNames().get(2).getName());
            } else {
                Holder.tvShopTag3.setVisibility(View.GONE);
            }
            // Coordinates become strings through concatenation, so MapActivity receives them as
            // String extras along with the name, the picture and the fixed maptype "shop".
            Holder.shopLocationIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MapActivity.class);
                    intent.putExtra("longitude", "" + shopList.getLongitude());
                    intent.putExtra("latitude", "" + shopList.getLatitude());
                    intent.putExtra("name", shopList.getName());
                    intent.putExtra("picture", shopList.getPicture());
                    intent.putExtra("maptype", "shop");
                    activity.startActivity(intent);
                }
            });
            // Opens the shop page with the fixed type "RUZHU" and the shop id as a string.
            Holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id", "" + shopList.getId()));
                }
            });

            // The captured position is the one from this bind. After a removal, toUpdateUi calls
            // notifyDataSetChanged, so visible rows are bound again and their listeners get the
            // new indexes.
            Holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDialog(shopList.getId(), TYPE_SHOP, position);
                    return true;
                }
            });
        } else if (holder instanceof MyGoodsViewHolder) {
            MyGoodsViewHolder Holder = (MyGoodsViewHolder) holder;
            // The goods branch expects GoodsBean.DataBean.GoodsListBean items in allList; a
            // different bean type throws ClassCastException.
            final GoodsBean.DataBean.GoodsListBean goodsListBean = (GoodsBean.DataBean.GoodsListBean) allList.get(position);
            GlideUtils.setImage(Holder.goodsHeadIv, goodsListBean.getSmallPic(), 15);
            Holder.homeGoodsName.setText(goodsListBean.getName());
            Holder.homeGoodsCount.setText("已售" + goodsListBean.getSales() + "件");

            // Uses the same metre and kilometre rule as the shop row: "2300" becomes "2km" and
            // "850.6" becomes "850m".
            if (GlideUtils.stringIsNull(goodsListBean.getDistance())) {
                Holder.goodsDistanceTv.setText("0m");
            } else {
                Double elv = Double.parseDouble(goodsListBean.getDistance());
                if (elv > 1000) {
                    int ceil = (int) (elv / 1000);
                    Holder.goodsDistanceTv.setText(ceil + "km");
                } else {
                    int ceil = (int) Math.floor(elv);
                    Holder.goodsDistanceTv.setText(ceil + "m");
                }
            }

            Double rdouble = DimenUtil.round(Double.valueOf(goodsListBean.getPrice()), 2);
            Holder.homeGoodsPrice.setText("¥" + goodsListBean.getPrice());
            // setFlags replaces the paint's flags with the strike-through flag alone, so the
            // original price is drawn crossed out.
            Holder.homeGoodsOriginprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            Holder.homeGoodsOriginprice.setText("¥" + goodsListBean.getOriginPrice());

            if (goodsListBean.getCommentCount() == 0) {
                Holder.homeGoodsComment.setText("0条点评");
            } else {
                Holder.homeGoodsComment.setText(goodsListBean.getCommentCount() + "条点评");
            }

            // Same reset-then-hide pattern as the shop tags, for up to three goods tags. Unlike
            // the shop row, there is no container to hide when the list is empty.
            Holder.homeGoodsType1.setVisibility(View.VISIBLE);
            Holder.homeGoodsType2.setVisibility(View.VISIBLE);
            Holder.homeGoodsType3.setVisibility(View.VISIBLE);
            if (goodsListBean.getTagNames().size() > 0) {
                Holder.homeGoodsType1.setText(goodsListBean.getTagNames().get(0).getName());
            } else {
                Holder.homeGoodsType1.setVisibility(View.GONE);
            }
            if (goodsListBean.getTagNames().size() > 1) {
                Holder.homeGoodsType2.setText(goodsListBean.getTagNames().get(1).getName());
            } else {
                Holder.homeGoodsType2.setVisibility(View.GONE);
            }

            if (goodsListBean.getTagNames().size() > 2) {
                Holder.homeGoodsType3.setText(goodsListBean.getTagNames().get(2).getName());
            } else {
                Holder.homeGoodsType3.setVisibility(View.GONE);
            }

            Holder.homeGoodsShop.setText(goodsListBean.getShopName());
            // Tapping the shop name opens the page of the shop that sells this goods, using
            // getShopId rather than the goods id.
            Holder.homeGoodsShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopDetailsActivity.class).putExtra("type", "RUZHU").putExtra("id", "" + goodsListBean.getShopId()));
                }
            });
            Holder.addCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds one unit of this goods to the cart, with both ids sent as strings.
                    addCar("" + goodsListBean.getId(), "" + goodsListBean.getShopId(), "1");
                }
            });
            Holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, GoodsDetailsActivity.class).putExtra("id", "" + goodsListBean.getId()));
                }
            });
            // A long press cancels by goods id, using TYPE_GOODS as the action.
            Holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDialog(goodsListBean.getId(), TYPE_GOODS, position);
                    return true;
                }
            });
        } else if (holder instanceof MyAttractionsViewHolder) {
            final MyAttractionsViewHolder Holder = (MyAttractionsViewHolder) holder;
            // Attraction rows read SelScenicList.DataBean items from allList.
            final SelScenicList.DataBean scenicBeanData = (SelScenicList.DataBean) allList.get(position);
            Holder.attractionsName.setText(scenicBeanData.getName());
            // Price formatting follows the same rule as the shop average spend: "120.50" shows
            // "¥120.5" and "80.00" shows "¥80".
            if (scenicBeanData.getScenicPrice().indexOf(".") > 0) {
                String a = scenicBeanData.getScenicPrice().replaceAll("0+?$", "");
                String b = a.replaceAll("[.]$", "");
                Holder.attractionsPrice.setText("¥" + b);
            } else {
                Holder.attractionsPrice.setText("¥" + scenicBeanData.getScenicPrice());
            }
            // Only two tag views exist here. The first and second tag names fill them, and a view
            // with no matching tag is hidden.
            Holder.attractionsType1.setVisibility(View.VISIBLE);
            Holder.attractionsType2.setVisibility(View.VISIBLE);

            if (scenicBeanData.getTagNames().size() > 0) {
                Holder.attractionsType1.setText(scenicBeanData.getTagNames().get(0).getName());
            } else {
                Holder.attractionsType1.setVisibility(View.GONE);
            }
            if (scenicBeanData.getTagNames().size() > 1) {
                Holder.attractionsType2.setText(scenicBeanData.getTagNames().get(1).getName());
            } else {
                Holder.attractionsType2.setVisibility(View.GONE);
            }

            GlideUtils.setImage(Holder.attractionsHeadIv, scenicBeanData.getBannerOne(), 15);

            // The distance text gets the "距离您" prefix, so "3400" gives "距离您3km".
            if (GlideUtils.stringIsNull(scenicBeanData.getDistance())) {
                Holder.attractionsDistance.setText("距离您0m");
            } else {
                Double elv = Double.parseDouble(scenicBeanData.getDistance());
                if (elv > 1000) {
                    int ceil = (int) (elv / 1000);
                    Holder.attractionsDistance.setText("距离您" + ceil + "km");
                } else {
                    int ceil = (int) Math.floor(elv);
                    Holder.attractionsDistance.setText("距离您" + ceil + "m");
                }
            }
            Holder.attractionsThreelevelratingbarview.setClickable(false);
            // The score string is shown unchanged while the bar gets its parsed float; an empty
            // score shows "0".
            if (!GlideUtils.stringIsNull(scenicBeanData.getScore())) {
                Holder.attractionsThreelevelratingbarview.setRating(Float.valueOf(scenicBeanData.getScore()));
                Holder.attractionsScoreTv.setText(scenicBeanData.getScore());
            } else {
                Holder.attractionsThreelevelratingbarview.setRating(0.0f);
                Holder.attractionsScoreTv.setText("0");
            }

            Holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen is opened with getAiCode and type "AI", while the long
                    // press below cancels by getId.
                    Intent intent = new Intent(activity, ScenicSpotActivity.class);
                    intent.putExtra("type", "AI");
                    intent.putExtra("id", "" + scenicBeanData.getAiCode());
                    activity.startActivity(intent);
                }
            });
            Holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDialog(scenicBeanData.getId(), TYPE_ATTRACTIONS, position);
                    return true;
                }
            });
        } else if (holder instanceof MyRouteViewHolder) {
            MyRouteViewHolder Holder = (MyRouteViewHolder) holder;
            final RecommendLineList.DataBean dataBean = (RecommendLineList.DataBean) allList.get(position);
            Holder.tvItemTitle.setText(dataBean.getTitle());
            Holder.tvItemTime.setText(dataBean.getCreateTime());
            // When the cover is null the image view is not touched and keeps whatever an earlier
            // row loaded into it.
            if (dataBean.getCoverImage() != null) {
                GlideUtils.setImage(Holder.imgItemBg, dataBean.getCoverImage(), 15);
            }

            Holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole bean is passed as the "detail" extra, which compiles only if it is
                    // Serializable or Parcelable; cardId goes along as the string extra "type".
                    Intent intent = new Intent(activity, RecommendedRouteDetailActivity.class);
                    intent.putExtra("detail", dataBean);
                    intent.putExtra("type", "" + cardId);
                    activity.startActivity(intent);
                }
            });

            Holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Route rows serve two tabs: cardId 3 cancels as TYPE_ROUTE (article type "3"),
                    // any other cardId as TYPE_INFORMATION (article type "4").
                    if (cardId == 3) {
                        showDialog(dataBean.getId(), TYPE_ROUTE, position);
                    } else {
                        showDialog(dataBean.getId(), TYPE_INFORMATION, position);
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Reads the user id from SpUtil, defaulting to an empty string, and sends the add-to-cart
     * request. Success posts a MessageEvent with the flag true and origin "selGoodsCatCount";
     * nothing is posted from here on failure.
     */
    private void addCar(String goodsId, String shopId, String number) {

        String UserId = SpUtil.getInstance(activity).getSpString("UserId", "");
        Subscription subscription = activity.apiWrapper.getAddCar(UserId, goodsId, shopId, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // Both the success field and isSuccess() must be true before the event is
                        // posted.
                        if (response.success && response.isSuccess()) {
                            MessageEvent booleanEvent = new MessageEvent();
                            booleanEvent.setBooleanFlag(true);
                            booleanEvent.setOriginClass("selGoodsCatCount");
                            EventBus.getDefault().post(booleanEvent);
                        }
                    }
                }));
        // Because the subscription is added to the activity's CompositeSubscription, unsubscribing
        // that composite also stops this request.
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * Asks the user to confirm the removal. The negative button only closes the dialog. The
     * positive button closes it and dispatches on type: goods, shop and attraction ids become
     * strings for their own requests, while route and information both go to articleCollection
     * with article type "3" or "4". A type outside 1 to 5 does nothing.
     */
    private void showDialog(final int id, final int type, final int position) {
        new AlertDialog.Builder(activity).setTitle("操作").setMessage("是否取消收藏").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (type) {
                    case TYPE_GOODS://  商品
                        getGoodsCancelFavorite(id + "", position);
                        break;
                    case TYPE_SHOP://  商铺
                        cancelCollcetionShop(id + "", position);
                        break;
                    case TYPE_ATTRACTIONS://  景点
                        scenicCancelFavorite(id + "", position);
                        break;
                    case TYPE_ROUTE://  路线
                        articleCollection(id, position, "3");
                        break;
                    case TYPE_INFORMATION://  资讯
                        articleCollection(id, position, "4");
                        break;
                }
            }
        }).create().show();
    }

    /**
     * Cancels a goods favorite for the stored user id. Only a response with both success flags
     * removes the row, passing "updateCollectionGoods" to toUpdateUi.
     */
    private void getGoodsCancelFavorite(String id, final int position) {
        String UserId = SpUtil.getInstance(activity).getSpString("UserId", "");
        Subscription subscription = activity.apiWrapper.getGoodsCancelFavorite(UserId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.success && response.isSuccess()) {
                            toUpdateUi(position, "updateCollectionGoods");
                        }
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * Removes the bean at position and notifies RecyclerView twice: notifyItemRemoved for the row,
     * then notifyDataSetChanged so every visible row is bound again with current positions. If the
     * list becomes empty, getItemCount returns 1 and the placeholder appears. The EventBus
     * message, with a as its origin, is posted only when type is 1.
     */
    private void toUpdateUi(int position, String a) {
        allList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        if (type == 1) {
            MessageEvent booleanEvent = new MessageEvent();
            booleanEvent.setOriginClass(a);
            EventBus.getDefault().post(booleanEvent);
        }
    }

    /**
     * Shop version of the cancel flow, with the success tag "updateCollectionShop".
     */
    private void cancelCollcetionShop(String id, final int position) {
        String UserId = SpUtil.getInstance(activity).getSpString("UserId", "");
        Subscription subscription = activity.apiWrapper.getCancelCollectionShop(UserId, id).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.success && response.isSuccess()) {
                            toUpdateUi(position, "updateCollectionShop");
                        }
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    private void scenicCancelFavorite(String id, final int position) {
        String UserId = SpUtil.getInstance(activity).getSpString("UserId", "");
        // This request takes the attraction id first and the user id second, the reverse of the
        // order in the other cancel calls.
        Subscription subscription = activity.apiWrapper.scenicCancelFavorite(id, UserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.success && response.isSuccess()) {
                            toUpdateUi(position, "updateCollectionAttractions");
                        }
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * Shared by route and information rows, with the id passed as an int. The type string "3" or
     * "4" goes to the server and also picks the event tag: "3" gives "updateCollectionRoute" and
     * anything else gives "updateCollectionInformation".
     */
    private void articleCollection(int id, final int position, final String type) {
        String UserId = SpUtil.getInstance(activity).getSpString("UserId", "");
        Subscription subscription = activity.apiWrapper.articleCollection(UserId, id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // Nothing changes on screen unless both success flags are true.
                        if (!(response.success && response.isSuccess())) {
                            return;
                        }
                        if (type.equals("3")) {
                            toUpdateUi(position, "updateCollectionRoute");
                        } else {
                            toUpdateUi(position, "updateCollectionInformation");
                        }
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * An empty list still reports one item so that the placeholder row is drawn; three beans
     * report 3.
     */
    @Override
    public int getItemCount() {
        return allList.size() == 0 ? 1 : allList.size();
    }

    /**
     * Empty data always maps to -1. Otherwise the type depends only on cardId, never on position:
     * 3 and 4 both yield TYPE_ROUTE, and any other cardId yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0) {
            return -1;
        } else {
            if (cardId == 0) {
                return TYPE_GOODS;
            } else if (cardId == 1) {
                return TYPE_SHOP;
            } else if (cardId == 2) {
                return TYPE_ATTRACTIONS;
            } else if (cardId == 3) {
                return TYPE_ROUTE;
            } else if (cardId == 4) {
                return TYPE_ROUTE;
            }
        }
        return 0;
    }

    /**
     * Holds the goods row views. ButterKnife.bind in the constructor fills the annotated fields
     * from itemView, so they are ready before onBindViewHolder runs.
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

        MyGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Shop row holder, filled by ButterKnife.bind; the constructor throws if the shop layout lacks
     * any of the annotated ids.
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
         * view1 is hidden and shown together with shopPopularEvaluationTv, and view2 below it with
         * shopScenicSpotTv.
         */
        @BindView(R.id.shop_popular_evaluation_view)
        View view1;
        @BindView(R.id.shop_scenic_spot_view)
        View view2;

        MyShopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Attraction row holder. contentGoodsdetail uses the same id as the goods row, so the
     * attraction layout must also declare content_goodsdetail.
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

        MyAttractionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Route row holder, used for both cardId 3 and cardId 4.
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

        MyRouteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
