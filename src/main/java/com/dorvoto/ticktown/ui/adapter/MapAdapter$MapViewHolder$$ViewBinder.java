/*
 * Binds MapAdapter.MapViewHolder to the adapter_map_item views through ButterKnife. The
 * constructor fills the icon, row container and label fields, each looked up as a required view of
 * the stated type. unbind nulls all of them and then forgets the holder, so it can run only once.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MapAdapter$MapViewHolder$$ViewBinder<T extends MapAdapter.MapViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MapAdapter.MapViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, final Object source) {
      this.target = target;

      // A missing id or a view of the wrong class makes the lookup throw, and the message names
      // the field from the description string.
      target.mapItemImg = finder.findRequiredViewAsType(source, R.id.map_item_img, "field 'mapItemImg'", ImageView.class);
      target.mapItem = finder.findRequiredViewAsType(source, R.id.map_item, "field 'mapItem'", LinearLayout.class);
      target.mapItemText = finder.findRequiredViewAsType(source, R.id.map_item_text, "field 'mapItemText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null last, so a repeated unbind hits this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mapItemImg = null;
      target.mapItem = null;
      target.mapItemText = null;

      this.target = null;
    }
  }
}
