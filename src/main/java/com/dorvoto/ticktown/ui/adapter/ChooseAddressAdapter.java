/*
 * Shows a list of addresses in a RecyclerView and reports the tapped one to a listener.
 * getItemCount and getItemViewType together make an empty list render as a single placeholder row
 * of type -1, and a non-empty list render one address row per entry. onBindViewHolder reads each
 * AddressListBean.DataBean from allList, masks eleven-character phone numbers and attaches a click
 * handler. That handler passes the entry's fields to the OnitemClick given through setOnitemClick.
 */
package com.dorvoto.ticktown.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.AddressListBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ChooseAddressAdapter extends RVBaseAdapter<AddressListBean.DataBean> {

    private static final int TYPE_ITEM = 2;
    private OnitemClick onitemClick;

    public ChooseAddressAdapter(BaseActivity activity) {
        super(activity);
    }

    public void setOnitemClick(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 2 is an address row and -1 is the empty placeholder from getItemViewType. Each
        // inflated layout goes through ScreenAdapterTools before it is wrapped in its holder.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.chosse_address_item, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ChooseAddressViewHolder(view);
        } else if (viewType == -1) {
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(emptyView);
            return new EmptyViewHolder(emptyView);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);
        if (holder instanceof ChooseAddressViewHolder) {
            ChooseAddressViewHolder chooseAddressViewHolder = (ChooseAddressViewHolder) holder;
            final AddressListBean.DataBean dataBean = allList.get(position);

            // Reset to GONE on every bind because holders are reused for different positions; only
            // the first row can turn the default marker back on.
            chooseAddressViewHolder.tvDefault.setVisibility(View.GONE);
            // The default badge is only considered at position 0. There, getDefaultAddress() == 1
            // shows the badge and makes viewAddress INVISIBLE, which hides it while keeping its
            // layout space; every other case shows viewAddress.
            if (position == 0) {
                if (dataBean.getDefaultAddress() == 1) {
                    chooseAddressViewHolder.tvDefault.setVisibility(View.VISIBLE);
                    chooseAddressViewHolder.viewAddress.setVisibility(View.INVISIBLE);
                } else {
                    chooseAddressViewHolder.viewAddress.setVisibility(View.VISIBLE);
                }
            } else {
                chooseAddressViewHolder.viewAddress.setVisibility(View.VISIBLE);
            }
            chooseAddressViewHolder.tvAddressName.setText("收货人:"+dataBean.getRecipients());
            // An eleven-character phone keeps its first three and last four characters. replace(3,
            // 7) swaps indices 3 to 6 for four asterisks, so 12345678901 becomes 123****8901;
            // other lengths are shown unchanged.
            if (dataBean.getPhone().length() == 11) {
                StringBuilder builder = new StringBuilder(dataBean.getPhone());
                builder.replace(3, 7, "****");
                builder.substring(7, 11);
                chooseAddressViewHolder.tvAddressPhone.setText(builder.toString());
            } else {
                chooseAddressViewHolder.tvAddressPhone.setText(dataBean.getPhone());
            }
            chooseAddressViewHolder.tvAddress.setText("收货地址:"+dataBean.getArea() + dataBean.getAddress());



            // The listener receives the id as a string, the recipient, the unmasked phone, and
            // area joined directly to address with no separator.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onitemClick.action("" + dataBean.getId(), dataBean.getRecipients(), dataBean.getPhone(), dataBean.getArea() + dataBean.getAddress());
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // Reports one item for an empty list so the placeholder row of type -1 is drawn.
        return allList.size() == 0 ? 1 : allList.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (allList.size() == 0) {
            return -1;
        }
        return TYPE_ITEM;
    }

    public interface OnitemClick {
        void action(String Id, String Name, String phone, String Address);
    }

    class ChooseAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_phone)
        TextView tvAddressPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.view_address)
        View viewAddress;

        public ChooseAddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
