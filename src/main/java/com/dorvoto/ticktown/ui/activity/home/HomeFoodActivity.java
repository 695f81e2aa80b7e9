/*
 * Shows two pager pages, featured merchants and featured goods, under a TabLayout, and opens on
 * the page whose index arrives in the launching intent. Each page is a ContentFragmentGoods built
 * with its page index. initData builds the titles and fragments, hands them to a
 * FragmentPagerAdapter, links the tabs to the pager and then jumps to the requested page.
 * onViewClicked handles the back and search buttons wired by the view binder.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.ui.activity.search.FoodSearchShopActivity;
import com.dorvoto.ticktown.ui.fragment.ContentFragmentGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类商铺列表
 */

public class HomeFoodActivity extends BaseActivity {

    TabLayout tabLayout;
    ImageView shopSearch;
    ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_food;
    }

    @Override
    public void initData() {
        // Must hold a numeric page index such as "0" or "1"; Integer.parseInt below throws
        // NumberFormatException if the extra is absent or not a number.
        String homeCardId = getIntent().getStringExtra("homecardId");
        //fragment必须是官方的fragment包
        titles.add("精选商家");
        titles.add("精选商品");

        // One fragment per title keeps fragments and titles the same length, so getItem and
        // getCount agree; fragment i receives "i" as its argument.
        for (int i = 0; i < titles.size(); i++) {
            ContentFragmentGoods fragment = ContentFragmentGoods.getInstance(i + "");
            fragments.add(fragment);
        }
        //创建adapter,如果Fragment非常多，可以选择FragmentStatePagerAdapter
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        //配置适配器
        viewPager.setAdapter(fragmentPagerAdapter);
        //配置viewPager左右两边预加载pager的个数
        viewPager.setOffscreenPageLimit(fragmentPagerAdapter.getCount());
        //TabLayout和ViewPager建立关系
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager, so the selected tab follows the page; an index outside
        // 0..1 is clamped by ViewPager itself.
        viewPager.setCurrentItem(Integer.parseInt(homeCardId));
        //布局完成后再次关联TabLayout和ViewPager
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * Both bound views call here; the view id decides between closing the screen and opening the
     * food shop search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_food_back:
                finish();
                break;
            case R.id.shop_search:
                startActivity(new Intent(HomeFoodActivity.this, FoodSearchShopActivity.class));
                break;
            default:
                break;
        }
    }
}
