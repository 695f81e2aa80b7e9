/*
 * Wires the two clickable views of the shop search screen to the activity's onViewClicked.
 * Building an InnerUnbinder looks up both views by id and attaches the click listeners. unbind
 * later detaches the listeners and drops every reference the unbinder holds.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class FoodSearchShopActivity$$ViewBinder<T extends FoodSearchShopActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target and each view that got a listener, so unbind can reach them again; one
     * instance serves one bind call.
     */
    protected static class InnerUnbinder<T extends FoodSearchShopActivity> implements Unbinder {
        protected T target;
        private View homeFoodBackView;
        private View foodSearchShopGoodDetailsView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            View view;
            // findRequiredView fails with the given description when the layout has no view with
            // this id, so both ids must exist in the bound layout.
            view = finder.findRequiredView(source, R.id.home_food_back, "method 'onViewClicked'");
            homeFoodBackView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
            view = finder.findRequiredView(source, R.id.food_search_shop_gooddetails, "method 'onViewClicked'");
            foodSearchShopGoodDetailsView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onViewClicked(clicked);
                }
            });
        }

        @Override
        public void unbind() {
            // A second unbind call finds target null and throws, rather than touching views that
            // were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            homeFoodBackView.setOnClickListener(null);
            homeFoodBackView = null;
            foodSearchShopGoodDetailsView.setOnClickListener(null);
            foodSearchShopGoodDetailsView = null;

            this.target = null;
        }
    }
}
