/*
 * Binds InformationActivity to its layout. bind creates an InnerUnbinder whose constructor fills
 * the activity's banner, title bar, tab strip, list and refresh layout fields. It also routes
 * clicks on the top-left back icon and the top-right icon to the activity's onViewClicked. Every
 * lookup is a required one, so a missing id stops binding at that point. unbind clears every
 * field, detaches both listeners through the view references kept here, and throws if it is called
 * again.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class InformationActivity$$ViewBinder<T extends InformationActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InformationActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the back icon's click listener.
     */
    private View view2131296671;

    /**
     * Held so unbind can remove the top-right icon's click listener.
     */
    private View view2131296721;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.bannerNormal = finder.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = (ImageView) finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      view2131296671 = view;
      // The debouncing listener drops a click that follows another too closely, so a double tap
      // does not finish the screen or open the search twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
      target.ivTopRight = (ImageView) finder.castView(view, R.id.iv_top_right, "field 'ivTopRight'");
      view2131296721 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The tab strip is cast to XTabLayout rather than the design library's TabLayout, matching
      // the field type the activity declares.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.swipeTarget = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bannerNormal = null;
      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.ivTopRight = null;
      target.tabLayout = null;
      target.swipeTarget = null;
      target.refreshLayout = null;

      view2131296671.setOnClickListener(null);
      view2131296671 = null;
      view2131296721.setOnClickListener(null);
      view2131296721 = null;

      // Clearing target last makes any later unbind throw rather than touch the nulled views.
      this.target = null;
    }
  }
}
