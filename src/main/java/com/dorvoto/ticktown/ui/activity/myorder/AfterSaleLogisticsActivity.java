/*
 * Collects the return shipment details for an existing after-sale request: a courier from a
 * server-supplied list and a tracking number typed by the user. initData reads the request id from
 * the Intent and starts loading the courier companies. When they arrive, the spinner is filled,
 * and each selection stores that company's id in returnExpressId. Submit checks that the tracking
 * number is not empty, sends id, returnExpressId and the number in one request, then shows a toast
 * and finishes.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.SelExpressCompanySelectBean;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.adapter.ComplaintAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AfterSaleLogisticsActivity extends BaseActivity {

    TextView tvTopTitle;
    TextView tvTopRight;
    Spinner spCourier;
    EditText etCourierNo;
    int textPrimary;

    /**
     * Set only by the spinner's selection listener, so it stays null until the courier list has
     * loaded and a selection is reported.
     */
    private String returnExpressId;
    /**
     * The after-sale request id, from the launching Intent's "id" extra.
     */
    private String id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_logistics;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        tvTopTitle.setText("售后物流");
        tvTopRight.setText("提交");
        tvTopRight.setTextColor(textPrimary);
        tvTopRight.setVisibility(View.VISIBLE);
        getExpressCompanyDean();
    }

    private void getExpressCompanyDean() {
        Subscription subscription = apiWrapper.selExpressCompanySelect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<SelExpressCompanySelectBean.DataBean>>() {
                    @Override
                    public void call(final List<SelExpressCompanySelectBean.DataBean> dataBeans) {
                        ArrayList<Object> list = new ArrayList<>();
                        list.addAll(dataBeans);
                        // The beans are copied into an Object list for ComplaintAdapter. The
                        // listener indexes the original list, which has the same order, so a
                        // spinner position maps straight to its company.
                        ComplaintAdapter adapter = new ComplaintAdapter(list,AfterSaleLogisticsActivity.this,10);
                        spCourier.setAdapter(adapter);
                        spCourier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                returnExpressId = dataBeans.get(position).getId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }));

        mCompositeSubscription.add(subscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                String logisticsNo = etCourierNo.getText().toString();
                // Only emptiness is checked. The courier id is sent as it stands.
                if (TextUtils.isEmpty(logisticsNo)) {
                    Toast.makeText(mContext, "请输入快递单号", Toast.LENGTH_SHORT).show();
                    return;
                }
                Subscription subscription = apiWrapper.updAfterSale(id, returnExpressId, logisticsNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(newSubscriber(new Action1<Response>() {
                            @Override
                            public void call(Response response) {
                                // Any response shows the confirmation toast and closes the screen.
                                Toast.makeText(mContext, "您的售后订单物流信息已提交，请等待卖家确认", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }));
                // Added to mCompositeSubscription together with the courier-list request.
                mCompositeSubscription.add(subscription);
                break;
        }
    }
}
