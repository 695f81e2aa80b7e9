/*
 * Lists coupons in one of three modes chosen by the "type" extra. Mode 0 browses the user's own
 * coupons by status tab with paging; modes 1 and 2 let the user pick a coupon for an order, from
 * cart ids or from one goods id and count. initData sets up the adapter, tabs and refresh
 * listeners and starts the first request, and each query method fills the adapter and stops the
 * refresh animations on success. Tab changes and pull-to-refresh reset pageIndex to 1 so results
 * replace the list, load-more increments it so results are appended, and getPostErro rolls back a
 * failed load-more page.
 */
package com.dorvoto.ticktown.ui.activity.coupons;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.CouponsBean;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.activity.orderPay.ConfirmOrderActivity;
import com.dorvoto.ticktown.ui.adapter.MyCouponAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyCouponsActivity extends BaseActivity {

    TextView tvTopRight;
    TextView tvTopTitle;
    TextView tvNoCoupons;
    RecyclerView myCouponsRecycle;
    XTabLayout couponsTabLayout;
    SmartRefreshLayout refreshLayout;
    private MyCouponAdapter adapter;
    private String clientId;
    /**
     * Position of the selected status tab in mode 0; refresh and load-more map 0, 1, 2 to query
     * status "1", "2", "3".
     */
    private int cardId = 0;
    /**
     * 1-based page number sent only by selCoupons; a response for page 1 replaces the list, and
     * any higher page is appended.
     */
    private int pageIndex = 1;
    /**
     * Defaults to 0 when the extra is missing; any non-zero value enters choose mode, but only 1
     * and 2 start a query.
     */
    private int type;//判断布局是我的优惠券还是选择优惠券
    /**
     * Request inputs from the intent: goodsCatIds is used in mode 1, goodsId and count in mode 2,
     * and they stay null otherwise.
     */
    private String goodsCatIds;
    private String goodsId;
    private String count;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        adapter = new MyCouponAdapter(this);
        clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        if (type == 0) {
            tvTopTitle.setText("我的优惠券");
            couponsTabLayout.addTab(couponsTabLayout.newTab().setText("未使用"));
            couponsTabLayout.addTab(couponsTabLayout.newTab().setText("已使用"));
            couponsTabLayout.addTab(couponsTabLayout.newTab().setText("已失效"));
            // Switching tabs empties the list before the new request, so coupons of the previous
            // status are not shown while loading, and restarts paging at page 1.
            couponsTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    adapter.setAllList(new ArrayList<CouponsBean.DataBean>());

                    pageIndex = 1;
                    cardId = tab.getPosition();
                    // Tab position becomes the status string; for example, position 2 queries "3".
                    if (tab.getPosition() == 0) {
                        selCoupons("1");
                    } else if (tab.getPosition() == 1) {
                        selCoupons("2");
                    } else
                        selCoupons("3");
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });
            // Loads status "1", page 1, for the initial screen; cardId starts at 0 to match.
            selCoupons("1");
        } else {
            // Choose mode loads one full list with no paging, so load-more is turned off and the
            // tab bar is hidden.
            refreshLayout.setEnableLoadMore(false);
            couponsTabLayout.setVisibility(View.GONE);
            String couponsId = getIntent().getStringExtra("couponsId");
            tvTopTitle.setText("选择优惠券");
            adapter.setChoose(true);
            // The no-coupons option is shown only in choose mode, where tapping it returns empty
            // id and money.
            tvNoCoupons.setVisibility(View.VISIBLE);
            // couponsId is the caller's current choice, passed to the adapter.
            adapter.setCouponsId(couponsId);
            adapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(int position) {
                    CouponsBean.DataBean item = adapter.getAllList().get(position);
                    // Only a coupon whose getCanUse equals "1" can be picked; any other value
                    // shows a toast and keeps the screen open.
                    if (!item.getCanUse().equals("1")) {
                        ToastUtil.showShortToast(MyCouponsActivity.this, "优惠券不可使用");
                    } else {
                        Intent intent = new Intent(MyCouponsActivity.this, ConfirmOrderActivity.class);
                        intent.putExtra("couponsId", item.getId());
                        intent.putExtra("money", item.getDiscountMoney());
                        // Result code 4 carries the coupon id and discount money back; the
                        // ConfirmOrderActivity component on the intent is only result data, and
                        // setResult starts nothing.
                        setResult(4, intent);
                        finish();
                    }
                }
            });
            if (type == 1) {
                goodsCatIds = getIntent().getStringExtra("goodsCatIds");
                selCouponsByCartIds();
            } else if (type == 2) {
                goodsId = getIntent().getStringExtra("goodsId");
                count = getIntent().getStringExtra("count");
                selCouponsByGoodsId();
            }
        }

        // Pull-to-refresh restarts at page 1 and repeats the current mode's query: the selected
        // tab's status in mode 0, or the cart or goods query in modes 1 and 2.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (type == 0) {
                    if (cardId == 0) {
                        selCoupons("1");
                    } else if (cardId == 1) {
                        selCoupons("2");
                    } else
                        selCoupons("3");
                } else if (type == 1) {
                    selCouponsByCartIds();
                }
                // This is a separate if, but type cannot be both 1 and 2, so at most one query
                // runs.
                if (type == 2) {
                    selCouponsByGoodsId();
                }
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex is raised before the request, so selCoupons asks for the next page and
                // appends it; for example, after page 1 a load-more requests page 2.
                pageIndex++;
                if (type == 0) {
                    if (cardId == 0) {
                        selCoupons("1");
                    } else if (cardId == 1) {
                        selCoupons("2");
                    } else
                        selCoupons("3");
                } else if (type == 1) {
                    selCouponsByCartIds();
                }
                if (type == 2) {
                    selCouponsByGoodsId();
                }
            }
        });

        myCouponsRecycle.setLayoutManager(new LinearLayoutManager(this));
        myCouponsRecycle.setAdapter(adapter);
        // Tells RecyclerView that adapter changes do not alter its own size.
        myCouponsRecycle.setHasFixedSize(true);
        myCouponsRecycle.setNestedScrollingEnabled(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                startActivity(new Intent(this, CouponsUseRulesActivity.class));
                break;
            // Returns result code 4 with empty strings for both extras, the same code a picked
            // coupon uses.
            case R.id.tv_no_coupons:
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("couponsId", "");
                intent.putExtra("money", "");
                setResult(4, intent);
                finish();
                break;
        }
    }

    /**=========================================down 接口==============================================*/
    /*
     *查询优惠券
     * */
    public void selCoupons(String type) {
        // The type parameter is the coupon status string, not the activity's type field, and
        // pageIndex is sent as a string.
        showProgressDialog();
        Subscription subscription = apiWrapper.selCoupons(pageIndex + "", clientId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<CouponsBean.DataBean>>() {
                    @Override
                    public void call(List<CouponsBean.DataBean> dataBean) {
                        // The page is read when the response arrives, so page 1 replaces the list
                        // while later pages are added through addArrayList with index -1.
                        if (pageIndex == 1) {
                            adapter.setAllList(dataBean);
                        } else {
                            adapter.addArrayList(-1, dataBean);
                        }
                        // Both finish calls run with no delay, so the refresh or load-more
                        // animation that started this request stops, whichever it was.
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /*
     * 通过购物车id查询优惠券
     * */
    public void selCouponsByCartIds() {
        showProgressDialog();
        // Sends the cart ids and client id; the full result replaces the list because choose mode
        // has no paging.
        Subscription subscription = apiWrapper.selCouponsByCartIds(goodsCatIds, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<CouponsBean.DataBean>>() {
                    @Override
                    public void call(List<CouponsBean.DataBean> dataBeanList) {
                        adapter.setAllList(dataBeanList);
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /*
     * 通过商品id查询优惠券
     * */
    public void selCouponsByGoodsId() {
        showProgressDialog();
        // count is the quantity string taken from the intent in mode 2.
        Subscription subscription = apiWrapper.selCouponsByGoodsId(goodsId, clientId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<CouponsBean.DataBean>>() {
                    @Override
                    public void call(List<CouponsBean.DataBean> dataBeanList) {
                        adapter.setAllList(dataBeanList);
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Receives ErrorEvent over EventBus; haveEventBus returns true for this activity.
     */
    @Subscribe
    public void getPostErro(ErrorEvent errorEvent) {
        // Both operands are evaluated, and nothing is done when the event or the layout is null.
        boolean shouldFinish = errorEvent != null & refreshLayout != null;
        if (shouldFinish) {
            // A failed load-more gives its page back so the next one asks for it again.
            if (refreshLayout.isLoading() && pageIndex > 1) {
                // For example, a load-more that raised pageIndex from 2 to 3 and failed sets it
                // back to 2; page 1 is never lowered.
                pageIndex--;
            }
            // Passing false ends both the refresh and the load-more animations in their failed
            // state.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }
}
