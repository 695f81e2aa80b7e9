/*
 * Binds ChooseAddressActivity's title, top-right text, add-address text and address list by
 * resource id, and sends clicks on the top-right text, the add-address text and the back image to
 * the activity's onViewClicked. bind creates an InnerUnbinder whose constructor does every lookup
 * and listener hookup at once. It keeps each clicked view so that unbind can later detach its
 * listener. unbind also nulls the activity's view fields, and it may run only once per binding.
 */
package com.dorvoto.ticktown.ui.activity.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ChooseAddressActivity$$ViewBinder<T extends ChooseAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the three clicked views so that unbinding can undo exactly what the
   * constructor set up.
   */
  protected static class InnerUnbinder<T extends ChooseAddressActivity> implements Unbinder {
    protected T target;

    private View view2131297293;

    private View view2131296292;

    private View view2131296671;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      // The view is looked up untyped first because it is used twice: castView puts it into the
      // field, and it also gets a click listener.
      view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
      target.tvTopRight = (TextView) finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
      view2131297293 = view;
      // Clicks arrive through doClick, and the debouncing base class filters rapid repeat taps
      // before they reach onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.add_address_tv, "field 'addAddressTv' and method 'onViewClicked'");
      target.addAddressTv = (TextView) finder.castView(view, R.id.add_address_tv, "field 'addAddressTv'");
      view2131296292 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.addressRv = finder.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", RecyclerView.class);
      // The back image gets a click handler but no activity field, so it is kept only in the saved
      // view.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      view2131296671 = view;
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
      // target is cleared at the end of the first unbind, so a second call finds null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.tvTopRight = null;
      target.addAddressTv = null;
      target.addressRv = null;

      // Removing the listeners drops the references that the anonymous listeners hold to the
      // target activity.
      view2131297293.setOnClickListener(null);
      view2131297293 = null;
      view2131296292.setOnClickListener(null);
      view2131296292 = null;
      view2131296671.setOnClickListener(null);
      view2131296671 = null;

      this.target = null;
    }
  }
}
