/*
 * Shows one category of the user's collected items, chosen by the cardId argument, in a paged list
 * with pull-to-refresh and load-more. initData reads the arguments and the stored user and
 * location values, builds the adapter and starts the first load; toHttp then routes every load to
 * one of five request methods by cardId. The fields start and pageIndex are shared paging
 * counters: refresh and the update events reset them, load-more advances both, and a failed
 * request rolls them back. Each request's callback gives a first page to setAllList and later
 * pages to addArrayList, then closes the progress dialog and both refresh indicators.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.GoodsBean;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.beans.SelScenicList;
import com.dorvoto.ticktown.beans.ShopBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.adapter.MyCollectionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Describe : 【我的收藏】
 */

public class MyCollectionFragment extends BaseFragment {
    /**
     * Both views are assigned by the generated binder and set back to null by its unbind, so they
     * are only usable between those two calls.
     */
    RecyclerView collenctionRecycle;
    SmartRefreshLayout refreshLayout;
    /**
     * Paging value sent by the goods, shop and scenic requests; it goes up by one per load-more
     * and is reset to 0 on refresh.
     */
    int start = 0;
    /**
     * Paging value for the route and daily-recommendation requests; it starts at 1, so after two
     * load-mores start is 2 and pageIndex is 3.
     */
    int pageIndex = 1;
    private MyCollectionAdapter myCollectionAdapter;
    //勾选的类别
    private String cardId;
    private String longitude;
    private String latitude;
    private String clientId;
    /**
     * Name filter passed to every request; it stays null until an "updateCollection" event sets
     * it, so earlier loads send null.
     */
    private String shopName;
    private int type;//0：我的收藏 1：小铺动态收藏



