/*
 * Binds MyCouponsActivity's title, top-right text, no-coupons text, list, tab bar and refresh
 * layout by resource id. It sends clicks on the top-right text, the no-coupons text and the back
 * image to onViewClicked. The constructor does every lookup when bind is called and keeps the
 * three clicked views. unbind nulls the six activity fields, detaches the three listeners and
 * clears target, so it can run only once.
 */
package com.dorvoto.ticktown.ui.activity.coupons;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCouponsActivity$$ViewBinder<T extends MyCouponsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCouponsActivity> implements Unbinder {
    protected T target;

    private View view2131297293;

    private View view2131297257;

    private View view2131296671;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Looked up untyped so the same view can be cast into the field and also given a click
      // listener.
      view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
      target.tvTopRight = (TextView) finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
      view2131297293 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      // tvNoCoupons is both a field, which the activity shows in choose mode, and a click source
      // that returns an empty coupon choice.
      view = finder.findRequiredView(source, R.id.tv_no_coupons, "field 'tvNoCoupons' and method 'onViewClicked'");
      target.tvNoCoupons = (TextView) finder.castView(view, R.id.tv_no_coupons, "field 'tvNoCoupons'");
      view2131297257 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These three views are fields only and get no listener.
      target.myCouponsRecycle = finder.findRequiredViewAsType(source, R.id.my_coupons_recycle, "field 'myCouponsRecycle'", RecyclerView.class);
      target.couponsTabLayout = finder.findRequiredViewAsType(source, R.id.coupons_tabLayout, "field 'couponsTabLayout'", XTabLayout.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      // The back image has no field, so only the saved view keeps it for unbinding.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      view2131296671 = view;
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
      // A second unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopRight = null;
      target.tvTopTitle = null;
      target.tvNoCoupons = null;
      target.myCouponsRecycle = null;
      target.couponsTabLayout = null;
      target.refreshLayout = null;

      // Detaching the listeners drops the references that the anonymous listeners keep to target.
      view2131297293.setOnClickListener(null);
      view2131297293 = null;
      view2131297257.setOnClickListener(null);
      view2131297257 = null;
      view2131296671.setOnClickListener(null);
      view2131296671 = null;

      this.target = null;
    }
  }
}
