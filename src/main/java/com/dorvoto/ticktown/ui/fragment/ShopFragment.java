/*
 * Hosts a two-page pager of MerchantsFragment and GoodsFragment under a tab bar, with a search
 * button and a shopping-cart badge. initData builds the pages and requests the cart count. A
 * HomePageEvent switches the page, and a "selGoodsCatCount" MessageEvent with its flag set
 * requests the count again. The selected page sets type, which the search button passes to
 * SearchShopActivity, while the cart button opens CarActivity.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.activity.HomePageEvent;
import com.dorvoto.ticktown.ui.activity.search.SearchShopActivity;
import com.dorvoto.ticktown.ui.activity.shop.CarActivity;
import com.dorvoto.ticktown.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商城界面
 */

public class ShopFragment extends BaseFragment {

    /**
     * type is 1 while page 0 is selected and 0 on the other page; it starts at 1 to match the
     * first page shown.
     */
    int type=1;

    TextView searchShopCarNumTv;

    XTabLayout tabLayout;


    /**
     * fragments and titles are index-aligned, and getCount reads titles, so the two lists must
     * stay the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titles.add("精选商家");
        titles.add("精选商品");

        fragments.add(new MerchantsFragment());
        fragments.add(new GoodsFragment());


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0){
                    type=1;
                }else{
                    type=0;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

        };
        viewPager.setAdapter(fragmentPagerAdapter);
        // The offscreen limit equals the page count, which is 2, so both child fragments stay
        // loaded while the user switches pages.
        viewPager.setOffscreenPageLimit(fragmentPagerAdapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager runs once now and again from the tab layout's message queue, after
        // the current pass finishes.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });

        selGoodsCatCount();
    }

    /**
     * 切换页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomePageEvent event) {
        int homePageEvent = event.getHomePageEvent();
        // The event's value is used directly as the page index; ViewPager clamps out-of-range
        // values to the first or last page.
        viewPager.setCurrentItem(homePageEvent);
    }

    /**
     * 刷新购物车数量
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String originClass = event.getOriginClass();
        if (TextUtils.isEmpty(originClass))
            return;
        switch (originClass) {
            case "selGoodsCatCount":
                // Only an event whose flag is true triggers a new count request.
                if (event.isBooleanFlag()){
                    selGoodsCatCount();
                }
                break;
        }
    }
    private void selGoodsCatCount() {
        String id = SpUtil.getInstance(activity).getSpString("UserId", "");
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where the badge is updated.
        Subscription subscription = apiWrapper.selGoodsCatCount(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<String>() {
                    @Override
                    public void call(final String s) {
                        // An empty result or "0" hides the badge, 1 to 98 shows the number, and 99
                        // or more shows "99+". For example, "120" shows "99+", and so does "99",
                        // because the test is < 99.
                        if (GlideUtils.stringIsNull(s)) {
                            searchShopCarNumTv.setVisibility(View.GONE);
                        }
                        else {
                            if (Integer.parseInt(s)==0){
                                searchShopCarNumTv.setVisibility(View.GONE);
                            }else {
                                searchShopCarNumTv.setVisibility(View.VISIBLE);
                                if (Integer.parseInt(s)<99){
                                    searchShopCarNumTv.setText(s);
                                }else {
                                    searchShopCarNumTv.setText("99+");
                                }
                            }
                        }
                    }
                }));
        activity.mCompositeSubscription.add(subscription);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Both bound click views arrive here. The search view opens SearchShopActivity with type as
     * the "type" extra, and the cart view opens CarActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_search:
                Intent intent=new Intent(activity,SearchShopActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
            case R.id.search_shop_car://购物车
                startActivity(new Intent(activity, CarActivity.class));
                break;
        }
    }



}
