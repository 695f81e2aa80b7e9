/*
 * Shows one shop and its goods and lets the user toggle the shop as a favorite. initData wires the
 * views, reads the user id and stored coordinates from SpUtil, and starts shopDetails with the
 * intent's "id". The success handler of that request fills the name, picture, tags and favorite
 * state, and only then calls shopGoods, because that request needs the shopId the first reply
 * sets. collectShop reads and flips the same favorite flag and announces each change on EventBus.
 */
package com.dorvoto.ticktown.ui.activity.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.ShopDetailsBean;
import com.dorvoto.ticktown.beans.ShopDetailsListBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.FlowLayoutManager;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.adapter.ShopDetailsLabelAdapter;
import com.dorvoto.ticktown.ui.adapter.ShopDetailsListAdapter;
import com.dorvoto.ticktown.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 店铺详情：店铺图片、名称、标签，店铺的商品，收藏店铺。
 * 入参：type（"RUZHU"）、id（店铺id）；没有id时显示查到的第一家店铺
 */
public class ShopDetailsActivity extends BaseActivity {

    ImageView shopPictureIv;
    TextView shopNameTv;
    TextView shopCollectTv;

    private ShopDetailsLabelAdapter labelAdapter;
    private ShopDetailsListAdapter goodsAdapter;

    /**
     * Loaded in initData from SpUtil, defaulting to an empty string when nothing is stored, and
     * passed as is to the requests below.
     */
    private String clientId;
    private String latitude;
    private String longitude;
    /**
     * Set from the shop in the reply, not from the intent, so it stays null until shopDetails
     * succeeds; shopGoods and collectShop both send it.
     */
    private String shopId;
    /**
     * Mirrors the server's favorite state: set from the shop reply and flipped only after a
     * successful collect or cancel request, and collectShop uses it to pick which request to send.
     */
    private boolean favorite;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("店铺详情");
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shopPictureIv = findViewById(R.id.shop_details_picture_iv);
        shopNameTv = findViewById(R.id.shop_details_name_tv);
        shopCollectTv = findViewById(R.id.shop_details_collect_tv);
        shopCollectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectShop();
            }
        });

        RecyclerView labelRv = findViewById(R.id.shop_details_label_rv);
        labelRv.setLayoutManager(new FlowLayoutManager());
        labelAdapter = new ShopDetailsLabelAdapter(this);
        labelRv.setAdapter(labelAdapter);

        RecyclerView goodsRv = findViewById(R.id.shop_details_goods_rv);
        goodsRv.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new ShopDetailsListAdapter(this);
        goodsRv.setAdapter(goodsAdapter);

        clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        latitude = SpUtil.getInstance(this).getSpString("latitude", "");
        longitude = SpUtil.getInstance(this).getSpString("longitude", "");
        shopDetails(getIntent().getStringExtra("id"));
    }

    /**
     * 店铺信息，拿到店铺后再查它的商品
     */
    private void shopDetails(String id) {
        showProgressDialog();
        // Longitude comes before latitude in this call, the reverse of the argument order of
        // getShopGoods.
        Subscription subscription = apiWrapper.shopDetailsList("0", "1", longitude, latitude, null, null, id, null, null, null, clientId)
                .subscribe(newSubscriber(new Action1<ShopDetailsBean.DataBean>() {
                    @Override
                    public void call(ShopDetailsBean.DataBean dataBean) {
                        dismissProgressDialog();
                        // Only the first entry of the shop list is shown, and its id replaces
                        // whatever id was passed in.
                        ShopDetailsBean.DataBean.ShopListBean shop = dataBean.getShopList().get(0);
                        // Concatenating with an empty string turns the id into the String form the
                        // later requests take.
                        shopId = "" + shop.getId();
                        shopNameTv.setText(shop.getName());
                        // The last argument is the corner radius in dp, so 5 gives 15 px on a
                        // screen of density 3.
                        GlideUtils.setImage(shopPictureIv, shop.getPicture(), 5);
                        List<String> tags = new ArrayList<>();
                        for (ShopDetailsBean.DataBean.ShopListBean.TagNamesBean tag : shop.getTagNames()) {
                            tags.add(tag.getName());
                        }
                        // Only the tag names are passed on, as a fresh list built from each reply.
                        labelAdapter.setAllList(tags);
                        favorite = shop.isFavorite();
                        shopCollectTv.setText(favorite ? "已收藏" : "收藏");
                        // Called here rather than in initData so shopId is already set when the
                        // goods request is built.
                        shopGoods();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 店铺的商品，点击进入商品详情
     */
    private void shopGoods() {
        // Here latitude precedes longitude, unlike shopDetailsList.
        Subscription subscription = apiWrapper.getShopGoods(clientId, shopId, latitude, longitude, null)
                .subscribe(newSubscriber(new Action1<ShopDetailsListBean.DataBean>() {
                    @Override
                    public void call(ShopDetailsListBean.DataBean dataBean) {
                        goodsAdapter.setAllList(dataBean.getGoodsList());
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 收藏或取消收藏店铺；成功后通知我的收藏刷新店铺页
     */
    private void collectShop() {
        // The current flag picks the request: cancel when the shop is a favorite, add otherwise.
        Observable<Response> observable = favorite
                ? apiWrapper.getCancelCollectionShop(clientId, shopId)
                : apiWrapper.getCollectionShop(clientId, shopId);
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // Both the success field and isSuccess() must hold; otherwise the flag is
                        // left unchanged and the server's message is shown.
                        if (response.success && response.isSuccess()) {
                            // Flipped before the label and toast are set, so they read the new
                            // state: collecting a shop that was not a favorite shows "已收藏" and
                            // "收藏成功".
                            favorite = !favorite;
                            shopCollectTv.setText(favorite ? "已收藏" : "收藏");
                            ToastUtil.showShortToast(mContext, favorite ? "收藏成功" : "取消成功");
                            MessageEvent event = new MessageEvent();
                            // The origin string is the only payload set, so receivers tell this
                            // event apart by it alone.
                            event.setOriginClass("updateCollectionShop");
                            EventBus.getDefault().post(event);
                        } else {
                            ToastUtil.showShortToast(mContext, response.getMessage());
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}
