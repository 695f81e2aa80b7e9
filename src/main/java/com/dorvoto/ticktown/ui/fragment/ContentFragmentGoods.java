/*
 * Shows one list of shops or goods in a RecyclerView, chosen by the card id passed through
 * getInstance. The id travels in the argument bundle, initView reads it back into cardId, and
 * initData relies on that value to start the matching search. Both search methods build a new
 * ContentAdapter, show the activity's progress dialog, subscribe to an apiWrapper request that
 * uses the location and user id stored through SpUtil, and fill the adapter when data arrives.
 * upData re-runs the shop search with filters. contentRecycle must already be bound before either
 * search runs.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.beans.GoodsBean;
import com.dorvoto.ticktown.beans.ShopBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.adapter.ContentAdapter;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Fragment listing shops (card id "0") or goods (card id "1"); any other id leaves the list empty.
 */
public class ContentFragmentGoods extends BaseFragment {
    private ContentAdapter contentAdapter;
    private int start = 0;
    private String cardId;
    RecyclerView contentRecycle;

    /**
     * Stores the card id in the arguments bundle under "cardId", which Android keeps across
     * fragment recreation; initView reads it back.
     */
    public static ContentFragmentGoods getInstance(String cardId) {
        ContentFragmentGoods fragmentGoods = new ContentFragmentGoods();
        Bundle bundle = new Bundle();
        bundle.putString("cardId", cardId);
        fragmentGoods.setArguments(bundle);
        return fragmentGoods;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    public void initView() {
        // Needs the bundle set by getInstance; a fragment made with the plain constructor has no
        // arguments and fails here.
        cardId = getArguments().getString("cardId");
    }

    @Override
    public void initData() {
        // Switching on a null String throws NullPointerException, so cardId must have been set by
        // initView before this runs.
        switch (cardId) {
            case "0":
                searchselShopList(null, null, null);
                break;
            case "1":
                searchselGoods();
                break;
        }
    }

    private void searchselGoods() {
        // A missing user id is sent as an empty string, not null.
        String clientId = SpUtil.getInstance(activity).getSpString("UserId", "");
        // Goods use ContentAdapter's card 1 layout; a new adapter replaces the old one on each
        // call.
        contentAdapter = new ContentAdapter(activity, 1);
        activity.showProgressDialog();
        // start goes out as a decimal string; the two location strings default to empty when
        // SpUtil holds no value, and the filters not used here are null.
        Subscription subscription = apiWrapper.searchselGoods(start + "", null, SpUtil.getInstance(activity).getSpString("longitude", ""),
                SpUtil.getInstance(activity).getSpString("latitude", ""), null, null, null, null, null, clientId, null)
                .subscribe(activity.newSubscriber(new Action1<GoodsBean.DataBean>() {
                    @Override
                    public void call(GoodsBean.DataBean dataBean) {
                        // setAllList replaces the whole list; in this method the progress dialog
                        // is closed only on this success path.
                        contentAdapter.setAllList(dataBean.getGoodsList());
                        activity.dismissProgressDialog();
                    }
                }));
        // Registered with the activity's composite subscription, which keeps the request beyond
        // this method.
        activity.mCompositeSubscription.add(subscription);
        // The layout manager and adapter are attached right after subscribing; a later response
        // updates this same adapter through setAllList.
        contentRecycle.setLayoutManager(new LinearLayoutManager(activity));
        contentRecycle.setAdapter(contentAdapter);
    }

    /**
     * category, sort and clock go straight into the request; initData passes all three as null,
     * while upData passes the caller's filters.
     */
    private void searchselShopList(String category, String sort, String clock) {
        String clientId = SpUtil.getInstance(activity).getSpString("UserId", "");
        // Shops in the home-shop row layout (ContentAdapter's card 6). A new adapter is built on
        // every call, so earlier results are replaced, not appended.
        contentAdapter = new ContentAdapter(activity, 6);
        activity.showProgressDialog();
        Subscription subscription = apiWrapper.searchselShopList(start + "", null, SpUtil.getInstance(activity).getSpString("longitude", ""),
                SpUtil.getInstance(activity).getSpString("latitude", ""), category, null, null, sort, clock, null, clientId)
                .subscribe(activity.newSubscriber(new Action1<ShopBean.DataBean>() {
                    @Override
                    public void call(ShopBean.DataBean dataBean) {
                        contentAdapter.setAllList(dataBean.getShopList());
                        activity.dismissProgressDialog();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
        contentRecycle.setLayoutManager(new LinearLayoutManager(activity));
        contentRecycle.setAdapter(contentAdapter);
        // Disabling nested scrolling stops this list from handing scroll gestures to an enclosing
        // scrolling parent; the goods path leaves both settings at their defaults.
        contentRecycle.setHasFixedSize(true);
        contentRecycle.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * Reloads the shop list with new filters; for card "1" or any other id it does nothing, and a
     * null cardId throws.
     */
    public void upData(String category, String sort, String clock) {
        switch (cardId) {
            case "0":
                searchselShopList(category, sort, clock);
                break;
        }
    }
}
