/*
 * Wires a ModifyPasswordActivity to its layout. bind returns an InnerUnbinder whose constructor
 * looks up each required view in source and stores it in the matching field of the target. It also
 * attaches click listeners to the back icon, the send-code text and the commit text, and all three
 * forward to target.onViewClicked, which tells them apart by view id. The unbinder keeps those
 * three clickable views so that unbind can later clear every field and detach every listener. bind
 * must run before the activity reads its fields, and unbind may run only once.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.view.View;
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

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call creates a fresh unbinder, so every bind needs its own unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyPasswordActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; a null target marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Held only so unbind can remove the click listener from the back icon; the next two fields
     * hold the send-code and commit views for the same reason.
     */
    private View view2131296671;

    private View view2131297282;

    private View view2131297219;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from source, using the quoted description in
      // its message, so a missing view fails here at bind time rather than as a later null
      // dereference.
      target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
      // The local view is reused for each clickable view: it is cast into the target field, kept
      // in its own field for unbind, then given a listener.
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      view2131296671 = view;
      // ButterKnife's debouncing listener ignores a click that arrives while a previous debounced
      // click is still being handled, so rapid taps reach onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType also checks the view's class and fails with the description if the
      // layout element is not a TextView.
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.tvTopRight = finder.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
      target.ivTopRight = finder.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
      target.lineView = finder.findRequiredView(source, R.id.lineView, "field 'lineView'");
      target.bgTitle = finder.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
      target.tvPhoneHead = finder.findRequiredViewAsType(source, R.id.tv_phone_head, "field 'tvPhoneHead'", TextView.class);
      target.ivArrow = finder.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
      target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
      target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      target.etVerification = finder.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_send_verification_code, "field 'tvSendVerificationCode' and method 'onViewClicked'");
      target.tvSendVerificationCode = finder.castView(view, R.id.tv_send_verification_code, "field 'tvSendVerificationCode'");
      view2131297282 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llVerification = finder.findRequiredViewAsType(source, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
      target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
      target.llPassword = finder.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
      target.etConfirmPassword = finder.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
      target.llPasswordConfirm = finder.findRequiredViewAsType(source, R.id.ll_password_confirm, "field 'llPasswordConfirm'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_commit_data, "field 'tvCommitData' and method 'onViewClicked'");
      target.tvCommitData = finder.castView(view, R.id.tv_commit_data, "field 'tvCommitData'");
      view2131297219 = view;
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
      // A second unbind, or one made after the target was cleared, fails here instead of
      // dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.statusBar = null;
      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.tvTopRight = null;
      target.ivTopRight = null;
      target.lineView = null;
      target.bgTitle = null;
      target.tvPhoneHead = null;
      target.ivArrow = null;
      target.editText = null;
      target.llPhone = null;
      target.view = null;
      target.etVerification = null;
      target.tvSendVerificationCode = null;
      target.llVerification = null;
      target.etPassword = null;
      target.llPassword = null;
      target.etConfirmPassword = null;
      target.llPasswordConfirm = null;
      target.tvCommitData = null;

      // The anonymous listeners capture target, so detaching them drops the views' hold on it
      // through this binding.
      view2131296671.setOnClickListener(null);
      view2131296671 = null;
      view2131297282.setOnClickListener(null);
      view2131297282 = null;
      view2131297219.setOnClickListener(null);
      view2131297219 = null;

      // Cleared last so the null check at the top rejects any later call.
      this.target = null;
    }
  }
}
