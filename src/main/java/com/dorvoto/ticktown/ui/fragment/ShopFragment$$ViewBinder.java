/*
 * Attaches ShopFragment's tab layout, pager and cart count text to views in the layout, and routes
 * clicks on the search and cart views to target.onViewClicked. bind hands the work to an
 * InnerUnbinder. Its constructor performs the lookups and keeps the two clicked views, so that
 * unbind can detach their listeners before clearing every reference.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;

public class ShopFragment$$ViewBinder<T extends ShopFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShopFragment> implements Unbinder {
    protected T target;

    /**
     * This view is kept only so unbind can remove the click listener set on it; view2131297070
     * plays the same role for the cart view.
     */
    private View view2131297125;

    private View view2131297070;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.searchShopCarNumTv = finder.findRequiredViewAsType(source, R.id.search_shop_car_num_tv, "field 'searchShopCarNumTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.shop_search, "method 'onViewClicked'");
      view2131297125 = view;
      // DebouncingOnClickListener ignores repeat clicks that arrive before its posted reset runs,
      // then passes the clicked view to onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.search_shop_car, "method 'onViewClicked'");
      view2131297070 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabLayout = null;
      target.viewPager = null;
      target.searchShopCarNumTv = null;

      // Listeners are cleared before the references are dropped, so neither view calls back into
      // the fragment after unbind.
      view2131297125.setOnClickListener(null);
      view2131297125 = null;
      view2131297070.setOnClickListener(null);
      view2131297070 = null;

      this.target = null;
    }
  }
}
