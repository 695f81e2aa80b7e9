/*
 * Binds ProblemActivity. InnerUnbinder fills tvTopTitle, ivTopRight and problemRecycleview from
 * source and attaches debouncing listeners: the top-right image calls onViewClicked1 and the back
 * image calls onViewClicked, both without arguments. unbind clears the three fields, detaches both
 * listeners and drops target. It throws if called again after target is cleared.
 */
package com.dorvoto.ticktown.ui.activity.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ProblemActivity$$ViewBinder<T extends ProblemActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProblemActivity> implements Unbinder {
    protected T target;

    /**
     * The back image has no activity field, and unbind nulls ivTopRight on the activity before
     * detaching listeners, so both views are also held here.
     */
    private View topRightView;

    private View backView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTopTitle = finder.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
      // One lookup feeds both the ivTopRight field and its listener, so the stored view and the
      // clicked view are the same instance.
      view = finder.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked1'");
      target.ivTopRight = finder.castView(view, R.id.iv_top_right, "field 'ivTopRight'");
      topRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked1();
        }
      });
      target.problemRecycleview = finder.findRequiredViewAsType(source, R.id.problem_recycleview, "field 'problemRecycleview'", RecyclerView.class);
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
      target.ivTopRight = null;
      target.problemRecycleview = null;

      topRightView.setOnClickListener(null);
      topRightView = null;
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