    @Override
    public void initData() {

        // getArguments() is null unless the fragment was created with arguments, as getInstance
        // does, and a missing cardId makes the parseInt below and the switch in toHttp fail.
        cardId = getArguments().getString("cardId");
        type = getArguments().getInt("type",0);

        clientId = SpUtil.getInstance(activity).getSpString("UserId", "");
        latitude = SpUtil.getInstance(activity).getSpString("latitude", "");
        longitude = SpUtil.getInstance(activity).getSpString("longitude", "");

        collenctionRecycle.setLayoutManager(new LinearLayoutManager(activity));

        // cardId must hold a decimal integer, or Integer.parseInt throws NumberFormatException
        // here.
        myCollectionAdapter = new MyCollectionAdapter(activity, Integer.parseInt(cardId),type);

        // The adapter already exists when the first request starts, so its callback can fill it
        // even though setAdapter runs afterwards.
        toHttp();

        collenctionRecycle.setAdapter(myCollectionAdapter);
        collenctionRecycle.setHasFixedSize(true);
        collenctionRecycle.setNestedScrollingEnabled(false);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both counters makes the callback take its first-page branch.
                start = 0;
                pageIndex = 1;
                toHttp();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both counters move together so whichever request toHttp picks asks for the next
                // page.
                start++;
                pageIndex++;
                toHttp();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collection;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    private void toHttp() {

        // A cardId outside "0" to "4" starts no request, and nothing here then finishes a running
        // refresh or load-more.
        switch (cardId) {
            case "0":
                searchselGoods();
                break;
            case "1":
                searchselShopList();
                break;
            case "2":
                selScenicList();
                break;
            case "3":
                selCollectRecommendedLine();
                break;
            case "4":
                selCollectDailyRecommendation();
                break;
        }
    }

    /**
     * Stores cardId and type in the arguments bundle that initData reads back; cardId stays a
     * string so toHttp can switch on it.
     */
    public static MyCollectionFragment getInstance( String cardId,int type) {
        MyCollectionFragment fragment = new MyCollectionFragment();
        Bundle args = new Bundle();
        args.putString("cardId", cardId);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * With no threadMode given, this handler runs on the thread that posts the ErrorEvent.
     */
    @Subscribe
    public void getPostErro(ErrorEvent errorEvent) {
        if (errorEvent != null & refreshLayout != null) {
            // A failed load-more moves both counters back so the same page is requested again.
            if (refreshLayout.isLoading() && start > 0) {
                // Example: a load-more that raised start to 3 and pageIndex to 4 fails, leaving 2
                // and 3, so the next pull-up asks for 3 and 4 again.
                start--;
                pageIndex--;
            }
            // Both finish calls run because only one of the two indicators may be active; false
            // marks that run as failed.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Runs on the main thread because it can start a reload that shows a dialog and touches the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String str = event.getOriginClass();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // For type 0 each update key reloads only the tab whose cardId matches it, so tabs of
        // other categories ignore the event.
        if(type==0){//我的收藏的刷新
            switch (str) {
                case "updateCollectionInformation":
                    if (cardId.equals("4")) {
                        start = 0;
                        pageIndex = 1;
                        toHttp();
                    }
                    break;
                case "updateCollectionAttractions":
                    if (cardId.equals("2")) {
                        start = 0;
                        pageIndex = 1;
                        toHttp();
                    }
                    break;
                case "updateCollectionGoods":
                    if (cardId.equals("0")) {
                        start = 0;
                        pageIndex = 1;
                        toHttp();
                    }
                    break;
                case "updateCollectionShop":
                    if (cardId.equals("1")) {
                        start = 0;
                        pageIndex = 1;
                        toHttp();
                    }
                    break;
                case "updateCollectionRoute":
                    if (cardId.equals("3")) {
                        start = 0;
                        pageIndex = 1;
                        toHttp();
                    }
                    break;
            }

        }else{
            // For any other type the event message becomes the shopName filter and the current tab
            // reloads from its first page, whatever its cardId.
            switch (str) {
                case "updateCollection":
                    shopName = event.getMessage();
                    start = 0;
                    pageIndex = 1;
                    toHttp();
                    break;

            }
        }
    }

    private void searchselGoods() {
        activity.showProgressDialog();
        // start and the fixed size "10" are sent as strings, and clientId fills two of the
        // parameters.
        Subscription subscription = apiWrapper.searchselGoods(start + "", "10",
                longitude, latitude, null, shopName, null, null,
                null, clientId, clientId)
                .subscribe(activity.newSubscriber(new Action1<GoodsBean.DataBean>() {
                    @Override
                    public void call(GoodsBean.DataBean dataBean) {
                        // start == 0 marks a first page, so its result goes to setAllList; any
                        // later page goes to addArrayList.
                        if (start == 0) {
                            myCollectionAdapter.setAllList(dataBean.getGoodsList());
                        } else {
                            myCollectionAdapter.addArrayList(-1, dataBean.getGoodsList());
                        }
                        activity.dismissProgressDialog();
                        // Calling both finish methods ends whichever of refresh or load-more
                        // started this request.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        // Adding the subscription to the activity's composite keeps it with the activity's other
        // subscriptions so it can be unsubscribed along with them.
        activity.mCompositeSubscription.add(subscription);
    }

    private void searchselShopList() {
        // Reads UserId again into a local that shadows the field, using the same key and default.
        String clientId = SpUtil.getInstance(activity).getSpString("UserId", "");
        activity.showProgressDialog();
        Subscription subscription = apiWrapper.searchselShopList(start + "",
                "10", longitude, latitude, shopName, null, null,
                null, null, clientId, clientId)
                .subscribe(activity.newSubscriber(new Action1<ShopBean.DataBean>() {
                    @Override
                    public void call(ShopBean.DataBean dataBean) {
                        if (start == 0) {
                            myCollectionAdapter.setAllList(dataBean.getShopList());
                        } else {
                            myCollectionAdapter.addArrayList(-1, dataBean.getShopList());
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    private void selScenicList() {
        String userId = SpUtil.getInstance(activity).getSpString("UserId", "");

        activity.showProgressDialog();
        // Here shopName comes before the paging values, and latitude precedes longitude, unlike in
        // the goods and shop calls.
        Subscription subscription = apiWrapper.selScenicList(null, null,
                shopName, start + "", "10",userId,
                userId, latitude, longitude)
                .subscribe(activity.newSubscriber(new Action1<List<SelScenicList.DataBean>>() {
                    @Override
                    public void call(List<SelScenicList.DataBean> dataBeen) {
                        if (start == 0) {
                            myCollectionAdapter.setAllList(dataBeen);
                        } else {
                            myCollectionAdapter.addArrayList(-1, dataBeen);
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }


    private void selCollectRecommendedLine() {
        String userId = SpUtil.getInstance(activity).getSpString("UserId", "");

        activity.showProgressDialog();
        // Route and daily-recommendation requests page by pageIndex rather than start, and send no
        // page size.
        Subscription subscription = apiWrapper.selCollectRecommendedLine(userId, pageIndex + "", shopName)
                .subscribe(activity.newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
                    @Override
                    public void call(List<RecommendLineList.DataBean> dataBeanList) {
                        // pageIndex == 1 plays the role that start == 0 plays above, sending the
                        // first page to setAllList.
                        if (pageIndex == 1) {
                            myCollectionAdapter.setAllList(dataBeanList);
                        } else {
                            myCollectionAdapter.addArrayList(-1, dataBeanList);
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    private void selCollectDailyRecommendation() {
        String userId = SpUtil.getInstance(activity).getSpString("UserId", "");

        activity.showProgressDialog();
        Subscription subscription = apiWrapper.selCollectDailyRecommendation(userId, pageIndex + "", shopName)
                .subscribe(activity.newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
                    @Override
                    public void call(List<RecommendLineList.DataBean> dataBeenList) {
                        if (pageIndex == 1) {
                            myCollectionAdapter.setAllList(dataBeenList);
                        } else {
                            myCollectionAdapter.addArrayList(-1, dataBeenList);
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * Left empty; the views are configured in initData instead.
     */
    @Override
    public void initView() {

    }

}
