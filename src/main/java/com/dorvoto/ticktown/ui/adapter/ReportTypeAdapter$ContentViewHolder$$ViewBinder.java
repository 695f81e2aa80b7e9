/*
 * Binds a ContentViewHolder of the report type grid. The constructor finds the choice icon, the
 * name TextView and the clickable LinearLayout by id, casting each to its expected class. unbind
 * clears the three references and then the target.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ReportTypeAdapter$ContentViewHolder$$ViewBinder<T extends ReportTypeAdapter.ContentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReportTypeAdapter.ContentViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing or wrongly typed view raises an error naming the quoted field.
      target.imgChoose = finder.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
      target.tvTypeName = finder.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
      target.layItem = finder.findRequiredViewAsType(source, R.id.lay_item, "field 'layItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgChoose = null;
      target.tvTypeName = null;
      target.layItem = null;

      this.target = null;
    }
  }
}
