/*
 * Collection screen with five tabs, each backed by a MyCollectionFragment. initData fills the tab
 * titles and builds one fragment per title. It then links the pager and the tab strip through a
 * FragmentPagerAdapter that reads both lists by position. The header icons open the collection
 * search or the shopping cart, and the back image finishes the screen.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.ui.activity.search.SearchCollectionActivity;
import com.dorvoto.ticktown.ui.activity.shop.CarActivity;
import com.dorvoto.ticktown.ui.fragment.MyCollectionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */

public class MyCollectionActivity extends BaseActivity {

    TextView tvTopTitle;
    ImageView ivTopRight;
    XTabLayout collectionTabLayout;
    ViewPager collectionViewPager;
    ImageView searchShopCar;
    TextView searchShopCarNumTv;

    /**
     * Parallel lists: the fragment at index i is the page for title i. Both are filled in
     * initData.
     */
    private List<String> titles;
    private List<MyCollectionFragment> fragments;

    /**
     * The lists are created at construction, so they already exist before initData adds to them.
     */
    public MyCollectionActivity() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        ivTopRight.setVisibility(View.VISIBLE);


        tvTopTitle.setText("我的收藏");
        titles.add("商品");
        titles.add("商家");
        titles.add("景点");
        titles.add("路线");
        titles.add("资讯");

        for (int i = 0; i < titles.size(); i++) {
            // Each fragment gets its tab index as a string, "0" through "4", and 0 as the second
            // argument.
            MyCollectionFragment instance = MyCollectionFragment.getInstance(i + "", 0);
            fragments.add(instance);
        }
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The count comes from titles; fragments has the same size because the loop adds
                // one fragment per title.
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        collectionViewPager.setAdapter(fragmentPagerAdapter);//给ViewPager设置适配器
        // The limit equals the count, 5, so every other page stays alive and switching tabs does
        // not recreate fragments.
        collectionViewPager.setOffscreenPageLimit(fragmentPagerAdapter.getCount());
        // setupWithViewPager builds the tabs from the adapter's getPageTitle values, so the tab
        // labels match titles.
        collectionTabLayout.setupWithViewPager(collectionViewPager);//将TabLayout和ViewPager关联起来。
        // Page 0 is the first tab.
        collectionViewPager.setCurrentItem(0);
    }

    /**
     * Routes the three ids wired by the binder; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.iv_top_right:
                startActivity(new Intent(this, SearchCollectionActivity.class));
                break;
            case R.id.search_shop_car:
                startActivity(new Intent(this, CarActivity.class));
                break;
        }
    }
}
