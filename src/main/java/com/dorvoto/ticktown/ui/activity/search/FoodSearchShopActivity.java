/*
 * Shop search screen that subscribes to no events and needs no setup; its only behavior is routing
 * clicks, where the back view closes it and the goods-details view opens ShopDetailsActivity.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;

public class FoodSearchShopActivity extends BaseActivity {
    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_search_shop;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.home_food_back, R.id.food_search_shop_gooddetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_food_back:
                finish();
                break;
            case R.id.food_search_shop_gooddetails:
                // This screen is not finished here, so going back from shop details returns to it.
                startActivity(new Intent(FoodSearchShopActivity.this, ShopDetailsActivity.class));
                break;
        }
    }
}
