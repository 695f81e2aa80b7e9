/*
 * Connects the add/edit address form's layout to AppendAddressActivity. The InnerUnbinder
 * constructor fills thirteen view fields. It gives three views (the back icon, the right header
 * text and the location text) debounced click listeners that call the activity's onViewClicked. It
 * keeps each of those three views so unbind can detach their listeners. unbind nulls every field,
 * removes the listeners and clears target, so a binding can be undone only once.
 */
package com.dorvoto.ticktown.ui.activity.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class AppendAddressActivity$$ViewBinder<T extends com.dorvoto.ticktown.ui.activity.address.AppendAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.dorvoto.ticktown.ui.activity.address.AppendAddressActivity> implements Unbinder {
    protected T target;

    /**
     * The back icon, kept so unbind can detach its listener.
     */
    private View view2131296671;

    /**
     * The right header text, kept for the same reason.
     */
    private View view2131297293;

    /**
     * The location text, kept for the same reason.
     */
    private View view2131296308;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // statusBar and lineView are plain View fields, so they are looked up without a class check.
      target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
      // A view that is both a field and a click target is found once. castView then stores that
      // same instance in the field, so the field and the listener share one view.
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      view2131296671 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The lookup fails, naming the quoted field, when the id is missing or the view is of
      // another class.
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
      target.tvTopRight = finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
      view2131297293 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivTopRight = finder.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
      target.lineView = finder.findRequiredView(source, R.id.lineView, "field 'lineView'");
      target.bgTitle = finder.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
      target.llTitle = finder.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
      target.appendNameEt = finder.findRequiredViewAsType(source, R.id.append_name_et, "field 'appendNameEt'", EditText.class);
      target.appendPhoneEt = finder.findRequiredViewAsType(source, R.id.append_phone_et, "field 'appendPhoneEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.append_location_tv, "field 'appendLocationTv' and method 'onViewClicked'");
      target.appendLocationTv = finder.castView(view, R.id.append_location_tv, "field 'appendLocationTv'");
      view2131296308 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.appendLocationEt = finder.findRequiredViewAsType(source, R.id.append_location_et, "field 'appendLocationEt'", EditText.class);
      target.appendDefaultCb = finder.findRequiredViewAsType(source, R.id.append_default_cb, "field 'appendDefaultCb'", CheckBox.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reached on a second unbind, because target is cleared as the last step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.statusBar = null;
      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.tvTopRight = null;
      target.ivTopRight = null;
      target.lineView = null;
      target.bgTitle = null;
      target.llTitle = null;
      target.appendNameEt = null;
      target.appendPhoneEt = null;
      target.appendLocationTv = null;
      target.appendLocationEt = null;
      target.appendDefaultCb = null;

      // Listeners are removed through the kept references, because the matching fields have
      // already been nulled above.
      view2131296671.setOnClickListener(null);
      view2131296671 = null;
      view2131297293.setOnClickListener(null);
      view2131297293 = null;
      view2131296308.setOnClickListener(null);
      view2131296308 = null;

      this.target = null;
    }
  }
}
