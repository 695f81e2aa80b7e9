/*
 * Looks up the evaluation screen's views in a source, stores them in the target activity's fields,
 * and sends clicks on the back and release buttons to the target's onViewClicked. bind only builds
 * an InnerUnbinder, whose constructor does every lookup. Its unbind reverses that work, so bind
 * must come first and unbind may run only once per binding.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.customview.ThreeLevelRatingBarView;

public class OrdereValuationActivity$$ViewBinder<T extends com.dorvoto.ticktown.ui.activity.myorder.OrdereValuationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and both clickable views so that unbind can clear exactly what the
   * constructor set.
   */
  protected static class InnerUnbinder<T extends com.dorvoto.ticktown.ui.activity.myorder.OrdereValuationActivity> implements Unbinder {
    protected T target;

    private View view2131296671;

    private View view2131296361;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails at bind time if the view is missing or has another type, and
      // the quoted text names the field in that failure message.
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.goodsThreelevelratingbarview = finder.findRequiredViewAsType(source, R.id.goods_threelevelratingbarview, "field 'goodsThreelevelratingbarview'", ThreeLevelRatingBarView.class);
      target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
      target.valuationRv = finder.findRequiredViewAsType(source, R.id.valuation_rv, "field 'valuationRv'", RecyclerView.class);
      target.llValuation = finder.findRequiredViewAsType(source, R.id.ll_valuation, "field 'llValuation'", LinearLayout.class);
      target.shopThreelevelratingbarview = finder.findRequiredViewAsType(source, R.id.shop_threelevelratingbarview, "field 'shopThreelevelratingbarview'", ThreeLevelRatingBarView.class);
      // Both buttons share one handler on the target, which tells them apart by view id. The views
      // are kept in fields so their listeners can be removed later.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      view2131296671 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_release, "method 'onViewClicked'");
      view2131296361 = view;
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
      // A null target means unbind has already run, so a second call throws instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.goodsThreelevelratingbarview = null;
      target.etContent = null;
      target.valuationRv = null;
      target.llValuation = null;
      target.shopThreelevelratingbarview = null;

      // Removing the listeners drops the anonymous classes that capture the target, so the views
      // no longer keep the activity reachable.
      view2131296671.setOnClickListener(null);
      view2131296671 = null;
      view2131296361.setOnClickListener(null);
      view2131296361 = null;

      this.target = null;
    }
  }
}
