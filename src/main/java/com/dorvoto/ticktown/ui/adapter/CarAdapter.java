/*
 * Shows shopping-cart goods from the flat list allList as RecyclerView rows, grouped by shop id.
 * getItemViewType makes a row a group row (shop header plus item) when it is first or its shop id
 * differs from the row above, and a child row otherwise, so goods of one shop must sit next to
 * each other. onBindViewHolder fills either holder and wires clicks that change the beans' shop
 * and product flags or counts, then redraws everything with notifyDataSetChanged. Count changes
 * and deletions go out through ModifyCountInterface. After each bind, getAllSelector reports
 * through OnResfreshListener whether all in-stock goods are selected, while shop-level state is
 * recomputed through the shared cheBeanList that isAllCheck reads.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.CarBean;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.activity.shop.GoodsDetailsActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends RVBaseAdapter<CarBean.DataBean.GoodsBean> {
    /**
     * Row type for the first item of a shop, drawn with the shop header.
     */
    private final int TYPEONE = 1;//组布局
    /**
     * Row type for later items of the same shop.
     */
    private final int TYPETWO = 2;//子布局
    /**
     * Scratch value for the add check; the add handlers load it from the clicked bean before
     * comparing, so a value passed to setStock is replaced there before it is read.
     */
    private int stock;
    /**
     * Scratch count shared by all add and subtract handlers; each handler reloads it from the
     * clicked bean before changing it.
     */
    private int count;

    public CarAdapter(BaseActivity mActivity) {
        super(mActivity);
    }

    public void setOnResfreshListener(OnResfreshListener onResfreshListener) {
        this.onResfreshListener = onResfreshListener;
    }

    /**
     * Optional; getAllSelector does nothing while it is null.
     */
    private OnResfreshListener onResfreshListener;

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Product flags of one shop's goods, rebuilt right before each isAllCheck call, which reads
     * only this list. It stays null until the first check-box or delete action fills it.
     */
    private List<Boolean> cheBeanList;

    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * The count and delete handlers call this without a null check, so it must be set before any
     * add, subtract or delete click.
     */
    private ModifyCountInterface modifyCountInterface;

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * 购物车商品修改数量接口
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param id            商品记录id
         * @param showCountView 用于展示变化后数量的View
         * @param count         变化后的数量
         */
        void doIncrease(int id, TextView showCountView, int count);

        /**
         * 减少操作
         *
         * @param id            商品记录id
         * @param showCountView 用于展示变化后数量的View
         * @param count         变化后的数量
         */
        void doDecrease(int id, TextView showCountView, int count);

        /**
         * 删除商品
         *
         * @param id       商品记录id
         * @param position 列表中的位置
         */
        void childDelete(int id, int position);
    }


    /**
     * Inflates the layout for the view type and lets ScreenAdapterTools rescale it before the
     * holder binds its views. Type 3 gives the empty-cart row; any other type yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view;
        if (viewType == TYPEONE) {
            view = layoutInflater.inflate(R.layout.item_shopcat_group, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new GroupViewHolder(view);
        } else if (viewType == TYPETWO) {
            view = layoutInflater.inflate(R.layout.item_shopcat_product, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ChildViewHolder(view);
        } else if (viewType == 3) {
            view = layoutInflater.inflate(R.layout.car_null_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new NullViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // One row per bean in allList; an empty list gives no rows.
        return allList.size();
    }

    /**
     * Chooses the branch by holder class rather than view type. Both branches show the same bean
     * fields, and the group branch adds the shop name, the shop check box and the separator line.
     * Listeners capture the position being bound and are replaced whenever the holder is rebound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof GroupViewHolder) {
            final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            //打开商品详情
            groupViewHolder.groupRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The goods id goes to the details screen as a string extra under the key
                    // "id".
                    activity.startActivity(new Intent(activity, GoodsDetailsActivity.class).putExtra("id", "" + allList.get(position).getGoods_id()));
                }
            });

            // When stock is below the cart count, the shortage label shows and the item box turns
            // INVISIBLE so that it keeps its space. For example, stock 2 with count 3 hides the
            // box, while stock 3 with count 3 shows it.
            if (allList.get(position).getStock() < allList.get(position).getGoods_count()) {
                groupViewHolder.insufficientInventoryTV.setVisibility(View.VISIBLE);
                groupViewHolder.carChildCb.setVisibility(View.INVISIBLE);

            } else {
                groupViewHolder.insufficientInventoryTV.setVisibility(View.GONE);
                groupViewHolder.carChildCb.setVisibility(View.VISIBLE);
            }
            // Only the value "1" shows the invite label; any other value hides it.
            if (allList.get(position).getOnly_limit_oneself().equals("1")) {
                groupViewHolder.carInviteTv.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.carInviteTv.setVisibility(View.GONE);
            }
            // The shop box mirrors the bean's shop flag and the item box mirrors its product flag.
            groupViewHolder.carGroupCb.setChecked(allList.get(position).isShop());
            groupViewHolder.storeName.setText(allList.get(position).getShop_name());
            groupViewHolder.carChildCb.setChecked(allList.get(position).isProduct());
            groupViewHolder.carGroupNameTv.setText(allList.get(position).getGoods_name());
            groupViewHolder.carPriceTv.setText("¥" + allList.get(position).getPrice());
            groupViewHolder.carCommodityShowNumTv.setText(allList.get(position).getGoods_count() + "");
            // With only attr1 present, it goes in the size view and the model view is cleared. A
            // recycled holder then shows no model text from an earlier item.
            if (TextUtils.isEmpty(allList.get(position).getAttr2())) {
                groupViewHolder.carGroupSizeTv.setText(allList.get(position).getAttr1());
                groupViewHolder.carGroupModelTv.setText("");
            } else {
                groupViewHolder.carGroupSizeTv.setText(allList.get(position).getAttr2());
                groupViewHolder.carGroupModelTv.setText(allList.get(position).getAttr1());
            }

            Glide.with(activity).load(allList.get(position).getSmall_pic()).into(groupViewHolder.carGroupIv);
            // The first row has no separator above it.
            if (position == 0) {
                groupViewHolder.itemLine.setVisibility(View.GONE);
            } else {
                groupViewHolder.itemLine.setVisibility(View.VISIBLE);

            }
            //组的复选框
            if (groupViewHolder.carGroupCb.isChecked()) {
                groupViewHolder.carGroupCb.setBackgroundResource(R.drawable.car_selector_bg);
            } else {
                groupViewHolder.carGroupCb.setBackgroundResource(R.drawable.car);
            }
            //子的复选框
            if (groupViewHolder.carChildCb.isChecked()) {
                groupViewHolder.carChildCb.setBackgroundResource(R.drawable.car_selector_bg);
            } else {
                groupViewHolder.carChildCb.setBackgroundResource(R.drawable.car);
            }
            // Copies the shop box's new state to the product flag of every bean with this shop id,
            // wherever it sits in the list. Beans short of stock are forced to unselected:
            // checking a shop with count/stock 1/5 and 4/2 gives true and false. Only this bean's
            // own shop flag is updated.
            groupViewHolder.carGroupCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //当前店铺的 下的子的商品的 轮询选中
                    allList.get(position).setIs_shop(groupViewHolder.carGroupCb.isChecked());
                    //父选框 影响子
                    for (int i = 0; i < allList.size(); i++) {
                        if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                            allList.get(i).setIs_product(groupViewHolder.carGroupCb.isChecked());
                            if (allList.get(i).getStock() < allList.get(i).getGoods_count()) {
                                allList.get(i).setIs_product(false);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // Sets this bean's product flag and collects the product flags of its whole shop into
            // cheBeanList. The shop flag of every bean in that shop then becomes true only if all
            // of those flags are true. For example, with three items and two selected, checking
            // the third sets the shop flag on all three.
            groupViewHolder.carChildCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh list on each click, so flags from another shop never mix in.
                    cheBeanList = new ArrayList<>();
                    allList.get(position).setIs_product(groupViewHolder.carChildCb.isChecked());
                    //只是需要判断是父选框的 当前店铺的子商品都勾选了 父选框才会勾选
                    for (int i = 0; i < allList.size(); i++) {
                        if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                            cheBeanList.add(allList.get(i).isProduct());
                        }
                    }
                    if (isAllCheck()) {
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                                allList.get(i).setIs_shop(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                                allList.get(i).setIs_shop(false);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            //商品数量的改变
            groupViewHolder.carAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CarBean.DataBean.GoodsBean carGoodsBean = allList.get(position);
                    stock = carGoodsBean.getStock();
                    count = carGoodsBean.getGoods_count();
                    count++;
                    if (count > stock) {
                        ToastUtil.showShortToast(activity, "库存不足");
                        return;
                    } else {
                        carGoodsBean.setGoods_count(count);
                    }
                    modifyCountInterface.doIncrease(carGoodsBean.getId(), groupViewHolder.carCommodityShowNumTv, count);
                    notifyDataSetChanged();
                }
            });
            // The count never drops below 1: at 1 a toast shows and the handler returns early.
            // Otherwise, for example, 3 becomes 2 and is saved before doDecrease is told.
            groupViewHolder.carSubTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CarBean.DataBean.GoodsBean carGoodsBean = allList.get(position);
                    count = carGoodsBean.getGoods_count();
                    if (count == 1) {
                        ToastUtil.showShortToast(activity, "商品不能再减少了哦");
                        return;
                    }
                    count--;
                    carGoodsBean.setGoods_count(count);
                    modifyCountInterface.doDecrease(carGoodsBean.getId(), groupViewHolder.carCommodityShowNumTv, count);
                    notifyDataSetChanged();
                }
            });
            // Deletion always goes through the confirmation dialog in mustPrompt.
            groupViewHolder.carGroupDeleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //提示
                    mustPrompt(position);
                }
            });

        } else if (holder instanceof ChildViewHolder) {
            // Child rows show the same item fields. Their single box carGroupCb holds the product
            // flag, not the shop flag.
            final ChildViewHolder childViewHolder = (ChildViewHolder) holder;
            childViewHolder.groupRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, GoodsDetailsActivity.class).putExtra("id", "" + allList.get(position).getGoods_id()));
                }
            });
            // Same shortage rule as the group row, applied to the child's only check box.
            if (allList.get(position).getStock() < allList.get(position).getGoods_count()) {
                childViewHolder.insufficientInventoryTV.setVisibility(View.VISIBLE);
                childViewHolder.carGroupCb.setVisibility(View.INVISIBLE);
            } else {
                childViewHolder.insufficientInventoryTV.setVisibility(View.GONE);
                childViewHolder.carGroupCb.setVisibility(View.VISIBLE);
            }
            childViewHolder.carGroupCb.setChecked(allList.get(position).isProduct());

            childViewHolder.carGroupNameTv.setText(allList.get(position).getGoods_name());
            childViewHolder.carPriceTv.setText("¥" + allList.get(position).getPrice());
            childViewHolder.carCommodityShowNumTv.setText("" + allList.get(position).getGoods_count());
            if (allList.get(position).getOnly_limit_oneself().equals("1")) {
                childViewHolder.carInviteTv.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.carInviteTv.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(allList.get(position).getAttr2())) {
                childViewHolder.carGroupSizeTv.setText(allList.get(position).getAttr1());
                childViewHolder.carGroupModelTv.setText("");
            } else {
                childViewHolder.carGroupSizeTv.setText(allList.get(position).getAttr2());
                childViewHolder.carGroupModelTv.setText(allList.get(position).getAttr1());
            }
            Glide.with(activity).load(allList.get(position).getSmall_pic()).into(childViewHolder.carGroupIv);
            if (childViewHolder.carGroupCb.isChecked()) {
                childViewHolder.carGroupCb.setBackgroundResource(R.drawable.car_selector_bg);
            } else {
                childViewHolder.carGroupCb.setBackgroundResource(R.drawable.car);
            }
            // The same shop recompute as the group row's item box, driven here by the child's box.
            childViewHolder.carGroupCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cheBeanList = new ArrayList<>();
                    allList.get(position).setIs_product(childViewHolder.carGroupCb.isChecked());
                    //只是需要判断是父选框的 当前店铺的子商品都勾选了 父选框才会勾选
                    for (int i = 0; i < allList.size(); i++) {
                        if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                            cheBeanList.add(allList.get(i).isProduct());
                        }
                    }
                    if (isAllCheck()) {
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                                allList.get(i).setIs_shop(true);
                            }
                        }
                    } else {
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(position).getShop_id() == allList.get(i).getShop_id()) {
                                allList.get(i).setIs_shop(false);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            //数量的增加操作
            childViewHolder.carAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CarBean.DataBean.GoodsBean carGoodsBean = allList.get(position);
                    count = carGoodsBean.getGoods_count();
                    stock = carGoodsBean.getStock();
                    count++;
                    if (count > stock) {
                        ToastUtil.showShortToast(activity, "库存不足");
                        return;
                    } else {
                        carGoodsBean.setGoods_count(count);
                    }
                    modifyCountInterface.doIncrease(carGoodsBean.getId(), childViewHolder.carCommodityShowNumTv, count);
                    notifyDataSetChanged();
                }
            });
            //数量的减少操作
            childViewHolder.carSubTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CarBean.DataBean.GoodsBean carGoodsBean = allList.get(position);
                    count = carGoodsBean.getGoods_count();
                    if (count == 1) {
                        ToastUtil.showShortToast(activity, "商品不能再减少了哦");
                        return;
                    }
                    count--;
                    carGoodsBean.setGoods_count(count);
                    modifyCountInterface.doDecrease(carGoodsBean.getId(), childViewHolder.carCommodityShowNumTv, count);
                    notifyDataSetChanged();
                }
            });
            childViewHolder.carGroupDeleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mustPrompt(position);
                }
            });
        }
        // Runs after every bind, so the listener sees the select-all state after each redraw.
        getAllSelector();
    }

    /**
     * 通知监听者：所有库存充足的商品是否都已选中
     */
    private void getAllSelector() {
        if (onResfreshListener != null) {
            boolean allCheckedFlag = false;
            //有库存充足但未选中的商品则为false；列表为空也为false
            for (int i = 0; i < allList.size(); i++) {
                if (!allList.get(i).isProduct() && allList.get(i).getStock() >= allList.get(i).getGoods_count()) {
                    allCheckedFlag = false;
                    break;
                } else {
                    allCheckedFlag = true;
                }
            }
            onResfreshListener.onResfresh(allCheckedFlag);
        }

    }

    /**
     * The negative button carries the confirm label and performs the delete; the positive button
     * only dismisses the dialog.
     */
    private void mustPrompt(final int position) {
        new AlertDialog.Builder(activity)
                .setTitle("删除商品")
                .setMessage("确定要删除该商品吗")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CarBean.DataBean.GoodsBean carGoodsBean = allList.get(position);
                        // The shop id is read before removal so that shop flags can still be
                        // recomputed once the bean is gone.
                        int shopId = carGoodsBean.getShop_id();
                        // The listener gets the record id and the old position before the bean
                        // leaves the local list.
                        modifyCountInterface.childDelete(carGoodsBean.getId(), position);
                        allList.remove(position);
                        notifyItemRemoved(position);
                        notifyDataSetChanged();

                        //重新计算店铺选框状态
                        cheBeanList = new ArrayList<>();
                        for (int i = 0; i < allList.size(); i++) {
                            if (shopId == allList.get(i).getShop_id()) {
                                cheBeanList.add(allList.get(i).isProduct());
                            }
                        }
                        if (isAllCheck()) {
                            for (int i = 0; i < allList.size(); i++) {
                                if (allList.get(i).getShop_id() == shopId) {
                                    allList.get(i).setIs_shop(true);
                                }
                            }
                        } else {
                            for (int i = 0; i < allList.size(); i++) {
                                if (allList.get(i).getShop_id() == shopId) {
                                    allList.get(i).setIs_shop(false);

                                }
                            }
                            notifyDataSetChanged();
                        }
                    }
                }).
                setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).
                create().show();

    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 matches the empty-cart layout in onCreateViewHolder.
        if (allList.size() == 0) {
            return 3;
        } else {
            if (position == 0) {
                return TYPEONE;
            } else {
                // Compares each row with the previous one. Shop ids [7, 7, 9] give group, child,
                // group; if a shop's goods are split, such as [7, 9, 7], that shop gets a second
                // group header.
                if (allList.get(position).getShop_id() == allList.get(position - 1).getShop_id()) {
                    return TYPETWO;
                } else {
                    return TYPEONE;
                }


            }
        }
    }

    /**
     * @Description: 判断是否店铺下的全被选择
     */
    private boolean isAllCheck() {
        // Returns true for an empty cheBeanList and stops at the first false flag.
        boolean cheak = true;
        for (int i = 0; i < cheBeanList.size(); i++) {
            if (!cheBeanList.get(i)) {
                cheak = false;
                break;
            }
        }
        return cheak;
    }

    /**
     * Holder for the empty-cart row; ButterKnife fills nullLL from the item view.
     */
    class NullViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.null_ll)
        LinearLayout nullLL;

        public NullViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_group_cb)
        CheckBox carGroupCb;
        @BindView(R.id.store_name)
        TextView storeName;
        @BindView(R.id.car_child_cb)
        CheckBox carChildCb;
        @BindView(R.id.car_group_iv)
        ImageView carGroupIv;
        @BindView(R.id.car_group_name_tv)
        TextView carGroupNameTv;
        @BindView(R.id.car_group_size_tv)
        TextView carGroupSizeTv;
        @BindView(R.id.car_price_tv)
        TextView carPriceTv;
        @BindView(R.id.car_sub_tv)
        TextView carSubTv;
        @BindView(R.id.car_commodity_show_num_tv)
        TextView carCommodityShowNumTv;
        @BindView(R.id.car_add_tv)
        TextView carAddTv;
        @BindView(R.id.item_line)
        View itemLine;
        @BindView(R.id.car_group_delete_iv)
        ImageView carGroupDeleteIV;
        @BindView(R.id.car_group_model_tv)
        TextView carGroupModelTv;
        @BindView(R.id.insufficient_inventory_tv)
        TextView insufficientInventoryTV;
        @BindView(R.id.car_invite_tv)
        TextView carInviteTv;
        @BindView(R.id.group_rl)
        RelativeLayout groupRL;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same binding rule for item_shopcat_product. This holder has no shop name, no separator and
     * only one check box.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_group_cb)
        CheckBox carGroupCb;
        @BindView(R.id.car_group_iv)
        ImageView carGroupIv;
        @BindView(R.id.car_group_name_tv)
        TextView carGroupNameTv;
        @BindView(R.id.car_group_size_tv)
        TextView carGroupSizeTv;
        @BindView(R.id.car_price_tv)
        TextView carPriceTv;
        @BindView(R.id.car_sub_tv)
        TextView carSubTv;
        @BindView(R.id.car_commodity_show_num_tv)
        TextView carCommodityShowNumTv;
        @BindView(R.id.car_add_tv)
        TextView carAddTv;
        @BindView(R.id.car_group_delete_iv)
        ImageView carGroupDeleteIV;
        @BindView(R.id.car_group_model_tv)
        TextView carGroupModelTv;
        @BindView(R.id.insufficient_inventory_tv)
        TextView insufficientInventoryTV;
        @BindView(R.id.car_invite_tv)
        TextView carInviteTv;
        @BindView(R.id.group_rl)
        RelativeLayout groupRL;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the select-all state from getAllSelector after every bind.
     */
    public interface OnResfreshListener {
        void onResfresh(boolean isAll);
    }
}
