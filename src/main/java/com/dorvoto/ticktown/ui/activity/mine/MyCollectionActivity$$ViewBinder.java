/*
 * Binds MyCollectionActivity's header title, top-right icon, tab strip, pager, cart icon and cart
 * count to views found in source. Clicks on the top-right icon, the cart icon and the back image
 * all go to onViewClicked(View), which tells them apart by id. The inner unbinder keeps those
 * three views so that unbind can remove their listeners, and then it clears all six activity
 * fields. A second unbind throws.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCollectionActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these three views is kept only so that unbind can detach its click listener.
     */
    private View ivTopRightView;

    private View searchShopCarView;

    private View topBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      View view;
      // The description string names both the field and the method, and appears only in the error
      // thrown when the view is missing.
      view = finder.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
      // castView throws if the view found under this id is not an ImageView.
      target.ivTopRight = (ImageView) finder.castView(view, R.id.iv_top_right, "field 'ivTopRight'");
      ivTopRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The tab strip and pager are typed lookups, so a view of another class under either id
      // fails at bind time.
      target.collectionTabLayout = finder.findRequiredViewAsType(source, R.id.collection_tabLayout, "field 'collectionTabLayout'", XTabLayout.class);
      target.collectionViewPager = finder.findRequiredViewAsType(source, R.id.collection_viewPager, "field 'collectionViewPager'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.search_shop_car, "field 'searchShopCar' and method 'onViewClicked'");
      target.searchShopCar = (ImageView) finder.castView(view, R.id.search_shop_car, "field 'searchShopCar'");
      searchShopCarView = view;
      // Same debounced forwarding as the top-right icon; onViewClicked separates them by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The count text view is bound as a field only and gets no click handling.
      target.searchShopCarNumTv = finder.findRequiredViewAsType(source, R.id.search_shop_car_num_tv, "field 'searchShopCarNumTv'", TextView.class);
      // The back image has no activity field; it is looked up only to wire its click.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      topBackView = view;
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
      // The null check makes a repeated unbind throw instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.ivTopRight = null;
      target.collectionTabLayout = null;
      target.collectionViewPager = null;
      target.searchShopCar = null;
      target.searchShopCarNumTv = null;

      // All three listeners are removed before the views are dropped, so the views no longer hold
      // a reference to the target.
      ivTopRightView.setOnClickListener(null);
      ivTopRightView = null;
      searchShopCarView.setOnClickListener(null);
      searchShopCarView = null;
      topBackView.setOnClickListener(null);
      topBackView = null;

      this.target = null;
    }
  }
}
