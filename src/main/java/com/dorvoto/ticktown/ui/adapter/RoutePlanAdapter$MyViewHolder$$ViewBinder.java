/*
 * Links a RoutePlanAdapter.MyViewHolder to its row by finding the description and distance
 * TextViews by id. unbind clears both and the stored target, after which another unbind throws
 * IllegalStateException.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class RoutePlanAdapter$MyViewHolder$$ViewBinder<T extends RoutePlanAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RoutePlanAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // If either id is absent from the inflated row or is not a TextView, the lookup fails with
      // an error naming the quoted field.
      target.routePlanDescription = finder.findRequiredViewAsType(source, R.id.route_plan_description, "field 'routePlanDescription'", TextView.class);
      target.routePlanDistance = finder.findRequiredViewAsType(source, R.id.route_plan_distance, "field 'routePlanDistance'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.routePlanDescription = null;
      target.routePlanDistance = null;

      this.target = null;
    }
  }
}
