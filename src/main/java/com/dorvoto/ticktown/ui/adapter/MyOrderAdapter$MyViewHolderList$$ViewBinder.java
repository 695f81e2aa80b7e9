/*
 * Binds the image and four text views of one goods row of an order to its holder, then nulls them
 * on unbind. InnerUnbinder holds the holder from construction until unbind, and its constructor
 * does every lookup at once.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorvoto.ticktown.R;

public class MyOrderAdapter$MyViewHolderList$$ViewBinder<T extends MyOrderAdapter.MyViewHolderList> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyOrderAdapter.MyViewHolderList> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of the wrong class throws here, naming the field in the message,
      // before any later field is assigned.
      target.ivOrderGoods = finder.findRequiredViewAsType(source, R.id.iv_order_goods, "field 'ivOrderGoods'", ImageView.class);
      target.textName = finder.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
      target.tvOrderGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_order_goods_price, "field 'tvOrderGoodsPrice'", TextView.class);
      target.tvOrderGoodsColor = finder.findRequiredViewAsType(source, R.id.tv_order_goods_color, "field 'tvOrderGoodsColor'", TextView.class);
      target.tvOrderGoodsNum = finder.findRequiredViewAsType(source, R.id.tv_order_goodsNum, "field 'tvOrderGoodsNum'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A repeat call throws here, since target is nulled only after all five fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivOrderGoods = null;
      target.textName = null;
      target.tvOrderGoodsPrice = null;
      target.tvOrderGoodsColor = null;
      target.tvOrderGoodsNum = null;

      this.target = null;
    }
  }
}
