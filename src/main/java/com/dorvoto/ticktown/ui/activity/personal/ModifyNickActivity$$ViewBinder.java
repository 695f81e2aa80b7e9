/*
 * Binds ModifyNickActivity's views and click handlers through ButterKnife's ViewBinder contract.
 * The InnerUnbinder constructor looks up every required view in the source, assigns it to the
 * activity's fields, and sends clicks on the back arrow and the right-hand title button to
 * onViewClicked. unbind clears the same fields and listeners. No resources or theme are read, so
 * bind passes on only the target, finder and source.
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

/**
 * @ClassName: ModifyNickActivity$$ViewBinder
 * @Description: 项目框架对控件添加  黄油刀(ButterKnife) 注解  进行 数据源与目标view的绑定
 */

public class ModifyNickActivity$$ViewBinder<T extends ModifyNickActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Simple unbind function to clear req view.
   */
  protected static class InnerUnbinder<T extends ModifyNickActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the listener; tvTopRightView is kept the same way.
     */
    private View imgTopBackView;

    private View tvTopRightView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // statusBar and lineView are bound as plain Views; findRequiredView fails with the quoted
      // description when an id is absent from the layout.
      target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      imgTopBackView = view;
      // Debounced, so clicks arriving in the same frame reach onViewClicked only once.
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
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These four views get no listener, so unbind only needs to null their fields.
      target.ivTopRight = finder.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
      target.lineView = finder.findRequiredView(source, R.id.lineView, "field 'lineView'");
      target.bgTitle = finder.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
      target.etNickname = finder.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind fails here rather than touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.statusBar = null;
      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.tvTopRight = null;
      target.ivTopRight = null;
      target.lineView = null;
      target.bgTitle = null;
      target.etNickname = null;

      // Detaching the listeners drops the anonymous classes' hold on the target activity.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;
      tvTopRightView.setOnClickListener(null);
      tvTopRightView = null;

      this.target = null;
    }
  }
}
