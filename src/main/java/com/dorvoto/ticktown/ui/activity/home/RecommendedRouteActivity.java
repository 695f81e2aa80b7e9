/*
 * Shows recommended routes grouped by line type, with a banner on top, one tab per type and a
 * refreshable list below. initData sets up the refresh layout and the list, then requests the
 * banner and the type list. The type response rebuilds the tabs and sends a page-1 request for
 * every tab without waiting for the others. Each page response is cached in
 * recommendLineListByTypes, and the adapter shows the cached rows of the selected tab.
 * Pull-to-refresh clears that cache and repeats both requests, while load-more fetches the next
 * page for the selected tab.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.BannerList;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.GetRecommendedLineBean;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.beans.RecommendLineListByType;
import com.dorvoto.ticktown.ui.activity.search.SearchShopActivity;
import com.dorvoto.ticktown.ui.adapter.ReCommendedRouteAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.functions.Action1;

public class RecommendedRouteActivity extends BaseActivity {
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView routeRecycle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    private ReCommendedRouteAdapter adapter;
    /**
     * Banner items, cleared and refilled on each banner response so that the banner shows only the
     * latest set.
     */
    private List<BannerList.DataBean> list = new ArrayList<>();
    /**
     * Line types in tab order: tab index i maps to recommendedLines.get(i).
     */
    List<GetRecommendedLineBean.DataBean> recommendedLines = new ArrayList<>();
    /**
     * Index of the selected tab; page-1 responses reach the adapter only when they belong to it.
     */
    int tabPosition = 0;
    /**
     * Shared by all tabs and set again before each request, so it holds only the page asked for
     * last.
     */
    int pageIndex = 1;
    String pageSize = "10";
    /**
     * Type id sent by load-more; set on tab selection, or when the selected tab's first page
     * arrives.
     */
    String typeId;
    /**
     * One entry per loaded tab, keyed by the tab index as a string rather than by type id.
     */
    List<RecommendLineListByType> recommendLineListByTypes = new ArrayList<>();

    @Override
    public void initData() {
        tvTopTitle.setText("推荐路线");
        ivTopRight.setVisibility(View.VISIBLE);
        initRefreshLayout();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        routeRecycle.setLayoutManager(mLayoutManager);
        adapter = new ReCommendedRouteAdapter(mContext, 3);
        routeRecycle.setAdapter(adapter);
        routeRecycle.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass nested scroll events to its parents.
        routeRecycle.setNestedScrollingEnabled(false);
        banner();
        getRecommendedLineData();
    }

    private void getRecommendedLineData() {
        showProgressDialog();
        Subscription s = apiWrapper.getRecommendedLine()
                .subscribe(newSubscriber(new Action1<List<GetRecommendedLineBean.DataBean>>() {
                    @Override
                    public void call(List<GetRecommendedLineBean.DataBean> bean) {
                        // With no line types no tab loads, so nothing else closes the dialog.
                        if (bean.size() == 0) {
                            dismissProgressDialog();
                            refreshLayout.finishRefresh();
                        }
                        // Called even for an empty list, so the old tabs are still removed.
                        routeViewpager(bean);
                    }
                }));
        mCompositeSubscription.add(s);

    }

    private void routeViewpager(List<GetRecommendedLineBean.DataBean> bean) {
        tabLayout.removeAllTabs();
        recommendedLines = bean;
        for (int i = 0; i < bean.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(bean.get(i).getName()));
            // Each call asks for page 1 of its tab.
            load(true, bean.get(i).getId() + "", i);
        }
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                typeId = recommendedLines.get(tabPosition).getId() + "";
                for (int i = 0; i < recommendLineListByTypes.size(); i++) {
                    RecommendLineListByType recommendLineListByType = recommendLineListByTypes.get(i);
                    // If this tab's page 1 has not arrived yet, nothing changes here; that
                    // response fills the adapter later because tabPosition now matches.
                    if (recommendLineListByType.getTypeId().equals(tabPosition + "")) {
                        adapter.setAllList(recommendLineListByType.getData());
                        return;
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    //数据加载
    private void load(final boolean isRefresh, final String id, final int position) {
        showProgressDialog();
        // With a size of "10", a refresh sends page 1 and each load-more the tab's next page.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            // Each tab pages on its own: the next page follows the rows that tab already holds,
            // so a load-more past the end asks for the same page again.
            for (RecommendLineListByType byType : recommendLineListByTypes) {
                if (byType.getTypeId().equals(position + "")) {
                    // Example: a tab holding 20 rows gives (20 + 9) / 10 + 1 = 3.
                    pageIndex = (byType.getData().size() + Integer.parseInt(pageSize) - 1) / Integer.parseInt(pageSize) + 1;
                }
            }
        }
        Subscription s = apiWrapper.getListPageByTypeId(id, pageIndex + "", pageSize)
                .subscribe(newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
                    @Override
                    public void call(List<RecommendLineList.DataBean> dataBean) {
                        // One handler serves refresh and load-more alike, so both finish calls are
                        // made every time.
                        dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        if (isRefresh) {
                            // Tabs answer in any order, which is why entries are looked up by
                            // their key and not by their place in the list.
                            recommendLineListByTypes.add(new RecommendLineListByType(position + "", dataBean));
                            if (tabPosition == position) {
                                typeId = recommendedLines.get(position).getId() + "";
                                // Pages of the other tabs stay in the cache until their tab is
                                // selected.
                                adapter.setAllList(dataBean);
                            }
                        } else {
                            for (int i = 0; i < recommendLineListByTypes.size(); i++) {
                                if (recommendLineListByTypes.get(i).getTypeId().equals(position + "") && dataBean != null) {
                                    // Appends the page to the rows this tab already holds and
                                    // hands the whole accumulated list to the adapter; a null page
                                    // is skipped.
                                    recommendLineListByTypes.get(i).getData().addAll(dataBean);
                                    adapter.setAllList(recommendLineListByTypes.get(i).getData());
                                }
                            }
                        }
                    }
                }));
        mCompositeSubscription.add(s);
    }

    //广告
    private void banner() {
        Subscription subscription = apiWrapper.selArticleBanner("3")
                .subscribe(newSubscriber(new Action1<List<BannerList.DataBean>>() {
                    @Override
                    public void call(List<BannerList.DataBean> adds) {
                        list.clear();
                        list.addAll(adds);
                        bannerNormal.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                            @Override
                            public BannerViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                        // start begins the banner's automatic paging.
                        bannerNormal.start();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    @Subscribe
    public void getPostErro(ErrorEvent event) {
        // The refreshLayout check covers events that arrive once the views have been unbound.
        boolean Errorevent = (event != null) & (refreshLayout != null);
        if (Errorevent) {
            // Passing false ends each animation as failed.
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public boolean haveEventBus() {
        // Opts this screen into the event bus, which getPostErro needs in order to receive
        // ErrorEvent posts.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommendroute;
    }

    @Override
    protected void onDestroy() {
        if (bannerNormal != null) {
            // Stops the banner's paging before the activity is torn down.
            bannerNormal.pause();
        }
        super.onDestroy();
    }

    @OnClick({R.id.img_top_back, R.id.iv_top_right})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.iv_top_right:
                i = new Intent(this, SearchShopActivity.class);
                i.putExtra("type", 3);
                startActivity(i);
                break;
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first keeps refresh responses from landing beside old entries for the
                // same tab.
                recommendLineListByTypes.clear();
                banner();
                getRecommendedLineData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is worked out inside load from the rows cached for this tab.
                load(false, typeId, tabPosition);
            }
        });
    }
}
