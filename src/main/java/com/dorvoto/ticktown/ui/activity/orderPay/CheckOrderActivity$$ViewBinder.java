/*
 * Binds CheckOrderActivity's background image and its two click targets to the layout, and undoes
 * that binding. bind builds an InnerUnbinder whose constructor finds each view and sends clicks on
 * both targets to target.onViewClicked. The returned Unbinder later clears the image field and
 * both listeners, and it can be used only once.
 */
package com.dorvoto.ticktown.ui.activity.orderPay;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class CheckOrderActivity$$ViewBinder<T extends CheckOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here because the target has no field for this view, so this is the only way unbind can
     * detach its listener.
     */
    private View lookOrderBackView;

    private View lookOrderDetailView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.imgBg = finder.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
      // findRequiredView fails at bind time if the id is missing from the layout, rather than
      // leaving a null for the click wiring.
      view = finder.findRequiredView(source, R.id.look_order_back, "method 'onViewClicked'");
      lookOrderBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.look_order_detail, "method 'onViewClicked'");
      lookOrderDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // After the first unbind the target is null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBg = null;

      lookOrderBackView.setOnClickListener(null);
      lookOrderBackView = null;
      lookOrderDetailView.setOnClickListener(null);
      lookOrderDetailView = null;

      this.target = null;
    }
  }
}
