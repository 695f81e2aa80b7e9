/*
 * Binds a ModifyPhoneActivity. bind returns an InnerUnbinder whose constructor fills five view
 * fields of the target. It also routes clicks on the send-code text, the commit text and the back
 * icon to target.onViewClicked, which dispatches by id. The three clickable views are held so that
 * unbind can detach their listeners after nulling the fields, and unbind is valid once per bind.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyPhoneActivity> implements Unbinder {
    protected T target;

    private View view2131297281;

    private View view2131297219;

    private View view2131296671;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      // The description names both the field and the click method, so the error for a missing
      // tv_send_code view points at both uses.
      view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
      target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
      view2131297281 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_commit_data, "field 'tvCommitData' and method 'onViewClicked'");
      target.tvCommitData = finder.castView(view, R.id.tv_commit_data, "field 'tvCommitData'");
      view2131297219 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The back icon gets a click listener only; the activity has no field for it, so nothing is
      // cast or stored on target.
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
      // Rejects a second unbind, because this.target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.etPhone = null;
      target.etCode = null;
      target.tvSendCode = null;
      target.tvCommitData = null;

      // Removing the listeners releases their captured reference to target.
      view2131297281.setOnClickListener(null);
      view2131297281 = null;
      view2131297219.setOnClickListener(null);
      view2131297219 = null;
      view2131296671.setOnClickListener(null);
      view2131296671 = null;

      this.target = null;
    }
  }
}
