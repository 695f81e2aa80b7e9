/*
 * Binds MyOrderActivity's back image, title, tab layout, view pager and search image into its
 * fields. Clicks on both images go to the one onViewClicked(View) method, which tells them apart
 * by view id. The Unbinder clears all five fields and both listeners, and refuses a second call.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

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

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyOrderActivity> implements Unbinder {
    protected T target;

    private View imgTopBackView;

    private View ivTopRightView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Found once as a plain View so the same instance can be cast into the field, stored for
      // unbind and given the listener.
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = (ImageView) finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      imgTopBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the clicked view through, so the handler can switch on its id.
          target.onViewClicked(p0);
        }
      });
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.orderTabLayout = finder.findRequiredViewAsType(source, R.id.order_tabLayout, "field 'orderTabLayout'", XTabLayout.class);
      target.orderViewPager = finder.findRequiredViewAsType(source, R.id.order_viewPager, "field 'orderViewPager'", ViewPager.class);
      // The view variable is reused for the second clickable image, because the back image's view
      // is already held in imgTopBackView.
      view = finder.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
      target.ivTopRight = (ImageView) finder.castView(view, R.id.iv_top_right, "field 'ivTopRight'");
      ivTopRightView = view;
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

      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.orderTabLayout = null;
      target.orderViewPager = null;
      target.ivTopRight = null;

      // Listeners are removed through the stored views rather than the activity fields, which were
      // just nulled above.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;
      ivTopRightView.setOnClickListener(null);
      ivTopRightView = null;

      this.target = null;
    }
  }
}
