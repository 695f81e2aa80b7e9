/*
 * Connects the views of a BindingPhoneActivity layout to the activity's fields and click handler,
 * and later disconnects them. bind creates an InnerUnbinder. Its constructor looks up each view by
 * id in source through the Finder, fills six target fields and routes clicks on three views to
 * target.onViewClicked. The InnerUnbinder keeps the target and those three views so that unbind
 * can clear the fields, detach the listeners and drop its own references. It can do this only once
 * per binding.
 */
package com.dorvoto.ticktown.ui.activity.login;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class BindingPhoneActivity$$ViewBinder<T extends BindingPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle that undoes this binding, so the caller must keep
    // it in order to call unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BindingPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the listener; the other two view fields serve the same
     * purpose.
     */
    private View tvSendCodeView;

    private View loginBackView;

    private View btnBindingPhoneView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each findRequired call takes a description used in the error raised when the id is not
      // found in source, so a missing view fails here instead of leaving a null field.
      target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
      target.etBindingPhone = finder.findRequiredViewAsType(source, R.id.et_binding_phone, "field 'etBindingPhone'", EditText.class);
      target.etBindingCode = finder.findRequiredViewAsType(source, R.id.et_binding_code, "field 'etBindingCode'", EditText.class);
      View view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
      target.tvSendCode = (TextView) finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
      tvSendCodeView = view;
      // All three listeners forward to the same onViewClicked, which tells the buttons apart by
      // view id; the debouncing listener suppresses rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etPsw = finder.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
      target.tilPsw = finder.findRequiredViewAsType(source, R.id.til_psw, "field 'tilPsw'", TextInputLayout.class);
      view = finder.findRequiredView(source, R.id.login_back, "method 'onViewClicked'");
      loginBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_binding_phone, "method 'onViewClicked'");
      btnBindingPhoneView = view;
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
      // A second call finds target already null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.statusBar = null;
      target.etBindingPhone = null;
      target.etBindingCode = null;
      target.tvSendCode = null;
      target.etPsw = null;
      target.tilPsw = null;

      // Detaching the listeners releases the anonymous listeners, each of which holds a reference
      // to target.
      tvSendCodeView.setOnClickListener(null);
      tvSendCodeView = null;
      loginBackView.setOnClickListener(null);
      loginBackView = null;
      btnBindingPhoneView.setOnClickListener(null);
      btnBindingPhoneView = null;

      this.target = null;
    }
  }
}
