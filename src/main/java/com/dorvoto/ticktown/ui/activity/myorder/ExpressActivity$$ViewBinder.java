/*
 * Binds ExpressActivity's views by resource id into the activity's package-visible fields and
 * routes taps on the back image to onViewClicked. The returned Unbinder later clears those fields
 * and the listener.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ExpressActivity$$ViewBinder<T extends ExpressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExpressActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener, since this view has no matching field on the
     * activity.
     */
    private View imgTopBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.rvExpress = finder.findRequiredViewAsType(source, R.id.rv_express, "field 'rvExpress'", RecyclerView.class);
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.tvExpressName = finder.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
      target.tvExpressNum = finder.findRequiredViewAsType(source, R.id.tv_express_num, "field 'tvExpressNum'", TextView.class);
      View view;
      // The back image is looked up only to attach the listener, and DebouncingOnClickListener
      // drops a second tap that arrives before the first has been handled.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      imgTopBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call ends here, because the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvExpress = null;
      target.tvTopTitle = null;
      target.tvExpressName = null;
      target.tvExpressNum = null;

      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;

      // Nulling target last marks this binder as spent.
      this.target = null;
    }
  }
}
