/*
 * Wires four shop-detail views in ContentFragmentShop's layout to its onViewClicked method with
 * ButterKnife. The constructor finds each required view by id, keeps it in its own field and
 * attaches a DebouncingOnClickListener that forwards the clicked view. unbind later removes those
 * listeners and drops the references. No fields of the fragment are assigned, only click handling.
 */
package com.dorvoto.ticktown.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ContentFragmentShop$$ViewBinder<T extends ContentFragmentShop> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * target and the four view fields are held only while the binding lasts; unbind can be called
   * once.
   */
  protected static class InnerUnbinder<T extends ContentFragmentShop> implements Unbinder {
    protected T target;

    private View view2131296442;

    private View view2131296443;

    private View view2131296444;

    private View view2131296445;

    /**
     * findRequiredView throws if any of the four ids is missing from the layout, so all four must
     * exist in fragment_contentshop.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.content_shopdetail, "method 'onViewClicked'");
      view2131296442 = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled,
      // so rapid taps do not open several detail screens.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.content_shopdetail2, "method 'onViewClicked'");
      view2131296443 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.content_shopdetail3, "method 'onViewClicked'");
      view2131296444 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.content_shopdetail4, "method 'onViewClicked'");
      view2131296445 = view;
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
      // A second unbind fails here because target was cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Listeners are removed before the references are dropped, so the views no longer hold
      // callbacks that reach the fragment.
      view2131296442.setOnClickListener(null);
      view2131296442 = null;
      view2131296443.setOnClickListener(null);
      view2131296443 = null;
      view2131296444.setOnClickListener(null);
      view2131296444 = null;
      view2131296445.setOnClickListener(null);
      view2131296445 = null;

      this.target = null;
    }
  }
}
