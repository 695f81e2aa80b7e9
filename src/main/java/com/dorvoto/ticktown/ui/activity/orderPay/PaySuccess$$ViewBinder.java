/*
 * Binds PaySuccess's header, result views and check button to the layout, and removes those
 * bindings again. The constructor finds each required view and casts it to the field's type. It
 * also connects the back image and the check button to target.onViewClicked through debouncing
 * listeners. unbind nulls the five fields and both listeners and then the target, so a second call
 * throws.
 */
package com.dorvoto.ticktown.ui.activity.orderPay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class PaySuccess$$ViewBinder<T extends PaySuccess> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PaySuccess> implements Unbinder {
    protected T target;

    /**
     * The view references are held apart from the target's fields so that their listeners can be
     * removed after those fields are nulled.
     */
    private View imgTopBackView;

    private View btnCheckView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A view that is both a field and a click target is looked up only once. The same view is
      // cast for the field and reused for the listener.
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      imgTopBackView = view;
      // Butter Knife's DebouncingOnClickListener ignores clicks that follow too closely on an
      // accepted one, so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.imgPayResult = finder.findRequiredViewAsType(source, R.id.img_pay_result, "field 'imgPayResult'", ImageView.class);
      target.tvPayResult = finder.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
      target.btnCheck = finder.castView(view, R.id.btn_check, "field 'btnCheck'");
      btnCheckView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.imgPayResult = null;
      target.tvPayResult = null;
      target.btnCheck = null;

      // The anonymous listeners capture target, so detaching them stops the views from keeping the
      // activity reachable.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;
      btnCheckView.setOnClickListener(null);
      btnCheckView = null;

      this.target = null;
    }
  }
}
