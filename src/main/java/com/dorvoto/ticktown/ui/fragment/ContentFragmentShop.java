/*
 * Shows a fixed shop layout whose four detail entries each open ShopDetailsActivity. Click
 * handling comes from the view binder calling onViewClicked; initView and initData do nothing, and
 * the card id stored by getInstance is never read here.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseFragment;
import com.dorvoto.ticktown.ui.activity.shop.ShopDetailsActivity;

public class ContentFragmentShop extends BaseFragment {

    public static ContentFragmentShop getInstance(String cardId) {
        ContentFragmentShop fragmentShop = new ContentFragmentShop();
        Bundle bundle = new Bundle();
        // Concatenating with "" stores the string "null" when cardId is null.
        bundle.putString("cardId", "" + cardId);
        fragmentShop.setArguments(bundle);
        return fragmentShop;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contentshop;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * Every case starts ShopDetailsActivity with no extras, so the detail screen receives nothing
     * about which entry was tapped; ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content_shopdetail:
                startActivity(new Intent(activity, ShopDetailsActivity.class));
                break;
            case R.id.content_shopdetail2:
                startActivity(new Intent(activity, ShopDetailsActivity.class));
                break;
            case R.id.content_shopdetail3:
                startActivity(new Intent(activity, ShopDetailsActivity.class));
                break;
            case R.id.content_shopdetail4:
                startActivity(new Intent(activity, ShopDetailsActivity.class));
                break;
        }
    }

}
