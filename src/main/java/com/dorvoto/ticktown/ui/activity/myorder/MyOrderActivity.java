/*
 * Lists the user's orders in six tabs, each a MyOrderFragment created with its tab index as a
 * string. The tabs are shown through a FragmentPagerAdapter and linked to the XTabLayout. The
 * cardId extra selects the starting tab, the back image closes the screen and the right image
 * opens OrderSearchActivity. The running instance is exposed through the static activity field
 * from initData until onDestroy.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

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
import com.dorvoto.ticktown.ui.activity.search.OrderSearchActivity;
import com.dorvoto.ticktown.ui.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity {


    ImageView imgTopBack;
    TextView tvTopTitle;
    XTabLayout orderTabLayout;
    ViewPager orderViewPager;
    ImageView ivTopRight;
    public static MyOrderActivity activity;
    private List<MyOrderFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        activity = this;
        tvTopTitle.setText("我的订单");
        // The header's right image serves as the search button on this screen.
        ivTopRight.setVisibility(View.VISIBLE);
        String cardId = getIntent().getStringExtra("cardId");
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("售后");

        for (int i = 0; i < titles.size(); i++) {
            // Tab i gets the argument "i"; for example the 待发货 tab is at index 2 and gets "2".
            MyOrderFragment order = MyOrderFragment.getInstance(i + "");
            fragments.add(order);
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        orderViewPager.setAdapter(adapter);
        // The limit equals the page count of 6, so no fragment is destroyed when swiping between
        // tabs.
        orderViewPager.setOffscreenPageLimit(adapter.getCount());
        orderTabLayout.setupWithViewPager(orderViewPager);
        // cardId must be a numeric string; for example "3" opens the 待收货 tab, while a missing or
        // non-numeric value makes parseInt throw.
        orderViewPager.setCurrentItem(Integer.parseInt(cardId));
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.iv_top_right://搜索
                startActivity(new Intent(this, OrderSearchActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }
}
