/*
 * Binds InstructionsActivity. The InnerUnbinder constructor fills tvTopTitle and llInstructions
 * from source and gives the back image a debouncing listener that calls the no-argument
 * onViewClicked. unbind nulls those fields, detaches the listener and clears target, and throws if
 * it has already run.
 */
package com.dorvoto.ticktown.ui.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class InstructionsActivity$$ViewBinder<T extends InstructionsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InstructionsActivity> implements Unbinder {
    protected T target;

    /**
     * Held because the back image has no field on the activity, so unbind needs this reference to
     * remove its listener.
     */
    private View backView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      target.llInstructions = finder.findRequiredViewAsType(source, R.id.ll_instructions, "field 'llInstructions'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTopTitle = null;
      target.llInstructions = null;

      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
