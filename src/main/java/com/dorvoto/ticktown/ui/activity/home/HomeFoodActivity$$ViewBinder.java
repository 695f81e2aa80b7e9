/*
 * Connects HomeFoodActivity to its inflated layout. bind hands the finder, target and view source
 * to an InnerUnbinder, whose constructor looks up the tab strip, search icon and pager and stores
 * them in the activity's package-visible fields. It also wires the search icon and the back button
 * to the activity's single onViewClicked handler. The returned Unbinder reverses all of this and
 * can be used only once.
 */
package com.dorvoto.ticktown.ui.activity.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class HomeFoodActivity$$ViewBinder<T extends HomeFoodActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeFoodActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the search icon's click listener.
     */
    private View view2131297125;

    /**
     * The back button has no field in the activity, so this reference is the only way unbind can
     * reach it to remove its listener.
     */
    private View view2131296619;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
      // The search icon is both a field and a click source, so it is fetched once as a plain View,
      // then cast for the field and reused for the listener.
      view = finder.findRequiredView(source, R.id.shop_search, "field 'shopSearch' and method 'onViewClicked'");
      target.shopSearch = (ImageView) finder.castView(view, R.id.shop_search, "field 'shopSearch'");
      view2131297125 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.home_food_back, "method 'onViewClicked'");
      view2131296619 = view;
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
      // A second unbind finds target already null and throws here instead of dereferencing the
      // cleared view references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabLayout = null;
      target.shopSearch = null;
      target.viewPager = null;

      view2131297125.setOnClickListener(null);
      view2131297125 = null;
      view2131296619.setOnClickListener(null);
      view2131296619 = null;

      this.target = null;
    }
  }
}
