/*
 * Binds LoginActivity's views and click handlers to the inflated layout, and later undoes that
 * binding. bind creates an InnerUnbinder. Its constructor looks up each view id through the Finder
 * and stores the cast view in the matching field of the activity. For clickable ids it also
 * installs a DebouncingOnClickListener that forwards to onViewClicked. The unbinder keeps its own
 * reference to every clickable view, so unbind can still detach the listeners after the activity
 * fields are nulled. unbind may run once per binding; a second call throws.
 */
package com.dorvoto.ticktown.ui.activity.login;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

/**
 * The type bound on T lets this binder serve LoginActivity or any subclass, because every field
 * and handler is reached through T.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups and listener wiring happen at once in the constructor, so a required view
    // missing from the layout fails here rather than on the first click.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * A non-null target means the views are bound; unbind sets it back to null to mark the binding
   * as finished.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Each ClickView field keeps the view its listener was set on, separate from the target's
     * field, so unbind can reach the view after it has cleared the target's fields.
     */
    private View loginClickView;

    private View loginZhuceClickView;

    private View loginXieyiClickView;

    private View tvSendCodeClickView;

    private View btnLoginClickView;

    private View tvForgetPasswdClickView;

    private View imgQqLoginClickView;

    private View imgWxLoginClickView;

    private View imgSinaLoginClickView;

    private View ivXieyiClickView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source; the description string names the
      // field and the method, so the failure message points at this binding.
      view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
      // castView converts the found view to the declared field type, a TextView for login.
      target.login = finder.castView(view, R.id.login, "field 'login'");
      loginClickView = view;
      // The debouncing listener filters rapid repeat clicks before doClick runs, so a double tap
      // does not fire the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // login is the only id routed to the no-argument onViewClicked; every other clickable id
          // passes the clicked view so the activity can switch on its id.
          target.onViewClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.login_zhuce, "field 'loginZhuce' and method 'onViewClicked'");
      target.loginZhuce = finder.castView(view, R.id.login_zhuce, "field 'loginZhuce'");
      loginZhuceClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login_xieyi, "field 'loginXieyi' and method 'onViewClicked'");
      target.loginXieyi = finder.castView(view, R.id.login_xieyi, "field 'loginXieyi'");
      loginXieyiClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a click handler are looked up and cast to their type in one step.
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
      target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
      tvSendCodeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etPsw = finder.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
      // tilPsw must be a TextInputLayout; a different view type under that id fails at bind time.
      target.tilPsw = finder.findRequiredViewAsType(source, R.id.til_psw, "field 'tilPsw'", TextInputLayout.class);
      view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
      target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
      btnLoginClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_forget_passwd, "field 'tvForgetPasswd' and method 'onViewClicked'");
      target.tvForgetPasswd = finder.castView(view, R.id.tv_forget_passwd, "field 'tvForgetPasswd'");
      tvForgetPasswdClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.img_qq_login, "field 'imgQqLogin' and method 'onViewClicked'");
      target.imgQqLogin = finder.castView(view, R.id.img_qq_login, "field 'imgQqLogin'");
      imgQqLoginClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.img_wx_login, "field 'imgWxLogin' and method 'onViewClicked'");
      target.imgWxLogin = finder.castView(view, R.id.img_wx_login, "field 'imgWxLogin'");
      imgWxLoginClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.img_sina_login, "field 'imgSinaLogin' and method 'onViewClicked'");
      target.imgSinaLogin = finder.castView(view, R.id.img_sina_login, "field 'imgSinaLogin'");
      imgSinaLoginClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_xieyi, "field 'ivXieyi' and method 'onViewClicked'");
      target.ivXieyi = finder.castView(view, R.id.iv_xieyi, "field 'ivXieyi'");
      ivXieyiClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    /**
     * Must be called at most once per binding, after which the activity holds no views and the
     * views hold no listeners from this binding.
     */
    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching views that were
      // already detached.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Activity fields are cleared first so the activity keeps no view references once unbinding
      // is done.
      target.login = null;
      target.loginZhuce = null;
      target.loginXieyi = null;
      target.etPhone = null;
      target.etCode = null;
      target.tvSendCode = null;
      target.etPsw = null;
      target.tilPsw = null;
      target.btnLogin = null;
      target.tvForgetPasswd = null;
      target.imgQqLogin = null;
      target.imgWxLogin = null;
      target.imgSinaLogin = null;
      target.ivXieyi = null;

      // Removing the listeners drops the anonymous instances, which capture target, so the views
      // no longer lead back to the activity.
      loginClickView.setOnClickListener(null);
      loginClickView = null;
      loginZhuceClickView.setOnClickListener(null);
      loginZhuceClickView = null;
      loginXieyiClickView.setOnClickListener(null);
      loginXieyiClickView = null;
      tvSendCodeClickView.setOnClickListener(null);
      tvSendCodeClickView = null;
      btnLoginClickView.setOnClickListener(null);
      btnLoginClickView = null;
      tvForgetPasswdClickView.setOnClickListener(null);
      tvForgetPasswdClickView = null;
      imgQqLoginClickView.setOnClickListener(null);
      imgQqLoginClickView = null;
      imgWxLoginClickView.setOnClickListener(null);
      imgWxLoginClickView = null;
      imgSinaLoginClickView.setOnClickListener(null);
      imgSinaLoginClickView = null;
      ivXieyiClickView.setOnClickListener(null);
      ivXieyiClickView = null;

      // Clearing target last is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
