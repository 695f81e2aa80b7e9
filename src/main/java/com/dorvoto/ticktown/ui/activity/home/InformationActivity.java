/*
 * Shows a news screen: a banner carousel on top, a tab strip built from the daily recommendation
 * categories, and a paged list of recommended routes for the selected tab. initData sets up the
 * list and starts the banner and category requests. The category response creates one tab per
 * entry and fires a first-page load for each, and each load caches its rows in
 * recommendLineListByTypes under that tab's index. Selecting a tab swaps the adapter to that tab's
 * cached rows, pull-to-refresh clears the cache and starts over, and load-more appends the next
 * page to the current tab. Network errors arrive through the event bus and end the refresh
 * indicators.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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

import rx.Subscription;
import rx.functions.Action1;

public class InformationActivity extends BaseActivity {
    MZBannerView bannerNormal;
    XTabLayout tabLayout;
    RecyclerView swipeTarget;
    SmartRefreshLayout refreshLayout;
    ImageView imgTopBack;
    TextView tvTopTitle;
    ImageView ivTopRight;
    private ReCommendedRouteAdapter adapter;

    /**
     * Banner pages, refilled in place on each banner response.
     */
    private List<BannerList.DataBean> list = new ArrayList<>();
    /**
     * On a refresh load the page index is reset to 1; a load-more asks for the next page of the
     * tab it loads.
     */
    int pageIndex=0;
    /**
     * Kept as a string to pass straight to getListPageByTypeId, and parsed back to 10 for the page
     * arithmetic in load.
     */
    String pageSize="10";
    /**
     * Server id of the tab that load-more targets; stays null until the current tab's first page
     * arrives or a tab is selected.
     */
    String typeId;
    /**
     * Cache of loaded rows, one entry per tab, keyed by the tab index as a string ("0", "1", ...)
     * rather than by server id.
     */
    List<RecommendLineListByType> recommendLineListByTypes = new ArrayList<>();
    /**
     * Categories behind the tabs; entry i matches tab i and cache key "i".
     */
    List<GetRecommendedLineBean.DataBean> recommendedLines = new ArrayList<>();
    /**
     * Index of the selected tab; starting at 0 lets the first tab's rows be shown as soon as they
     * arrive.
     */
    int tabPosition=0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("资讯");
        ivTopRight.setVisibility(View.VISIBLE);
        initRefreshLayout();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //准备好recyclerview的数据源和适配器
        swipeTarget.setLayoutManager(linearLayoutManager);
        // The adapter must exist before any request starts, because the load callbacks hand their
        // rows straight to it.
        adapter = new ReCommendedRouteAdapter(mContext,4);
        swipeTarget.setAdapter(adapter);

        // Lets RecyclerView skip re-measuring itself when setAllList changes the rows.
        swipeTarget.setHasFixedSize(true);
        swipeTarget.setNestedScrollingEnabled(false);
        banner();
        getDailyRecommendation();
    }

    private void load(boolean isRefush, String type_id, int position){
        showProgressDialog();
        if(isRefush){
            pageIndex=1;
        }else {
            // Each tab pages on its own: the next page follows the rows that tab already holds,
            // so a load-more past the end asks for the same page again.
            for (RecommendLineListByType byType : recommendLineListByTypes) {
                if (byType.getTypeId().equals(position + "")) {
                    // Rounds the cached row count up to whole pages and adds one: 20 cached rows
                    // give (20 + 9) / 10 + 1 = 3, and an empty list gives 1. If no entry matches
                    // the position, pageIndex keeps its previous value.
                    pageIndex = (byType.getData().size() + Integer.parseInt(pageSize) - 1) / Integer.parseInt(pageSize) + 1;
                }
            }
        }
        Subscription subscription = apiWrapper.getListPageByTypeId(type_id,pageIndex+"",pageSize)
                .subscribe(newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
                    @Override
                    public void call(List<RecommendLineList.DataBean> dataBeans) {
                        dismissProgressDialog();
                        // Both indicators are finished because this callback serves both
                        // pull-to-refresh and load-more.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        if(isRefush){
                            // Refresh responses for several tabs can arrive in any order, so each
                            // adds its own entry, and only the one for the selected tab updates
                            // the list and typeId.
                            recommendLineListByTypes.add(new RecommendLineListByType(position+"",dataBeans));
                            if(tabPosition==position) {
                                typeId = type_id;
                                adapter.setAllList(dataBeans);
                            }
                        }else {
                            // Appends to this tab's cached list and shows the whole grown list; a
                            // null response leaves both the cache and the list unchanged.
                            for (int i=0;i<recommendLineListByTypes.size();i++){
                                if(recommendLineListByTypes.get(i).getTypeId().equals(position+"")){
                                    if(dataBeans!=null){
                                        recommendLineListByTypes.get(i).getData().addAll(dataBeans);
                                        adapter.setAllList(recommendLineListByTypes.get(i).getData());
                                    }
                                }
                            }
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
    private void getDailyRecommendation() {
        showProgressDialog();
        Subscription subscribe = apiWrapper.getDailyRecommendation()
                .subscribe(newSubscriber(new Action1<List<GetRecommendedLineBean.DataBean>>() {
                    @Override
                    public void call(List<GetRecommendedLineBean.DataBean> dataBeans) {
                        // Without categories no load runs, so this branch ends the refresh,
                        // dismisses the dialog and clears the old tabs itself.
                        if(dataBeans.size()==0){
                            dismissProgressDialog();
                            refreshLayout.finishRefresh();
                            tabLayout.removeAllTabs();
                        }else {
                            routeViewpager(dataBeans);
                        }
                    }
                }));
        mCompositeSubscription.add(subscribe);
    }
    private void routeViewpager(List<GetRecommendedLineBean.DataBean> dataBeans){
        //准备tablayout的数据源
        tabLayout.removeAllTabs();
        // Kept so the tab listener can map a tab position back to its category id.
        recommendedLines = dataBeans;
        for (int i = 0; i < dataBeans.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(dataBeans.get(i).getName()));
            // Passes the server id as type_id and the index i as the cache key.
            load(true,dataBeans.get(i).getId()+"",i);

        }
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // If this tab's first page has not arrived yet, no cache entry matches and the
                // list keeps showing the previous tab's rows.
                tabPosition = tab.getPosition();
                typeId = recommendedLines.get(tabPosition).getId()+"";
                for (int i=0;i<recommendLineListByTypes.size();i++){
                    RecommendLineListByType listByType = recommendLineListByTypes.get(i);
                    if(listByType.getTypeId().equals(tabPosition+"")){
                        adapter.setAllList(listByType.getData());
                        break;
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
    private void banner() {
        // The banner list is replaced wholesale and the carousel restarted on every response,
        // including responses triggered by pull-to-refresh.
        Subscription subscription = apiWrapper.selArticleBanner("2")
                .subscribe(newSubscriber(new Action1<List<BannerList.DataBean>>() {
                    @Override
                    public void call(List<BannerList.DataBean> dataBeans) {
                        list.clear();
                        list.addAll(dataBeans);
                        bannerNormal.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                            @Override
                            public BannerViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                        bannerNormal.start();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
    private void initRefreshLayout() {
        //设置监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the cache first keeps the refresh loads from adding a second entry for
                // the same tab index.
                recommendLineListByTypes.clear();
                banner();
                getDailyRecommendation();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Targets the selected tab, passing its server id and its index as the cache key.
                load(false,typeId,tabPosition);
            }
        });
    }
    /**
     * 网络连接错误时接收
     *
     * @param event 网络请求错误时传递过来的实体类
     */
    @Subscribe
    public void getPostErro(ErrorEvent event) {
        // Marks both refresh and load-more as failed, so neither indicator stays open after a
        // request error.
        if (event != null  & refreshLayout != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }
    @Override
    protected void onDestroy() {
        if (bannerNormal != null) {
            // Stops the banner's automatic page turning, started in banner(), before the activity
            // is torn down.
            bannerNormal.pause();
        }
        super.onDestroy();
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.iv_top_right:
                // Opens the shop search with type 4, the same value this screen passes to its
                // adapter.
                Intent intent = new Intent(this, SearchShopActivity.class);
                intent.putExtra("type",4);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
