/*
 * Assigns GuideActivity's banner, skip text and enter button from the layout when bound, and sets
 * them to null on unbind. GuideActivity wires the skip and enter clicks through the banner, so no
 * listeners are set here.
 */
package com.dorvoto.ticktown.ui.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dorvoto.ticktown.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuideActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with the quoted field name if the id is missing or the view is not of
      // the given class.
      target.mBackgroundBanner = finder.findRequiredViewAsType(source, R.id.banner_guide_background, "field 'mBackgroundBanner'", BGABanner.class);
      target.tvGuideSkip = finder.findRequiredViewAsType(source, R.id.tv_guide_skip, "field 'tvGuideSkip'", TextView.class);
      target.btnGuideEnter = finder.findRequiredViewAsType(source, R.id.btn_guide_enter, "field 'btnGuideEnter'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mBackgroundBanner = null;
      target.tvGuideSkip = null;
      target.btnGuideEnter = null;

      this.target = null;
    }
  }
}
