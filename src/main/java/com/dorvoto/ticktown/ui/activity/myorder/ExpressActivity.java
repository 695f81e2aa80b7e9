/*
 * Shows an order's shipment tracking. The carrier name and tracking number come straight from
 * Intent extras, while the tracking steps are fetched by order id and handed to ExpressAdapter for
 * the vertical RecyclerView. The tyep extra picks which of two endpoints is queried. Each request
 * shows a progress dialog, runs on the io scheduler, delivers on the main thread and is registered
 * with mCompositeSubscription.
 */
package com.dorvoto.ticktown.ui.activity.myorder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.ExpressBean;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.adapter.ExpressAdapter;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 物流信息
 */

public class ExpressActivity extends BaseActivity {

    RecyclerView rvExpress;
    TextView tvTopTitle;
    TextView tvExpressName;
    TextView tvExpressNum;
    private ExpressAdapter expressAdapter;
    /**
     * Set from the tyep extra, and 0 when the extra is absent.
     */
    int tyep = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_express;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("物流信息");
        String expressName = getIntent().getStringExtra("expressName");
        String expressNum = getIntent().getStringExtra("expressNum");
        String id = getIntent().getStringExtra("id");
        tyep = getIntent().getIntExtra("tyep", 0);
        // The adapter exists before either request starts, so the response callback always has an
        // adapter to fill.
        expressAdapter = new ExpressAdapter(this);

        // A tyep of 0 calls getExpress and 1 calls getExpress2; any other value sends no request,
        // so the list stays empty and no dialog is shown.
        if (tyep == 0) {
            getExpress(id);
        } else if (tyep == 1) {
            getExpress2(id);
        }
        tvExpressName.setText(expressName);
        tvExpressNum.setText(expressNum);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExpress.setLayoutManager(layoutManager);
        rvExpress.setAdapter(expressAdapter);
    }


    public void getExpress(String id) {
        showProgressDialog();
        Subscription subscription = apiWrapper.getExpress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response<List<ExpressBean.DataBean>>>() {
                    @Override
                    public void call(Response<List<ExpressBean.DataBean>> response) {
                        // On an unsuccessful response the adapter keeps its current list, but the
                        // dialog is still dismissed.
                        if (response.success) {
                            List<ExpressBean.DataBean> data = response.getData();
                            expressAdapter.setAllList(data);
                        }
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Same flow as getExpress, against apiWrapper.getExpress2.
     */
    public void getExpress2(String id) {
        showProgressDialog();
        Subscription subscription = apiWrapper.getExpress2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response<List<ExpressBean.DataBean>>>() {
                    @Override
                    public void call(Response<List<ExpressBean.DataBean>> response) {
                        if (response.success) {
                            List<ExpressBean.DataBean> data = response.getData();
                            expressAdapter.setAllList(data);
                        }
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Bound to the back image; closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
