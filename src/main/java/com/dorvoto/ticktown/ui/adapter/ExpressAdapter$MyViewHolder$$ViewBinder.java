/*
 * Binds the views and one color of an ExpressAdapter.MyViewHolder. bind reads the Resources and
 * Theme from the Finder's context and passes them with the source to InnerUnbinder. The
 * InnerUnbinder constructor looks up each view by id and stores it in the holder. The returned
 * Unbinder keeps the holder until unbind clears the view fields, so unbind can succeed only once
 * per bind.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ExpressAdapter$MyViewHolder$$ViewBinder<T extends ExpressAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // The theme travels with the resources so that the color lookup below can resolve
    // theme-dependent color resources.
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  protected static class InnerUnbinder<T extends ExpressAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res,
        Resources.Theme theme) {
      this.target = target;

      // Each required lookup throws if the id is absent from the source, and the message names the
      // quoted field. The AsType variants also cast the view to the given class.
      target.viewUp = finder.findRequiredView(source, R.id.view_up, "field 'viewUp'");
      target.ivCircle = finder.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
      target.viewDown = finder.findRequiredView(source, R.id.view_down, "field 'viewDown'");
      target.tvContext = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

      // color_text is read once per holder here and then reused by onBindViewHolder as the default
      // text color of every row.
      target.color_text = Utils.getColor(res, theme, R.color.color_text);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, because the first one cleared target at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewUp = null;
      target.ivCircle = null;
      target.viewDown = null;
      target.tvContext = null;
      target.tvTime = null;

      // Dropping the reference is what marks these bindings as cleared for the check above.
      this.target = null;
    }
  }
}
