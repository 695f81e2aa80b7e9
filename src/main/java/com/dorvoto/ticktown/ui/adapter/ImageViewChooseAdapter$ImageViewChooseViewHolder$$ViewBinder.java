/*
 * Assigns the picture and delete-button fields of ImageViewChooseAdapter.ImageViewChooseViewHolder
 * from an inflated item, and clears them in unbind. Both views are required, so a missing id or a
 * wrong type makes findRequiredViewAsType throw.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class ImageViewChooseAdapter$ImageViewChooseViewHolder$$ViewBinder<T extends ImageViewChooseAdapter.ImageViewChooseViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ImageViewChooseAdapter.ImageViewChooseViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ivPicture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
      target.ivDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    /**
     * Works once per bind. After target is nulled, a repeat call throws IllegalStateException.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivPicture = null;
      target.ivDelete = null;

      this.target = null;
    }
  }
}
