/*
 * Binds a PopAdapterViewHolder to its row. bind reads the Resources and Theme from the source's
 * Context and passes them to InnerUnbinder, whose constructor fills in the two views and the two
 * color ints on the holder. unbind later clears the view references so the holder no longer keeps
 * them.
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

public class PopAdapter$PopAdapterViewHolder$$ViewBinder<T extends PopAdapter.PopAdapterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  protected static class InnerUnbinder<T extends PopAdapter.PopAdapterViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source, Resources res,
        Resources.Theme theme) {
      this.target = target;

      // Each lookup fails if the id is absent from the row or has another view class, and the
      // error names the quoted field.
      target.tvPopContent = finder.findRequiredViewAsType(source, R.id.tv_pop_content, "field 'tvPopContent'", TextView.class);
      target.ivChoose = finder.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
      target.textPrimary = Utils.getColor(res, theme, R.color.textPrimary);
      target.color_text = Utils.getColor(res, theme, R.color.color_text);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only the views are cleared; the color ints stay on the holder.
      target.tvPopContent = null;
      target.ivChoose = null;

      this.target = null;
    }
  }
}
