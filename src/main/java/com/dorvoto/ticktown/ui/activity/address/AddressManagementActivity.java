/*
 * Lists the saved delivery addresses for the user id stored under UserId and leads to the screen
 * for adding one. initData sets the title and attaches an AddressAdapter to a vertical list.
 * onStart then fetches the addresses, so the list is loaded again each time the screen comes back
 * into view, for example after an address is saved. The fetch shows a progress dialog, passes the
 * result to the adapter's setAllList and hides the dialog.
 */
package com.dorvoto.ticktown.ui.activity.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.AddressListBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.adapter.AddressAdapter;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.functions.Action1;

public class AddressManagementActivity extends BaseActivity {
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.address_recycle)
    RecyclerView addressRecycle;
    private AddressAdapter addressAdapter;

    @Override
    public void initData() {
        tvTopTitle.setText("管理收货地址");

        addressRecycle.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(this);
        addressRecycle.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        selClientAddress();

    }

    public void selClientAddress() {
        // The user id is read through SpUtil under the key UserId, with an empty fallback when
        // none is stored.
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscription = apiWrapper.selClientAddress(userId, null).subscribe(newSubscriber(new Action1<List<AddressListBean.DataBean>>() {
            @Override
            public void call(List<AddressListBean.DataBean> dataBeen) {
                addressAdapter.setAllList(dataBeen);
                dismissProgressDialog();
            }
        }));
        // The subscription is kept in mCompositeSubscription together with the activity's other
        // requests.
        mCompositeSubscription.add(subscription);
    }

    @OnClick({R.id.img_top_back, R.id.add_address_tv})
    public void onViewClicked(View view) {
        // The add button opens AppendAddressActivity without a type extra, so that screen reads
        // type 0 and runs in add mode.
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.add_address_tv:
                startActivity(new Intent(this, AppendAddressActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myaddress_management;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }
}
