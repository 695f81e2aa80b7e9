/*
 * Binds ModifyAgeActivity's eight view fields to the layout and removes them again. The
 * InnerUnbinder constructor looks up each required view in turn, casting it where the field has a
 * narrower type. It also connects the back image and the right-hand title text to
 * target.onViewClicked. unbind nulls every field, detaches both listeners and drops the target,
 * after which another unbind throws IllegalStateException.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ModifyAgeActivity$$ViewBinder<T extends ModifyAgeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyAgeActivity> implements Unbinder {
    protected T target;

    /**
     * These references are kept apart from the target's fields because unbind nulls those fields
     * before it detaches the listeners.
     */
    private View imgTopBackView;

    private View tvTopRightView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // statusBar is a plain View, so findRequiredView is used without a type cast.
      target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
      // Looked up once and shared by the field cast and the click listener.
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      imgTopBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
      target.tvTopRight = finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
      tvTopRightView = view;
      // Both click targets call the same method, and ModifyAgeActivity tells them apart by view
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivTopRight = finder.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
      target.lineView = finder.findRequiredView(source, R.id.lineView, "field 'lineView'");
      target.bgTitle = finder.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
      target.etAge = finder.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.statusBar = null;
      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.tvTopRight = null;
      target.ivTopRight = null;
      target.lineView = null;
      target.bgTitle = null;
      target.etAge = null;

      // The anonymous listeners capture target, so removing them drops that reference from the
      // views.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;
      tvTopRightView.setOnClickListener(null);
      tvTopRightView = null;

      // Setting the target to null marks the bindings as cleared for the check at the top of
      // unbind.
      this.target = null;
    }
  }
}
