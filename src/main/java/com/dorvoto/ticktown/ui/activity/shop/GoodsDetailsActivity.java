/*
 * Shows one product and lets the user pick specs, set a quantity, favorite it, add it to the cart
 * or buy it. changeGoods is the central call: it runs when the screen opens and whenever a spec
 * chip is clicked, sending goodsId and both spec ids. Its response rewrites goodsId, shopId and
 * both spec ids, so later favorite, cart, comment and buy actions use the product matching the
 * chosen specs. The first response also triggers changeAttr once for the row titles. Favorite and
 * cart results are posted on EventBus for other screens.
 */
package com.dorvoto.ticktown.ui.activity.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.DetailsCommentBean;
import com.dorvoto.ticktown.beans.GoodsBean;
import com.dorvoto.ticktown.beans.GoodsStyleBean;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.FlowLayoutManager;
import com.dorvoto.ticktown.customview.FullyLinearLayoutManager;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.GoodsCommentsActivity;
import com.dorvoto.ticktown.ui.activity.orderPay.ConfirmOrderActivity;
import com.dorvoto.ticktown.ui.adapter.GoodsDeatilsChooseColorAdapter;
import com.dorvoto.ticktown.ui.adapter.GoodsDeatilsChooseSizeAdapter;
import com.dorvoto.ticktown.ui.adapter.GoodsDetailAdapter;
import com.dorvoto.ticktown.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商品详情：图片、名称、价格，两行规格（选中后按所选规格重新查商品），数量，评价，收藏，加入购物车，立即购买。
 * 入参：id（商品id）
 */
public class GoodsDetailsActivity extends BaseActivity implements View.OnClickListener {

    ImageView goodsPictureIv;
    TextView goodsNameTv;
    TextView goodsPriceTv;
    TextView goodsOriginPriceTv;
    TextView goodsSalesTv;
    TextView goodsAttrOneTv;
    TextView goodsAttrTwoTv;
    TextView goodsCountTv;
    TextView goodsCommentTv;
    TextView goodsCollectTv;

    private GoodsDeatilsChooseColorAdapter colorAdapter;
    private GoodsDeatilsChooseSizeAdapter sizeAdapter;
    private GoodsDetailAdapter commentAdapter;

