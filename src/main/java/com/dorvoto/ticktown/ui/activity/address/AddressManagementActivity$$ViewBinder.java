/*
 * Connects the address list screen's layout to its activity. bind returns an InnerUnbinder whose
 * constructor fills the title and list fields and puts debounced click listeners on the back and
 * add views; each listener calls the activity's onViewClicked. unbind reverses this by clearing
 * the fields and listeners, and it can run only once per binding.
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

public class AddressManagementActivity$$ViewBinder<T extends com.dorvoto.ticktown.ui.activity.address.AddressManagementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.dorvoto.ticktown.ui.activity.address.AddressManagementActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the back view's click listener.
     */
    private View view2131296671;

    /**
     * Holds the add view for the same reason.
     */
    private View view2131296292;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.addressRecycle = finder.findRequiredViewAsType(source, R.id.address_recycle, "field 'addressRecycle'", RecyclerView.class);
      // Click-only views are looked up without storing them in a field, and a layout that lacks
      // the id makes the lookup fail rather than return null.
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      view2131296671 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.add_address_tv, "method 'onViewClicked'");
      view2131296292 = view;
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
      // target is cleared as the last step, so a second unbind lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.addressRecycle = null;

      view2131296671.setOnClickListener(null);
      view2131296671 = null;
      view2131296292.setOnClickListener(null);
      view2131296292 = null;

      this.target = null;
    }
  }
}
