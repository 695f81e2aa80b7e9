/*
 * Loads paged recommended routes for one type id into ReCommendedRouteAdapter. initView sets up
 * the list, initData loads page 1 for the typeId argument, and setRefresh lets other code refresh
 * or load the next page, possibly for a different type id and activity. pageIndex holds the last
 * page actually received, so a failed load-more leaves it unchanged. After every successful load,
 * an ErrorEvent is posted on the default bus.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.beans.ErrorEvent;
import com.dorvoto.ticktown.beans.GetRecommendedLineBean;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.customview.FullyLinearLayoutManager;
import com.dorvoto.ticktown.ui.adapter.ReCommendedRouteAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class ReCommendedRouteFragment extends BaseFragment {
    int pageIndex = 1;
    /**
     * Sent to the server as a string exactly as written, together with the page number.
     */
    String pageSize = "10";
    RecyclerView routeRecycle;
    private ReCommendedRouteAdapter adapter;

    public static ReCommendedRouteFragment getInstance(int typeId) {
        ReCommendedRouteFragment mfFragment = new ReCommendedRouteFragment();
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        mfFragment.setArguments(args);
        return mfFragment;
    }

    /**
     * This fragment only posts to the bus and does not subscribe.
     */
    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommendedroute;
    }

    @Override
    public void initView() {
        FullyLinearLayoutManager mlayout = new FullyLinearLayoutManager(activity);
        routeRecycle.setLayoutManager(mlayout);
        adapter = new ReCommendedRouteAdapter(activity, 3);
        routeRecycle.setAdapter(adapter);
        routeRecycle.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // getArguments is null unless the fragment came from getInstance, so that factory is
        // required here.
        int typeId = getArguments().getInt("typeId");
        load(true, typeId + "", activity);
    }

    /**
     * Uses the apiWrapper and composite subscription of the activity passed in, not the fragment's
     * own. For example, with pageIndex 2 a load-more asks for page 3 and, on success, sets
     * pageIndex to 3, while a refresh asks for page 1.
     */
    private void load(final boolean isRefresh, String typeId, final BaseActivity activity) {
        final int requestPage;
        if (isRefresh) {
            requestPage = 1;
        } else {
            // Load-more requests the next page; the counter advances only once it arrives.
            requestPage = pageIndex + 1;
        }
        Subscription subscription = activity.apiWrapper.getListPageByTypeId(typeId, requestPage + "", pageSize)
                .subscribe(activity.newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
                    @Override
                    public void call(List<RecommendLineList.DataBean> arrays) {
                        // The page counter is changed only once data arrives, so a failed request
                        // cannot skip a page.
                        pageIndex = requestPage;
                        if (isRefresh) {
                            adapter.setAllList(arrays);
                        } else {
                            adapter.addArrayList(-1, arrays);
                        }
                        // Posted after the adapter update on every success, even for an empty
                        // page.
                        EventBus.getDefault().post(new ErrorEvent("Error"));
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    private void searchRecommendedLine(String productId) {
        Subscription subscription = apiWrapper.searchRecommendedLine(productId, "0", "10")
                .subscribe(activity.newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
                    @Override
                    public void call(List<RecommendLineList.DataBean> dataBeen) {
                        adapter.setAllList(dataBeen);
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /**
     * isRefresh true replaces the list with page 1; false appends the page after pageIndex.
     */
    public void setRefresh(boolean isRefresh, String typeId, BaseActivity activity) {
        load(isRefresh, typeId, activity);
    }
}
