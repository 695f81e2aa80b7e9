/*
 * Shows a paged list of shops in a vertical RecyclerView and reloads it whenever the page, sort
 * order, category or location changes. Every path ends in searchselShopList, which sends the page
 * index, a page size of 10, the coordinates, category, sort and client id to apiWrapper. A page-0
 * reply replaces the list and stores the category list, and any later page is appended.
 * Pull-to-refresh, the sticky location event, a type-0 HomePageEvent, a sort click and a popup
 * choice all reset index to 0 first, while load-more increments it. setTitle redraws the sort bar
 * from sort.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.ShopBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.customview.DividerGridItemDecoration;
import com.dorvoto.ticktown.ui.activity.HomePageEvent;
import com.dorvoto.ticktown.ui.activity.HomeStickyEvent;
import com.dorvoto.ticktown.ui.adapter.ContentAdapter;
import com.dorvoto.ticktown.ui.adapter.MerchartsAdapter;
import com.dorvoto.ticktown.ui.adapter.PopAdapter;
import com.example.zhouwei.library.CustomPopWindow;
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
 * 首页---店铺fragment
 */
public class MerchantsFragment extends BaseFragment {

    @BindView(R.id.merchants_rv)
    RecyclerView merchantsRv;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.tv_sentiment)
    TextView tvSentiment;
    @BindView(R.id.iv_sentiment)
    ImageView ivSentiment;
    @BindView(R.id.ll_sentiment)
    LinearLayout llSentiment;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shop_food_ll)
    LinearLayout shopFoodLl;
    @BindView(R.id.shop_food_tv)
    TextView shopFoodTv;
    @BindColor(R.color.color_999999)
    int color999;
    @BindColor(R.color.color_08b9a4)
    int color08b9a4;
    /**
     * A new builder and window are created each time the popup opens, and the item listener
     * dismisses the most recently created one.
     */
    CustomPopWindow mListPopWindow;
    CustomPopWindow.PopupWindowBuilder PopupWindowBuilder;
    /**
     * index is the zero-based page number, sent as a string. sort encodes the active order: 0 is
     * default, 1/2 price, 3/4 distance and 5/6 sentiment, and setTitle draws odd values as
     * ascending and even values as descending.
     */
    private int index = 0;
    private int sort = 0;
    private ContentAdapter contentAdapter;
    private MerchartsAdapter merchartsAdapter;
    /**
     * category starts empty, but the popup's 全部 row sets it to null rather than back to empty.
     * latitude and longitude stay empty until a HomeStickyEvent sets them.
     */
    private String category = "";
    private String latitude = "";
    private String longitude = "";
    private String clientId;
    /**
     * Filled only from a page-0 reply and read when the popup is built.
     */
    private List<ShopBean.DataBean.CategoryList> categoryList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchants;
    }

    @Override
    public void initView() {
        // setTitle runs before the first load, so with sort at 0 the default tab is highlighted
        // from the start.
        setTitle();
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        merchantsRv.setLayoutManager(layoutManager);
        contentAdapter = new ContentAdapter(activity, 2);
        merchantsRv.setAdapter(contentAdapter);
        // The first page is requested at once, with whatever category and coordinates the fields
        // hold at this point.
        searchselShopList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                index = 0;
                searchselShopList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // index moves to the next page before the request. For example, index 2 becomes 3,
                // and page "3" is appended when its reply arrives.
                index++;
                searchselShopList();
            }
        });
    }

    @Override
    public void initData() {
        // clientId is read here and sent with every later shop request.
        clientId = SpUtil.getInstance(activity).getSpString("UserId", "");
    }


    @Override
    public boolean haveEventBus() {
        return true;
    }


    /**
     * A new location from the sticky event triggers a reload that resets the index to page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void homeStickyEvent(HomeStickyEvent homeStickyEvent) {
        latitude = homeStickyEvent.getLat();
        longitude = homeStickyEvent.getLon();
        index = 0;
        searchselShopList();
    }

    /**
     * Runs on the poster's thread, with no MAIN thread mode. It closes both the refresh and
     * load-more indicators as failed, and a failed load-more gives its index back. The check uses
     * a non-short-circuit &, so both sides are always evaluated.
     */
    @Subscribe
    public void getPostErro(ErrorEvent errorEvent) {
        if (errorEvent != null & refreshLayout != null) {
            // isLoading separates a load-more from a refresh. With index at 0 nothing is given
            // back, so the page number cannot drop below 0.
            if (refreshLayout.isLoading() && index > 0) {
                index--;
            }
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 接口分类的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomePageEvent event) {
        // Only type 0 events drive this list; other types are ignored. The category name is shown
        // before the reload, so the header matches the request.
        if (event.getHomePageEvent() == 0) {
            index = 0;
            shopFoodTv.setText(event.getCategoryName());
            category = event.getCategory();
            searchselShopList();
        }
    }


    private void searchselShopList() {
        activity.showProgressDialog();
        // A sort of 0 is sent as null rather than "0". Any other value is sent as its digits, for
        // example sort 4 becomes "4".
        String sortSub = null;
        if (sort != 0) {
            sortSub = sort + "";
        }
        // The argument order puts longitude before latitude. The four null slots and the fixed
        // page size of "10" are the same for every call.
        Subscription subscription = apiWrapper.searchselShopList(index + "", "10",
                longitude, latitude, null, null, null, category, sortSub,
                null, clientId).subscribe(activity.newSubscriber(new Action1<ShopBean.DataBean>() {
            @Override
            public void call(ShopBean.DataBean bean) {
                // index is read when the reply arrives, not when the request was sent, so the
                // branch follows the page number at that moment.
                if (index == 0) {
                    contentAdapter.setAllList(bean.getShopList());
                    categoryList = bean.getCategoryList();
                } else {
                    // Appends to the existing list. A failed load-more gives its index back in
                    // getPostErro, so the page is asked for again.
                    contentAdapter.addArrayList(-1, bean.getShopList());
                }
                // On success the dialog and both indicators are closed here. When an ErrorEvent
                // arrives, the indicators are closed in getPostErro instead.
                activity.dismissProgressDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        }));
        // Adding the subscription to the activity's composite ties its lifetime to that composite.
        activity.mCompositeSubscription.add(subscription);
    }

    @OnClick({R.id.shop_food_ll, R.id.ll_default, R.id.ll_price, R.id.ll_distance, R.id.ll_sentiment})
    public void onViewClicked(View view) {
        // Every sort click starts again from page 0, because the new sort replaces the list
        // instead of extending it. The category popup resets the page when a row is chosen.
        if (view.getId() != R.id.shop_food_ll) {
            index = 0;
        }
        switch (view.getId()) {
            case R.id.shop_food_ll:
                showPopListView();
                break;
            case R.id.ll_default:
                sort = 0;
                setTitle();
                searchselShopList();
                break;
            case R.id.ll_price:
                // Price and distance start ascending. For example, a first tap on price sets 1, a
                // second sets 2, and a third sets 1 again.
                if (sort == 1) {
                    sort = 2;
                    searchselShopList();
                } else {
                    sort = 1;
                    searchselShopList();
                }
                // setTitle runs after the request is sent and repaints the bar from the new sort
                // value.
                setTitle();
                break;
            case R.id.ll_distance:
                if (sort == 3) {
                    sort = 4;
                    searchselShopList();
                } else {
                    sort = 3;
                    searchselShopList();
                }
                setTitle();
                break;
            case R.id.ll_sentiment:
                // Unlike price and distance, the first tap on sentiment sets 6, drawn as
                // descending, and the next tap sets 5, drawn as ascending.
                if (sort == 6) {
                    sort = 5;
                    searchselShopList();
                } else {
                    sort = 6;
                    searchselShopList();
                }
                setTitle();
                break;
        }
    }

    /**
     * Every label is first reset to grey and every arrow to the neutral icon, then only the entry
     * matching sort is coloured. Default has no arrow, and a sort outside 0..6 leaves everything
     * neutral.
     */
    public void setTitle() {
        tvDistance.setTextColor(color999);
        tvDefault.setTextColor(color999);
        tvPrice.setTextColor(color999);
        tvSentiment.setTextColor(color999);

        ivDistance.setImageResource(R.mipmap.disorder);
        ivPrice.setImageResource(R.mipmap.disorder);
        ivSentiment.setImageResource(R.mipmap.disorder);
        if (sort == 0) {
            tvDefault.setTextColor(color08b9a4);
        } else if (sort == 1) {
            tvPrice.setTextColor(color08b9a4);
            ivPrice.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 2) {
            tvPrice.setTextColor(color08b9a4);
            ivPrice.setImageResource(R.mipmap.descending_order);
        } else if (sort == 3) {
            tvDistance.setTextColor(color08b9a4);
            ivDistance.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 4) {
            tvDistance.setTextColor(color08b9a4);
            ivDistance.setImageResource(R.mipmap.descending_order);
        } else if (sort == 5) {
            tvSentiment.setTextColor(color08b9a4);
            ivSentiment.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 6) {
            tvSentiment.setTextColor(color08b9a4);
            ivSentiment.setImageResource(R.mipmap.descending_order);
        }
    }


    /**
     * 弹出筛选 listview 进行适配
     */
    private void showPopListView() {
        // 设置contentView
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);
        // The list is filled before the window is built. showAsDropDown then places the full-width
        // window under shopFoodLl, offset 20 downward.
        handleListView(contentView);
        PopupWindowBuilder = new CustomPopWindow.PopupWindowBuilder(activity);
        mListPopWindow = PopupWindowBuilder
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(shopFoodLl, 0, 20);
    }

    /**
     * 处理选择的服务的类型
     */
    private void handleListView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager mManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(mManager);
        // The adapter receives the current category value, which is an id string, the initial
        // empty string, or null after 全部 was chosen.
        final PopAdapter mAdapter = new PopAdapter(activity, 2, category);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(activity,
                1, R.color.main_line));
        // categoryList is whatever the last page-0 reply stored.
        mAdapter.setAllList(categoryList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Row 0 is "全部" and clears category. Row n maps to categoryList[n-1], so the popup
                // list holds one more row than categoryList. Index goes back to 0 before the new
                // category is loaded.
                if (position == 0) {
                    shopFoodTv.setText("全部");
                    category = null;
                } else {
                    // For example, position 3 shows the name of categoryList[2] and uses its id,
                    // turned into a string, as the new category.
                    shopFoodTv.setText(categoryList.get(position - 1).getStringValue());
                    category = categoryList.get(position - 1).getId() + "";
                }
                index = 0;
                searchselShopList();
                // The popup is dismissed only after the new request has been sent.
                mListPopWindow.dissmiss();
            }
        });
    }
}
