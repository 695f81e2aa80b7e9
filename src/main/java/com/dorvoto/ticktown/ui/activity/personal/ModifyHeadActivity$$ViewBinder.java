/*
 * Binds ModifyHeadActivity's views, click handlers and accent color through ButterKnife's
 * ViewBinder contract. bind reads the Resources and Theme from the source's Context and passes
 * them to InnerUnbinder. Its constructor looks up each required view, stores it on the activity's
 * fields, and sends clicks on the back arrow, avatar and right-hand title button to the one
 * onViewClicked method. unbind undoes all of this and may run only once per bind.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @ClassName: ModifyHeadActivity$$ViewBinder
 * @Description: 项目框架对控件添加  黄油刀(ButterKnife) 注解  进行 数据源与目标view的绑定
 */

public class ModifyHeadActivity$$ViewBinder<T extends ModifyHeadActivity> implements ViewBinder<T> {
  /**
   * Resources and theme are resolved here only so the constructor can read the accent color; the
   * returned unbinder holds every binding made.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  /**
   * Simple unbind function to clear req view.
   */
  protected static class InnerUnbinder<T extends ModifyHeadActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener; the imgBg and tvTopRight views are held the
     * same way.
     */
    private View imgTopBackView;

    private View imgBgView;

    private View tvTopRightView;

    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description if the layout lacks this id, so the
      // layout and these fields must stay in step.
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      imgTopBackView = view;
      // ButterKnife's debouncing listener ignores a click that comes in the same frame as the
      // previous one, so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.img_bg, "field 'imgBg' and method 'onViewClicked'");
      target.imgBg = finder.castView(view, R.id.img_bg, "field 'imgBg'");
      imgBgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.cl_container = finder.findRequiredViewAsType(source, R.id.cl_container, "field 'cl_container'", ConstraintLayout.class);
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

      // colorAccent is resolved against the activity's theme and is later used to tint the 完成
      // button text.
      target.colorAccent = Utils.getColor(res, theme, R.color.colorAccent);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after the target was cleared, fails here instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgTopBack = null;
      target.imgBg = null;
      target.cl_container = null;
      target.tvTopTitle = null;
      target.tvTopRight = null;

      // Removing the listeners drops their captured references to target, so a finished activity
      // is not kept alive through its views.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;
      imgBgView.setOnClickListener(null);
      imgBgView = null;
      tvTopRightView.setOnClickListener(null);
      tvTopRightView = null;

      this.target = null;
    }
  }
}
