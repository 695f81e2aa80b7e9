/*
 * Binds MassageSettingActivity. InnerUnbinder fills tvTopTitle and ivSettingProblem from source
 * and puts debouncing listeners on the back image and the setting_problem view. Both listeners
 * forward to onViewClicked(View), which tells them apart by id. unbind undoes all of this and
 * throws on a second call.
 */
package com.dorvoto.ticktown.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MassageSettingActivity$$ViewBinder<T extends MassageSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MassageSettingActivity> implements Unbinder {
    protected T target;

    /**
     * Neither clickable view is stored on the activity, so these references are the only way
     * unbind can remove their listeners.
     */
    private View backView;

    private View problemView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.ivSettingProblem = finder.findRequiredViewAsType(source, R.id.iv_setting_problem, "field 'ivSettingProblem'", ImageView.class);
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // The listener goes on the setting_problem view, not on ivSettingProblem; taps land on that
      // view while the image only shows the current state.
      view = finder.findRequiredView(source, R.id.setting_problem, "method 'onViewClicked'");
      problemView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.ivSettingProblem = null;

      backView.setOnClickListener(null);
      backView = null;
      problemView.setOnClickListener(null);
      problemView = null;

      this.target = null;
    }
  }
}
