/*
 * Binds the views and click handlers of RecommendedRouteActivity for ButterKnife. bind passes the
 * work to an InnerUnbinder. Its constructor looks up each view by resource id in the source and
 * writes it into the activity's fields. It also attaches a debouncing click listener to the
 * top-right icon and the back button, and both listeners call onViewClicked. The unbinder keeps
 * the two clicked views so that unbind can detach their listeners, then clears the activity fields
 * and its own target; a second unbind throws.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class RecommendedRouteActivity$$ViewBinder<T extends RecommendedRouteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup happens inside the constructor, so a required view that is absent fails at bind
    // time, not later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RecommendedRouteActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener; the activity's ivTopRight field is cleared
     * separately.
     */
    private View ivTopRightView;

    private View imgTopBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.bannerNormal = finder.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      // One lookup serves both the field and the click binding, so the description names both
      // uses.
      View view = finder.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
      target.ivTopRight = (ImageView) finder.castView(view, R.id.iv_top_right, "field 'ivTopRight'");
      ivTopRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      target.routeRecycle = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'routeRecycle'", RecyclerView.class);
      target.llTitle = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
      // The back button has no field, so its view is found only to attach the listener.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      imgTopBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; the target reference doubles as the bound flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bannerNormal = null;
      target.tabLayout = null;
      target.tvTopTitle = null;
      target.ivTopRight = null;
      target.refreshLayout = null;
      target.routeRecycle = null;
      target.llTitle = null;

      // Removing the listeners leaves the views holding no listener that captures the activity.
      ivTopRightView.setOnClickListener(null);
      ivTopRightView = null;
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;

      this.target = null;
    }
  }
}
