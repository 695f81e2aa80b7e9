/*
 * Attaches the two TextViews of a ProblemViewHolder row, the number and the title, by id when the
 * holder binds. unbind drops both references and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ProblemAdapter$ProblemViewHolder$$ViewBinder<T extends ProblemAdapter.ProblemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProblemAdapter.ProblemViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Throws if either id is missing from the row layout; the quoted text names the field in
      // that error.
      target.tvProblemId = finder.findRequiredViewAsType(source, R.id.tv_problem_id, "field 'tvProblemId'", TextView.class);
      target.tvProblemTitle = finder.findRequiredViewAsType(source, R.id.tv_problem_title, "field 'tvProblemTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvProblemId = null;
      target.tvProblemTitle = null;

      this.target = null;
    }
  }
}
