/*
 * Connects ApplyAfterSaleActivity's header, select-all bar, totals, order number and goods list
 * views to its fields via ButterKnife. Taps on the back button, the select-all row and the submit
 * text are routed to the activity's onViewClicked. bind returns an InnerUnbinder, whose
 * constructor does the lookups, casts and listener setup. unbind nulls the eight activity fields,
 * detaches the three listeners and clears target, and can run only once per bind.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ApplyAfterSaleActivity$$ViewBinder<T extends ApplyAfterSaleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyAfterSaleActivity> implements Unbinder {
    protected T target;

    /**
     * These three views are kept only so unbind can remove their listeners; the activity has no
     * field for them.
     */
    View imgTopBackView;

    View llCarAllView;

    View appleAfterSaleTvView;

    /**
     * Every lookup uses findRequiredView, so the layout must contain all eleven ids or binding
     * fails with an error naming the quoted field or method. castView converts each view to the
     * declared type of the activity field, for example car_all_cb to ImageView and
     * rv_apply_after_sale to RecyclerView.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
      target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
      view = finder.findRequiredView(source, R.id.car_all_cb, "field 'carAllCb'");
      target.carAllCb = finder.castView(view, R.id.car_all_cb, "field 'carAllCb'");
      view = finder.findRequiredView(source, R.id.all_selector, "field 'allSelector'");
      target.allSelector = finder.castView(view, R.id.all_selector, "field 'allSelector'");
      view = finder.findRequiredView(source, R.id.car_combined_tv, "field 'carCombinedTv'");
      target.carCombinedTv = finder.castView(view, R.id.car_combined_tv, "field 'carCombinedTv'");
      view = finder.findRequiredView(source, R.id.car_total_tv, "field 'carTotalTv'");
      target.carTotalTv = finder.castView(view, R.id.car_total_tv, "field 'carTotalTv'");
      view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
      target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
      view = finder.findRequiredView(source, R.id.car_bottom_rl, "field 'carBottomRl'");
      target.carBottomRl = finder.castView(view, R.id.car_bottom_rl, "field 'carBottomRl'");
      view = finder.findRequiredView(source, R.id.rv_apply_after_sale, "field 'rvApplyAfterSale'");
      target.rvApplyAfterSale = finder.castView(view, R.id.rv_apply_after_sale, "field 'rvApplyAfterSale'");
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      imgTopBackView = view;
      // Debounced, so a second tap is ignored until the main thread resets the listener.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_car_all, "method 'onViewClicked'");
      llCarAllView = view;
      // Tapping the select-all row, not just its icon, flips every good's selection in the
      // activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.apple_after_sale_tv, "method 'onViewClicked'");
      appleAfterSaleTvView = view;
      // The submit text leads to the cause screen only when at least one good is selected.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Guards against a second unbind; target is null only after the first one has finished.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      target.tvTopTitle = null;
      target.carAllCb = null;
      target.allSelector = null;
      target.carCombinedTv = null;
      target.carTotalTv = null;
      target.tvOrderNumber = null;
      target.carBottomRl = null;
      target.rvApplyAfterSale = null;

      // Listeners are removed from the saved views rather than looked up again, because source is
      // not kept after construction.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;

      llCarAllView.setOnClickListener(null);
      llCarAllView = null;

      appleAfterSaleTvView.setOnClickListener(null);
      appleAfterSaleTvView = null;

      this.target = null;
    }
  }
}
