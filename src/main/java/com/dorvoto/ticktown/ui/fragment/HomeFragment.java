/*
 * Builds the home tab. initView sets up the banner, the horizontal information list and the click
 * handling of five entry views, and initData then fills the banner and the list from two
 * independent requests. Both requests go through the hosting activity's newSubscriber and are
 * added to that activity's mCompositeSubscription. onClick maps each entry view to the screen it
 * opens.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.beans.BannerList;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.ui.activity.home.HomeFoodActivity;
import com.dorvoto.ticktown.ui.activity.home.InformationActivity;
import com.dorvoto.ticktown.ui.activity.home.RecommendedRouteActivity;
import com.dorvoto.ticktown.ui.activity.search.SearchShopActivity;
import com.dorvoto.ticktown.ui.adapter.HomeInformationAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 首页标签：首页轮播图、搜索、推荐路线/资讯/精选商家/精选商品入口和首页资讯
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Holds picture URLs only; the adapter set in initView turns each into an image.
     */
    private BGABanner bannerHome;
    private HomeInformationAdapter homeInformationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        bannerHome = (BGABanner) rootView.findViewById(R.id.banner_home);
        bannerHome.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Tying the load to the fragment lets Glide follow its lifecycle; dontAnimate
                // skips the fade-in, and a failed load shows default_icon.
                Glide.with(HomeFragment.this).load(model).error(R.drawable.default_icon).dontAnimate().into(itemView);
            }
        });
        RecyclerView rvHomeInformation = (RecyclerView) rootView.findViewById(R.id.rv_home_information);
        // Horizontal and not reversed, so information cards scroll sideways in the order the reply
        // gives.
        rvHomeInformation.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        homeInformationAdapter = new HomeInformationAdapter(activity);
        rvHomeInformation.setAdapter(homeInformationAdapter);
        // One listener serves all five views and onClick tells them apart by id, so a new entry
        // needs both an id here and a case there.
        for (int id : new int[]{R.id.tv_home_route, R.id.tv_home_information, R.id.tv_home_shop, R.id.tv_home_goods, R.id.tv_home_search}) {
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // The two requests are independent and may finish in either order; each callback touches
        // only its own view.
        Subscription banner = apiWrapper.selIndexBanner().subscribe(activity.newSubscriber(new Action1<List<BannerList.DataBean>>() {
            @Override
            public void call(List<BannerList.DataBean> dataBeans) {
                List<String> pictures = new ArrayList<>();
                for (BannerList.DataBean dataBean : dataBeans) {
                    // Only the picture URL of each banner item is kept, in reply order.
                    pictures.add(dataBean.getPictureUrl());
                }
                // The second argument is null, so only the images are set and no texts go with
                // them.
                bannerHome.setData(pictures, null);
            }
        }));
        Subscription articles = apiWrapper.selIndexArticle().subscribe(activity.newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
            @Override
            public void call(List<RecommendLineList.DataBean> dataBeans) {
                homeInformationAdapter.setAllList(dataBeans);
            }
        }));
        activity.mCompositeSubscription.add(banner);
        activity.mCompositeSubscription.add(articles);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home_route:
                startActivity(new Intent(activity, RecommendedRouteActivity.class));
                break;
            case R.id.tv_home_information:
                startActivity(new Intent(activity, InformationActivity.class));
                break;
            case R.id.tv_home_shop:
                // The shop and goods entries open the same screen; only the homecardId extra
                // differs, "0" for shops and "1" for goods.
                startActivity(new Intent(activity, HomeFoodActivity.class).putExtra("homecardId", "0"));
                break;
            case R.id.tv_home_goods:
                startActivity(new Intent(activity, HomeFoodActivity.class).putExtra("homecardId", "1"));
                break;
            case R.id.tv_home_search:
                startActivity(new Intent(activity, SearchShopActivity.class));
                break;
        }
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }
}
