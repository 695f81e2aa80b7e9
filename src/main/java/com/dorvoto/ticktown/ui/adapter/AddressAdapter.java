/*
 * Shows a user's delivery addresses in a RecyclerView, with a single placeholder row when the list
 * is empty. getItemCount and getItemViewType choose between the two row kinds, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills an address row and wires its
 * set-default, edit and delete controls. Delete passes through a confirmation dialog to
 * selClientAddress, which removes the row when the server reports success. Both network calls show
 * the activity's progress dialog, run on the IO scheduler, deliver results on the main thread and
 * register their subscription with the activity.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.AddressListBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.address.AddressManagementActivity;
import com.dorvoto.ticktown.ui.activity.address.AppendAddressActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddressAdapter extends RVBaseAdapter<AddressListBean.DataBean> {

    /**
     * View type for real address rows; the empty placeholder uses -1 instead.
     */
    private static final int TYPE_ITEM = 2;

    public AddressAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type comes from getItemViewType, so only 2 or -1 arrive here; any other value would
        // yield a null holder.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_address, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyViewHolder(view);
        } else if (viewType == -1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new EmptyViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The placeholder holder needs nothing beyond the base class binding.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final AddressListBean.DataBean dataBean = allList.get(position);
            myViewHolder.tvAddressName.setText("收货人:" + dataBean.getRecipients());
            // An 11-character number is masked by replacing indices 3 to 6 with four stars, e.g.
            // 13812345678 becomes 138****5678; any other length is shown unchanged.
            if (dataBean.getPhone().length() == 11) {
                StringBuilder stringBuilder = new StringBuilder(dataBean.getPhone());
                stringBuilder = stringBuilder.replace(3, 7, "****");
                stringBuilder.substring(7, 11);
                myViewHolder.tvAddressPhone.setText(stringBuilder.toString());
            } else {
                myViewHolder.tvAddressPhone.setText(dataBean.getPhone());
            }
            myViewHolder.tvAdderss.setText("收货地址:" + dataBean.getArea() + dataBean.getAddress());
            //默认地址
            myViewHolder.tvDefault.setVisibility(View.GONE);
            myViewHolder.ivDefaultType.setImageResource(R.mipmap.default_address);
            // A defaultAddress value of 1 marks the default address.
            if (dataBean.getDefaultAddress() == 1) {
                myViewHolder.tvDefault.setVisibility(View.VISIBLE);
                myViewHolder.ivDefaultType.setImageResource(R.mipmap.default_address_select);
            }

            // These listeners capture dataBean and position from this bind, so they stay correct
            // only until the list changes and the row is bound again.
            myViewHolder.llDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //默认地址
                    setDefaultClientAddress(dataBean.getId() + "", position);
                }
            });

            myViewHolder.llAddressEditor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑
                    Intent intent = new Intent(activity, AppendAddressActivity.class);
                    Bundle bundle = new Bundle();
                    // The edit screen is opened with type 1 and the whole address serialized into
                    // the extras.
                    bundle.putInt("type", 1);
                    bundle.putSerializable("address", dataBean);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });

            myViewHolder.llAddressDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 删除
                    showDialog("删除提示", "是否删除该地址？", dataBean.getId() + "", position);
                }
            });

        }
    }

    /**
     * Cancel only closes the dialog; confirm closes it and then starts the delete request for the
     * captured id and position.
     */
    private void showDialog(String title, String message, final String clientAddressId, final int position) {

        AlertDialog alertDialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selClientAddress(clientAddressId, position);
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * Sends a delete request for the given address, using the user id stored under UserId or an
     * empty string when none is saved.
     */
    public void selClientAddress(String clientAddressId, final int position) {
        String userId = SpUtil.getInstance(activity).getSpString("UserId", "");
        // The progress dialog is closed inside the callback, on both the success and the failure
        // branch.
        activity.showProgressDialog();
        Subscription mSubscription = activity.apiWrapper.delClientAddress(userId, clientAddressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (response.success) {
                            // The row is removed at the position captured at bind time;
                            // notifyDataSetChanged after notifyItemRemoved rebinds every row so
                            // the remaining listeners capture fresh positions, and lets the
                            // placeholder appear when the last address goes.
                            allList.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortToast(activity, response.message);
                        }
                        activity.dismissProgressDialog();
                    }
                }));
        // The subscription is kept in the activity's composite subscription rather than in the
        // adapter.
        activity.mCompositeSubscription.add(mSubscription);
    }

    public void setDefaultClientAddress(String clientIdArress, final int position) {
        activity.showProgressDialog();
        Subscription mSubscription = activity.apiWrapper.setDefaultClientAddress(clientIdArress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // On success the list is not changed here; when the host is an
                        // AddressManagementActivity the update is left to its selClientAddress,
                        // and with any other host nothing on screen changes.
                        if (response.success) {
                            if (activity instanceof AddressManagementActivity) {
                                ((AddressManagementActivity)activity).selClientAddress();
                            }
                        } else {
                            ToastUtil.showShortToast(activity, response.message);
                        }
                    }
                }));
        activity.mCompositeSubscription.add(mSubscription);
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder row can be shown; e.g. zero
        // addresses give 1, three give 3.
        return allList.size() == 0 ? 1 : allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on emptiness, so an empty list yields its one placeholder row and
        // a non-empty list yields only address rows.
        return allList.size() == 0 ? -1 : TYPE_ITEM;
    }

    /**
     * Holds one address row's views; ButterKnife.bind fills these package-private fields through
     * the generated binder for this class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvAddressName;
        TextView tvAddressPhone;
        TextView tvAdderss;
        TextView tvDefault;
        //编辑
        LinearLayout llAddressEditor;
        //删除
        LinearLayout llAddressDelete;
        //默认地址
        LinearLayout llDefault;
        //默认图标
        ImageView ivDefaultType;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