    private String clientId;
    private String latitude;
    private String longitude;
    private String goodsId;
    private String shopId;
    /**
     * Both spec ids are null until the first response, so the first changeGoods call sends only
     * the product id from the intent.
     */
    private String skuAttrId;
    private String skuAttrTwoId;
    /**
     * Null until the first changeGoods response, and used as the run-once flag for changeAttr.
     */
    private String goodsRelationCode;
    /**
     * Mirrors the favorite state of the current product and decides between the favorite and
     * cancel-favorite requests.
     */
    private boolean favorite;
    /**
     * Purchase quantity; it never goes below 1 and is sent to the cart and to the order page.
     */
    private int count = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_top_title)).setText("商品详情");
        findViewById(R.id.img_top_back).setOnClickListener(this);
        goodsPictureIv = findViewById(R.id.goods_details_picture_iv);
        goodsNameTv = findViewById(R.id.goods_details_name_tv);
        goodsPriceTv = findViewById(R.id.goods_details_price_tv);
        goodsOriginPriceTv = findViewById(R.id.goods_details_origin_price_tv);
        // Draws the original price struck through.
        goodsOriginPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        goodsSalesTv = findViewById(R.id.goods_details_sales_tv);
        goodsAttrOneTv = findViewById(R.id.goods_details_attr_one_tv);
        goodsAttrTwoTv = findViewById(R.id.goods_details_attr_two_tv);
        goodsCountTv = findViewById(R.id.goods_details_count_tv);
        goodsCommentTv = findViewById(R.id.goods_details_comment_tv);
        goodsCollectTv = findViewById(R.id.goods_details_collect_tv);
        goodsCommentTv.setOnClickListener(this);
        goodsCollectTv.setOnClickListener(this);
        findViewById(R.id.goods_details_minus_tv).setOnClickListener(this);
        findViewById(R.id.goods_details_plus_tv).setOnClickListener(this);
        findViewById(R.id.goods_details_add_car_tv).setOnClickListener(this);
        findViewById(R.id.goods_details_buy_tv).setOnClickListener(this);

        // 第一行规格，选中后按所选规格重新查商品
        RecyclerView colorRv = findViewById(R.id.goods_details_color_rv);
        colorRv.setLayoutManager(new FlowLayoutManager());
        colorAdapter = new GoodsDeatilsChooseColorAdapter(this);
        colorAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The clicked chip's id becomes the first spec choice while the second is kept;
                // changeGoods then looks up the product with that combination.
                skuAttrId = "" + colorAdapter.getAllList().get(position).getId();
                changeGoods();
            }
        });
        colorRv.setAdapter(colorAdapter);

        // 第二行规格
        RecyclerView sizeRv = findViewById(R.id.goods_details_size_rv);
        sizeRv.setLayoutManager(new FlowLayoutManager());
        sizeAdapter = new GoodsDeatilsChooseSizeAdapter(this);
        sizeAdapter.setOnItemClick(new GoodsDeatilsChooseSizeAdapter.OnItemClick() {
            @Override
            public void onAction(int position) {
                // Same for the second row, keeping the first row's choice.
                skuAttrTwoId = "" + sizeAdapter.getAllList().get(position).getId();
                changeGoods();
            }
        });
        sizeRv.setAdapter(sizeAdapter);

        RecyclerView commentRv = findViewById(R.id.goods_details_comment_rv);
        commentRv.setLayoutManager(new FullyLinearLayoutManager(this));
        commentRv.setNestedScrollingEnabled(false);
        commentAdapter = new GoodsDetailAdapter(this);
        commentRv.setAdapter(commentAdapter);

        // Read once when the screen opens; the stored location is sent with every changeGoods
        // request.
        clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        latitude = SpUtil.getInstance(this).getSpString("latitude", "");
        longitude = SpUtil.getInstance(this).getSpString("longitude", "");
        goodsId = getIntent().getStringExtra("id");
        changeGoods();
        // detailsComment is called only here, so the comment preview is not reloaded when specs
        // change.
        detailsComment();
    }

    /**
     * 按当前商品和所选规格查商品；所选规格对应的商品可能是同组的另一件，之后的操作都用它的id
     */
    private void changeGoods() {
        showProgressDialog();
        Subscription subscription = apiWrapper.getChangeGoods(clientId, goodsId, skuAttrId, skuAttrTwoId, latitude, longitude)
                .subscribe(newSubscriber(new Action1<GoodsBean.DataBean>() {
                    @Override
                    public void call(GoodsBean.DataBean dataBean) {
                        dismissProgressDialog();
                        // Only the first product in the response is used.
                        GoodsBean.DataBean.GoodsListBean goods = dataBean.getGoodsList().get(0);
                        // Example: open with id 10 and tap a chip with id 5; if the response names
                        // product 12, goodsId becomes "12", and cart, buy and favorite act on
                        // product 12.
                        goodsId = "" + goods.getId();
                        shopId = "" + goods.getShopId();
                        // Writing both spec ids back keeps each row in line with the returned
                        // product; they become the base for the next chip tap.
                        skuAttrId = "" + goods.getSkuAttrId();
                        skuAttrTwoId = "" + goods.getSkuAttrTwoId();
                        GlideUtils.setImage(goodsPictureIv, goods.getSmallPic(), 0);
                        goodsNameTv.setText(goods.getName());
                        goodsPriceTv.setText("¥" + goods.getPrice());
                        goodsOriginPriceTv.setText("¥" + goods.getOriginPrice());
                        goodsSalesTv.setText("已售" + goods.getSales() + "件");
                        goodsCommentTv.setText("评价（" + goods.getCommentCount() + "）");
                        favorite = goods.isFavorite();
                        goodsCollectTv.setText(favorite ? "已收藏" : "收藏");
                        List<GoodsBean.DataBean.GoodsListBean.SkuAttrListBean> skuAttrList = goods.getSkuAttrList();
                        // Row data comes from entries 0 and 1 of the product's spec list, and each
                        // adapter is given the current product's spec id for its row.
                        colorAdapter.setAllList(skuAttrList.get(0).getChildList());
                        colorAdapter.setId(goods.getSkuAttrId());
                        sizeAdapter.setAllList(skuAttrList.get(1).getChildList());
                        sizeAdapter.setId(goods.getSkuAttrTwoId());
                        // 规格名只在第一次查商品后取一次，同组商品的规格名相同
                        if (goodsRelationCode == null) {
                            goodsRelationCode = goods.getGoodsRelationCode();
                            changeAttr();
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 同组商品的规格名（如颜色、尺码），作为两行规格的标题
     */
    private void changeAttr() {
        Subscription subscription = apiWrapper.changeAttr(goodsRelationCode)
                .subscribe(newSubscriber(new Action1<List<GoodsStyleBean.DataBean>>() {
                    @Override
                    public void call(List<GoodsStyleBean.DataBean> dataBeans) {
                        // Names at index 0 and 1 title the first and second rows, in the same
                        // order used for the chips.
                        goodsAttrOneTv.setText(dataBeans.get(0).getName());
                        goodsAttrTwoTv.setText(dataBeans.get(1).getName());
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 评价的第一页前两条，全部评价在评价页
     */
    private void detailsComment() {
        Subscription subscription = apiWrapper.getDetailsComment(goodsId, "0", "2")
                .subscribe(newSubscriber(new Action1<DetailsCommentBean.DataBean>() {
                    @Override
                    public void call(DetailsCommentBean.DataBean dataBean) {
                        commentAdapter.setAllList(dataBean.getList());
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.goods_details_minus_tv:
                // The decrement is ignored at 1, so the quantity stays at least 1; there is no
                // upper limit here.
                if (count > 1) {
                    count--;
                    goodsCountTv.setText("" + count);
                }
                break;
            case R.id.goods_details_plus_tv:
                count++;
                goodsCountTv.setText("" + count);
                break;
            case R.id.goods_details_comment_tv:
                // The full comment list opens for the current goodsId, which may have changed
                // after a spec choice.
                startActivity(new Intent(this, GoodsCommentsActivity.class).putExtra("goodsId", goodsId));
                break;
            case R.id.goods_details_collect_tv:
                collectGoods();
                break;
            case R.id.goods_details_add_car_tv:
                addCar();
                break;
            case R.id.goods_details_buy_tv:
                // isDetails不为null时确认订单页按单件商品下单
                startActivity(new Intent(this, ConfirmOrderActivity.class)
                        .putExtra("dataId", goodsId)
                        .putExtra("isDetails", "1")
                        .putExtra("count", "" + count));
                break;
        }
    }

    /**
     * 收藏或取消收藏商品；成功后通知我的收藏刷新商品页
     */
    private void collectGoods() {
        // The current flag picks the request: true sends a cancel, false sends a favorite.
        Observable<Response> observable = favorite
                ? apiWrapper.getGoodsCancelFavorite(clientId, goodsId)
                : apiWrapper.getGoodsFavorite(clientId, goodsId);
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // Both success checks must pass before the local state flips. The toast
                        // follows the new state; for example, false becomes true and shows 收藏成功.
                        if (response.success && response.isSuccess()) {
                            favorite = !favorite;
                            goodsCollectTv.setText(favorite ? "已收藏" : "收藏");
                            ToastUtil.showShortToast(mContext, favorite ? "收藏成功" : "取消成功");
                            MessageEvent event = new MessageEvent();
                            event.setOriginClass("updateCollectionGoods");
                            EventBus.getDefault().post(event);
                        } else {
                            ToastUtil.showShortToast(mContext, response.getMessage());
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 加入购物车；成功后让商城页重新数购物车
     */
    private void addCar() {
        // Sends the goodsId and shopId from the latest changeGoods response together with the
        // chosen quantity. shopId is only set once changeGoods has answered.
        Subscription subscription = apiWrapper.getAddCar(clientId, goodsId, shopId, "" + count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.success && response.isSuccess()) {
                            ToastUtil.showShortToast(mContext, "已加入购物车");
                            MessageEvent event = new MessageEvent();
                            // The event carries a true flag and the "selGoodsCatCount" tag for its
                            // receiver.
                            event.setBooleanFlag(true);
                            event.setOriginClass("selGoodsCatCount");
                            EventBus.getDefault().post(event);
                        } else {
                            ToastUtil.showShortToast(mContext, response.getMessage());
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}
