/*
 * Shows one user's orders for a single category as a paged list, turning each order into header,
 * goods and footer rows for MyOrderAdapter. The category from the arguments picks one of three
 * endpoints in tohttp. Refresh, resume, becoming visible and refreshData reset pageIndex to 1 and
 * replace the list, while load-more advances pageIndex and appends. Each successful response
 * closes the progress dialog and ends both refresh indicators. An ErrorEvent ends them as failed
 * and rolls back a load-more page, and a payment-result MessageEvent can open the payment success
 * screen for the order the adapter holds.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.OrderBen;
import com.dorvoto.ticktown.beans.OrderByStateBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.activity.orderPay.PaySuccess;
import com.dorvoto.ticktown.ui.adapter.MyOrderAdapter;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class MyOrderFragment extends BaseFragment {
    RecyclerView orderRecycle;
    SmartRefreshLayout refreshLayout;
    // Gates loading from setUserVisibleHint until the view is set up and resumed
    private boolean isCreated = false;
    /**
     * Category code that tohttp branches on; the default is replaced in initView by the "cardId"
     * argument.
     */
    private String cateid = "0";
    /**
     * 1-based page sent with every request; each response handler reads it when the response
     * arrives to decide between replacing and appending.
     */
    private int pageIndex = 1;
    private MyOrderAdapter myOrderAdapter;

    /**
     * initView reads the id back under the "cardId" key, so the fragment must be built here with a
     * non-null id, or the equals call in initView throws.
     */
    public static MyOrderFragment getInstance(String cardId) {
        MyOrderFragment mfFragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putString("cardId", cardId);
        mfFragment.setArguments(args);
        return mfFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orderfragment;
    }

    @Override
    public void initView() {
        isCreated = true;
        cateid = getArguments().getString("cardId");
        // Category "5" is remapped to "7" so that tohttp sends it to selAfterSale; for example,
        // getInstance("5") ends up loading after-sale records.
        if (cateid.equals("5"))
            cateid = "7";
    }

    @Override
    public void initData() {
        myOrderAdapter = new MyOrderAdapter(activity);
        // Only category "0" gets adapter type 0; every other category, including after-sale "7",
        // gets type 1.
        if (cateid.equals("0")) {
            myOrderAdapter.setType(0);
        } else {
            myOrderAdapter.setType(1);
        }
        orderRecycle.setLayoutManager(new LinearLayoutManager(activity));
        orderRecycle.setAdapter(myOrderAdapter);
        orderRecycle.setHasFixedSize(true);
        orderRecycle.setNestedScrollingEnabled(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the response handler replace the list instead of
                // appending to it.
                pageIndex = 1;
                tohttp();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and rolled back in getPostErro if the
                // load-more fails.
                pageIndex++;
                tohttp();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views exist or while paused; isCreated is false then, so
        // no request is sent. Becoming hidden never triggers a request.
        if (!isCreated) {
            return;
        } else if (isVisibleToUser) {
            pageIndex = 1;
            tohttp();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag stops visibility changes during the pause from starting requests until
        // onResume sets it again.
        isCreated = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so returning to the screen discards pages loaded earlier.
        // The flag is set only after this request is sent.
        pageIndex = 1;
        tohttp();
        isCreated = true;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    /**
     * Routes by category: "7" goes to after-sale, "0" and "1" go to selOrderByState2, and any
     * other value goes to selOrderByState.
     */
    private void tohttp() {
        if (cateid.equals("7")) {
            selAfterSale();
        } else if (cateid.equals("0") || cateid.equals("1")) {
            selOrderByState2();
        } else {
            selOrderByState();
        }
    }

    /**
     * The user id comes from shared preferences, with an empty string if none is saved. Each order
     * becomes one header row, one row per goods item (the goods beans themselves), and one footer
     * row, all with type1 2. For example, two orders with 3 and 1 items give 2 + 3 + 1 + 2 = 8
     * rows.
     */
    private void selOrderByState() {
        String user = SpUtil.getInstance(activity).getSpString("UserId", "");
        activity.showProgressDialog();
        Subscription subscription = apiWrapper.selOrderByState(user, cateid, pageIndex + "")
                .subscribe(activity.newSubscriber(new Action1<List<OrderByStateBean.DataBean>>() {
                    @Override
                    public void call(List<OrderByStateBean.DataBean> arrays) {
                        List list = new ArrayList<>();
                        for (int i = 0; i < arrays.size(); i++) {
                            OrderByStateBean.DataBean bean = arrays.get(i);
                            OrderBen.OrderTopBen topBen = new OrderBen.OrderTopBen();
                            // The shop name comes from the first goods item and is left unset when
                            // the order has no goods.
                            if (bean.getGoods().size() > 0) {
                                OrderByStateBean.DataBean.GoodsBean goodsBean = bean.getGoods().get(0);
                                topBen.setShop_name(goodsBean.getShop_name());
                            }
                            topBen.setShopId(bean.getShopId() + "");
                            topBen.setType1(2);
                            topBen.setState(bean.getState());
                            topBen.setOrderId(bean.getId() + "");
                            topBen.setOrderType(bean.getType());
                            topBen.setReturnType(bean.getReturnType());
                            list.add(topBen);
                            list.addAll(bean.getGoods());
                            OrderBen.OrderBottomBen bottomBen = new OrderBen.OrderBottomBen();
                            bottomBen.setGoodsSum(bean.getTotalCount());
                            bottomBen.setState(bean.getState());
                            bottomBen.setTotal_price(bean.getActualPayment());
                            bottomBen.setOrderId(bean.getId() + "");
                            bottomBen.setExpressName(bean.getExpressName());
                            bottomBen.setExpressNum(bean.getExpressNum());
                            bottomBen.setOrderType(bean.getType());
                            bottomBen.setOrderNum(bean.getOrderNum());
                            bottomBen.setReturnType(bean.getReturnType());
                            bottomBen.setType1(2);
                            list.add(bottomBen);
                        }
                        // pageIndex is read here, when the response arrives, so a refresh that
                        // starts while a load-more is in flight changes this branch.
                        if (pageIndex == 1) {
                            myOrderAdapter.setAllList(list);
                        } else {
                            myOrderAdapter.addArrayList(-1, list);
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        // The subscription is registered with the activity's composite subscription, not with
        // anything owned by the fragment.
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * Used for categories "0" and "1". Each order always yields exactly three rows, all with type1
     * 1: a header labelled with a fixed prefix and the order number, a single OrderGoodsBen
     * carrying the whole goods list, and a footer. Unlike selOrderByState, it sets no return type.
     */
    private void selOrderByState2() {
        String user = SpUtil.getInstance(activity).getSpString("UserId", "");
        activity.showProgressDialog();
        Subscription subscription = apiWrapper.selOrderByState2(user, cateid, pageIndex + "")
                .subscribe(activity.newSubscriber(new Action1<List<OrderByStateBean.DataBean>>() {
                    @Override
                    public void call(List<OrderByStateBean.DataBean> arrays) {
                        List list = new ArrayList<>();
                        for (int i = 0; i < arrays.size(); i++) {
                            OrderByStateBean.DataBean bean = arrays.get(i);
                            OrderBen.OrderTopBen topBen = new OrderBen.OrderTopBen();
                            // The label and the empty shop id are set only when the order has
                            // goods; otherwise the header keeps its defaults.
                            if (bean.getGoods().size() > 0) {
                                topBen.setShop_name("订单号：" + bean.getOrderNum());
                                topBen.setShopId("");
                            }
                            topBen.setType1(1);
                            topBen.setState(bean.getState());
                            topBen.setOrderId(bean.getId() + "");
                            topBen.setOrderType(bean.getType());
                            list.add(topBen);
                            OrderBen.OrderGoodsBen goodsBen = new OrderBen.OrderGoodsBen();
                            goodsBen.setGoodsPicture(bean.getGoods());
                            goodsBen.setOrderId(bean.getId() + "");
                            goodsBen.setType1(1);
                            list.add(goodsBen);
                            OrderBen.OrderBottomBen bottomBen = new OrderBen.OrderBottomBen();
                            bottomBen.setGoodsSum(bean.getTotalCount());
                            bottomBen.setState(bean.getState());
                            bottomBen.setTotal_price(bean.getActualPayment());
                            bottomBen.setOrderId(bean.getId() + "");
                            bottomBen.setExpressName(bean.getExpressName());
                            bottomBen.setExpressNum(bean.getExpressNum());
                            bottomBen.setOrderType(bean.getType());
                            bottomBen.setOrderNum(bean.getOrderNum());
                            bottomBen.setType1(1);
                            list.add(bottomBen);
                        }
                        if (pageIndex == 1) {
                            myOrderAdapter.setAllList(list);
                        } else {
                            myOrderAdapter.addArrayList(-1, list);
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * Sends the literal "0" where the other requests send cateid. It builds the same header, goods
     * and footer layout as selOrderByState, but the footer takes the order id from getOrderId
     * rather than the record id, uses the seller's express fields, and adds the failure reason and
     * status.
     */
    private void selAfterSale() {
        String user = SpUtil.getInstance(activity).getSpString("UserId", "");
        activity.showProgressDialog();
        Subscription subscription = apiWrapper.selAfterSale("0", user, pageIndex + "")
                .subscribe(activity.newSubscriber(new Action1<List<OrderByStateBean.DataBean>>() {
                    @Override
                    public void call(List<OrderByStateBean.DataBean> arrays) {
                        List list = new ArrayList<>();
                        for (int i = 0; i < arrays.size(); i++) {
                            OrderByStateBean.DataBean bean = arrays.get(i);
                            OrderBen.OrderTopBen topBen = new OrderBen.OrderTopBen();
                            if (bean.getGoods().size() > 0) {
                                topBen.setShop_name(bean.getGoods().get(0).getShop_name());
                            }
                            topBen.setReturnType(bean.getReturnType());
                            topBen.setShopId(bean.getShopId() + "");
                            topBen.setType1(2);
                            topBen.setState(bean.getState());
                            topBen.setOrderId(bean.getId() + "");
                            topBen.setOrderType(bean.getType());
                            topBen.setStatus(bean.getStatus());
                            list.add(topBen);
                            // Each goods bean is changed in place to carry the record id before it
                            // is added as a row.
                            for (OrderByStateBean.DataBean.GoodsBean goodsBean : bean.getGoods()) {
                                goodsBean.setShohoId(bean.getId() + "");
                            }
                            list.addAll(bean.getGoods());
                            OrderBen.OrderBottomBen bottomBen = new OrderBen.OrderBottomBen();
                            bottomBen.setType1(2);
                            bottomBen.setGoodsSum(bean.getTotalCount());
                            bottomBen.setShohoId(bean.getId() + "");
                            bottomBen.setState(bean.getState());
                            bottomBen.setTotal_price(bean.getActualPayment());
                            bottomBen.setOrderId(bean.getOrderId() + "");
                            bottomBen.setExpressName(bean.getSellerExpressName());
                            bottomBen.setExpressNum(bean.getSellerExpressNum());
                            bottomBen.setApplicationFailureReason(bean.getApplicationFailureReason());
                            bottomBen.setOrderType(bean.getType());
                            bottomBen.setReturnType(bean.getReturnType());
                            bottomBen.setOrderNum(bean.getOrderNum());
                            bottomBen.setStatus(bean.getStatus());
                            list.add(bottomBen);
                        }
                        // The adapter key is set on every after-sale response, before the list is
                        // replaced or extended.
                        myOrderAdapter.setKey(3);
                        if (pageIndex == 1) {
                            myOrderAdapter.setAllList(list);
                        } else {
                            myOrderAdapter.addArrayList(-1, list);
                        }
                        activity.dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * Runs on the main thread. Only events whose origin is "PaymentMyOrder" do anything, and a
     * null or empty origin returns at once. On success, the order id and number are taken from the
     * adapter; on failure, a toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String classNmae = event.getOriginClass();
        if (TextUtils.isEmpty(classNmae))
            return;
        switch (classNmae) {
            case "PaymentMyOrder":
                if (event.isBooleanFlag()) {
                    // When GlideUtils.stringIsNull accepts the adapter's order number, the event
                    // is ignored and no screen opens.
                    if (GlideUtils.stringIsNull(myOrderAdapter.getOrderNum())) {
                        return;
                    } else {
                        Intent intent = new Intent(activity, PaySuccess.class);
                        intent.putExtra("orderId", myOrderAdapter.getOrderId());
                        intent.putExtra("orderNum", myOrderAdapter.getOrderNum());
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showShortToast(activity, "支付未完成");
                }
                break;

        }
    }

    /**
     * Handles every ErrorEvent on the bus while this fragment is subscribed, including the one
     * ReCommendedRouteFragment posts after each successful load. Without a thread mode it runs on
     * the posting thread.
     */
    @Subscribe
    public void getPostErro(ErrorEvent errorEvent) {
        if (refreshLayout != null & errorEvent != null) {
            // Undoes the increment from onLoadMore so the same page is asked for again. For
            // example, if page 3 fails, pageIndex drops to 2 and the next load-more asks for page
            // 3. Page 1 is never decremented.
            if (refreshLayout.isLoading() && pageIndex > 1)
                pageIndex--;
            // Passing false ends both indicators as failed rather than successful.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Lets other code reload page 1 of the current category through the same routing as a
     * pull-to-refresh.
     */
    public void refreshData() {
        pageIndex = 1;
        tohttp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
