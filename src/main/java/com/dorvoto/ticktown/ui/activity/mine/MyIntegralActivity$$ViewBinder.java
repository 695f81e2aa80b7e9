/*
 * Binds MyIntegralActivity's points list and total text view. Clicks on the back image and the
 * rules row both go to onViewClicked(View), which tells them apart by id. The inner unbinder keeps
 * both clicked views so that unbind can detach their listeners, and then it clears the two fields.
 * Unbinding twice throws.
 */
package com.dorvoto.ticktown.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MyIntegralActivity$$ViewBinder<T extends MyIntegralActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyIntegralActivity> implements Unbinder {
    protected T target;

    private View topBackView;

    private View integralRulesView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A typed lookup, so a missing id or a view that is not a RecyclerView fails at bind time.
      target.integralRv = finder.findRequiredViewAsType(source, R.id.integral_rv, "field 'integralRv'", RecyclerView.class);
      target.tvMyIntegral = finder.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
      View view;
      // The back image has no field and is kept only for unbind.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      topBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The rules row is wired for clicks only and has no field on the activity.
      view = finder.findRequiredView(source, R.id.integral_rules_ll, "method 'onViewClicked'");
      integralRulesView = view;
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
      // Guards against a second unbind, which would otherwise call setOnClickListener on views
      // already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.integralRv = null;
      target.tvMyIntegral = null;

      topBackView.setOnClickListener(null);
      topBackView = null;
      integralRulesView.setOnClickListener(null);
      integralRulesView = null;

      // Nulling target last releases the activity and marks this unbinder as used.
      this.target = null;
    }
  }
}
