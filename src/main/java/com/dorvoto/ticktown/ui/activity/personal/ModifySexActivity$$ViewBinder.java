/*
 * Wires the views of a ModifySexActivity into its fields and routes clicks on the back image, the
 * top-right text and the two gender rows to its onViewClicked(View). bind reads the Resources and
 * Theme from the finder's context and hands them to InnerUnbinder. The InnerUnbinder constructor
 * looks up each required view, casts it to its field's type, attaches a debouncing click listener
 * where a method is bound, and resolves two color values. It keeps the target and the four
 * clickable views so unbind can later null the target's fields and detach those listeners; a
 * second unbind throws instead of repeating the work.
 */
package com.dorvoto.ticktown.ui.activity.personal;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ModifySexActivity$$ViewBinder<T extends ModifySexActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Resources and theme come from the host's context, so the colors below are resolved against
    // the theme that is current when binding happens.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  protected static class InnerUnbinder<T extends ModifySexActivity> implements Unbinder {
    protected T target;

    /**
     * Click-bound views are held here as well as on the target, because unbind nulls the target's
     * fields first and still needs these references to remove the listeners.
     */
    private View imgTopBackView;

    private View tvTopRightView;

    private View llManView;

    private View llWomanView;

    protected InnerUnbinder(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
      this.target = target;

      View view;
      // findRequiredView throws with the given description if the id is absent from the layout, so
      // every id used here must exist in activity_modify_sex.
      view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
      target.statusBar = view;
      view = finder.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
      // The same view reference fills the typed field and receives the listener, so the field and
      // the clickable view are always one object.
      target.imgTopBack = finder.castView(view, R.id.img_top_back, "field 'imgTopBack'");
      imgTopBackView = view;
      ((ImageView) view).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
      target.tvTopRight = finder.castView(view, R.id.tv_top_right, "field 'tvTopRight'");
      tvTopRightView = view;
      ((TextView) view).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivTopRight = finder.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
      view = finder.findRequiredView(source, R.id.lineView, "field 'lineView'");
      target.lineView = view;
      target.bgTitle = finder.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
      target.llMan = finder.castView(view, R.id.ll_man, "field 'llMan'");
      llManView = view;
      ((LinearLayout) view).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_woman, "field 'llWoman' and method 'onViewClicked'");
      target.llWoman = finder.castView(view, R.id.ll_woman, "field 'llWoman'");
      llWomanView = view;
      ((LinearLayout) view).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvWoman = finder.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
      target.tvMan = finder.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
      target.ivMan = finder.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
      target.ivWoman = finder.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);

      // Colors are resolved once here, so ModifySexActivity.toSex reads plain ints instead of
      // looking them up on each toggle.
      target.white = Utils.getColor(res, theme, R.color.white);
      target.color_3ac0be = Utils.getColor(res, theme, R.color.color_3ac0be);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind ends here, because the first call sets this.target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.statusBar = null;
      target.imgTopBack = null;
      target.tvTopTitle = null;
      target.tvTopRight = null;
      target.ivTopRight = null;
      target.lineView = null;
      target.bgTitle = null;
      target.llMan = null;
      target.llWoman = null;
      target.tvWoman = null;
      target.tvMan = null;
      target.ivMan = null;
      target.ivWoman = null;

      // Removing the listeners drops the anonymous listeners from the views; those listeners
      // capture the target activity.
      imgTopBackView.setOnClickListener(null);
      imgTopBackView = null;
      tvTopRightView.setOnClickListener(null);
      tvTopRightView = null;
      llManView.setOnClickListener(null);
      llManView = null;
      llWomanView.setOnClickListener(null);
      llWomanView = null;

      this.target = null;
    }
  }
}
