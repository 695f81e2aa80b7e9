/*
 * Shows the signed-in user's saved addresses in a list and, when opened with addressType 1,
 * returns the tapped address to the caller. initData reads the mode and wires the adapter, and
 * onStart reloads the list each time the screen becomes visible. action is the adapter's callback
 * for a tapped item, and clicks on the header and add button reach onViewClicked through the view
 * binder.
 */
package com.dorvoto.ticktown.ui.activity.address;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.AddressListBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.ui.adapter.ChooseAddressAdapter;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ChooseAddressActivity extends BaseActivity implements ChooseAddressAdapter.OnitemClick {

    TextView tvTopTitle;
    TextView tvTopRight;
    TextView addAddressTv;
    RecyclerView addressRv;

    private ChooseAddressAdapter chooseAddressAdapter;
    /**
     * Read from the launching intent and defaults to 0; only 1 makes a tapped address go back to
     * the caller, and any other value ignores taps.
     */
    private int addressType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("选择收货地址");
        addressType = getIntent().getIntExtra("addressType", 0);
        tvTopRight.setVisibility(View.VISIBLE);
        chooseAddressAdapter = new ChooseAddressAdapter(this);
        chooseAddressAdapter.setOnitemClick(this);
        addressRv.setAdapter(chooseAddressAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here rather than in initData refreshes the list each time the user comes back
        // from AddressManagementActivity or AppendAddressActivity, so new or edited addresses show
        // up.
        selClientAddress();
    }

    /**
     * 查询地址
     */
    private void selClientAddress() {
        // The user id is read from shared preferences under "UserId"; an empty string is sent when
        // none is stored.
        String clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        // The second query argument is null, and the result replaces the adapter's whole list
        // before the progress dialog is dismissed.
        Subscription subscription = apiWrapper.selClientAddress(clientId, null)
                .subscribe(newSubscriber(new Action1<List<AddressListBean.DataBean>>() {
                    @Override
                    public void call(final List<AddressListBean.DataBean> dataBeans) {
                        chooseAddressAdapter.setAllList(dataBeans);
                        dismissProgressDialog();
                    }
                }));
        // Registered with mCompositeSubscription so the request is tracked with the activity's
        // other subscriptions.
        mCompositeSubscription.add(subscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // Address management opens only when the loaded list has at least one entry; with
                // an empty list a toast asks the user to add an address first.
                if (chooseAddressAdapter.getAllList().size() > 0) {
                    startActivity(new Intent(this, AddressManagementActivity.class));
                } else
                    ToastUtil.showShortToast(this, "暂无地址，请先添加收货地址");
                break;
            case R.id.add_address_tv:
                startActivity(new Intent(this, AppendAddressActivity.class));
                break;
        }
    }

    @Override
    public void action(String addressId, String contacts, String contactsPhone, String address) {
        if (addressType == 1) {
            Intent intent = new Intent();
            intent.putExtra("id", addressId);
            intent.putExtra("name", contacts);
            intent.putExtra("phone", contactsPhone);
            intent.putExtra("address", address);
            // The caller gets result code 2 with id, name, phone and address extras, and the
            // activity then closes.
            setResult(2, intent);
            finish();
        }
    }
}
