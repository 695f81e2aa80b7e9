/*
 * Binds the cart screen's views to fields on a CarActivity and wires four of them to its
 * onViewClicked handler, then undoes all of it on request. bind creates an InnerUnbinder, whose
 * constructor does the lookup, casting and listener setup in one pass against the given source.
 * The unbinder keeps the target and the four clickable views so that unbind can null every bound
 * field and detach each listener. unbind may be called only once per binding.
 */
package com.dorvoto.ticktown.ui.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class CarActivity$$ViewBinder<T extends CarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call returns a new unbinder, so each binding must be released through the instance it
    // produced.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these four fields holds a view that got a click listener; they are kept only so
     * unbind can remove that listener later.
     */
    private View view2131296382;

    private View view2131296370;

    private View view2131296386;

    private View view2131296897;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an error that includes the description string if the id is
      // absent, so all nine views must exist in the source layout; castView then converts the view
      // to the field's declared type.
      view = finder.findRequiredView(source, R.id.car_iv, "field 'mCarIV' and method 'onViewClicked'");
      target.mCarIV = finder.castView(view, R.id.car_iv, "field 'mCarIV'");
      view2131296382 = view;
      // Clicks go through ButterKnife's debouncing listener and are forwarded with the clicked
      // view, so onViewClicked tells the four sources apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.car_all_cb, "field 'carAllCb' and method 'onViewClicked'");
      target.carAllCb = finder.castView(view, R.id.car_all_cb, "field 'carAllCb'");
      view2131296370 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // These views are bound as plain fields with no listener, so unbind only has to null them.
      target.carSelectedTv = finder.findRequiredViewAsType(source, R.id.car_selected_tv, "field 'carSelectedTv'", TextView.class);
      target.carCombinedTv = finder.findRequiredViewAsType(source, R.id.car_combined_tv, "field 'carCombinedTv'", TextView.class);
      target.carTotalTv = finder.findRequiredViewAsType(source, R.id.car_total_tv, "field 'carTotalTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.car_settlement_tv, "field 'carSettlementTv' and method 'onViewClicked'");
      target.carSettlementTv = finder.castView(view, R.id.car_settlement_tv, "field 'carSettlementTv'");
      view2131296386 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.carBottomRl = finder.findRequiredViewAsType(source, R.id.car_bottom_rl, "field 'carBottomRl'", RelativeLayout.class);
      target.carRV = finder.findRequiredViewAsType(source, R.id.car_rv, "field 'carRV'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.null_ll, "field 'nullLl' and method 'onViewClicked'");
      target.nullLl = finder.castView(view, R.id.null_ll, "field 'nullLl'");
      view2131296897 = view;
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
      // target doubles as the bound flag: it is cleared at the end, so a second unbind throws here
      // instead of calling into views that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCarIV = null;
      target.carAllCb = null;
      target.carSelectedTv = null;
      target.carCombinedTv = null;
      target.carTotalTv = null;
      target.carSettlementTv = null;
      target.carBottomRl = null;
      target.carRV = null;
      target.nullLl = null;

      // Listeners are detached before the view references are dropped, so the views no longer hold
      // anonymous listeners that capture the target.
      view2131296382.setOnClickListener(null);
      view2131296382 = null;
      view2131296370.setOnClickListener(null);
      view2131296370 = null;
      view2131296386.setOnClickListener(null);
      view2131296386 = null;
      view2131296897.setOnClickListener(null);
      view2131296897 = null;

      this.target = null;
    }
  }
}
