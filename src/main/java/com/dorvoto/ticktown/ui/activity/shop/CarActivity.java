/*
 * Shows the user's shopping cart: it loads the cart from the server, flattens its groups into one
 * goods list for CarAdapter, and keeps the totals bar in step with the selection. The adapter
 * calls back through onResfresh after selection changes, through doIncrease and doDecrease for
 * quantity changes, and through childDelete for removals. onResfresh rebuilds the selected id set
 * and the self-pickup flags that the pay button later reads. Paying opens ConfirmOrderActivity for
 * a result, and any returned result resets the totals and reloads the cart. On destroy a
 * MessageEvent is posted so that other screens can refresh their cart count.
 */
package com.dorvoto.ticktown.ui.activity.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.AddCarBean;
import com.dorvoto.ticktown.beans.CarBean;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.ResponseNodata;
import com.dorvoto.ticktown.ui.activity.HomePageEvent;
import com.dorvoto.ticktown.ui.activity.orderPay.ConfirmOrderActivity;
import com.dorvoto.ticktown.ui.adapter.CarAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CarActivity extends BaseActivity implements CarAdapter.OnResfreshListener, CarAdapter.ModifyCountInterface {
    CheckBox carAllCb;
    TextView carSelectedTv;
    TextView carCombinedTv;
    TextView carTotalTv;
    TextView carSettlementTv;
    RelativeLayout carBottomRl;
    RecyclerView carRV;
    ImageView mCarIV;
    LinearLayout nullLl;


    private CarAdapter carAdapter;
    /**
     * Ids of the currently selected goods, rebuilt by onResfresh and read at checkout. Because
     * this is a set, their order at checkout follows hash iteration, not list order.
     */
    private Set<Integer> goodsId;
    /**
     * Flat list of every goods entry across all groups returned by the server; childDelete removes
     * from it by the position the adapter reports.
     */
    private List<CarBean.DataBean.GoodsBean> goodsBeanList;
    /**
     * Holds one only_limit_oneself value for each selected item, filled alongside goodsId;
     * getIsInite scans it for "1" to decide whether the self-pickup prompt is needed.
     */
    private ArrayList<String> isInvite;
    private String clientId;
    private StringBuffer stringBuffer;
    private ArrayList<String> goodsIdList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        goodsId = new HashSet<>();
        goodsBeanList = new ArrayList<>();
        isInvite = new ArrayList<>();
        // The stored user id, or an empty string if none is stored, is used for every cart reload.
        clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        carAdapter = new CarAdapter(this);
        carAdapter.setOnResfreshListener(this);
        carAdapter.setModifyCountInterface(this);
        carRV.setAdapter(carAdapter);
        carSettlementTv.setText("去支付(0)");
        carTotalTv.setText("¥0.0");
        carAllCb.setBackgroundResource(R.drawable.car);
        getGoodsData(clientId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    //更新数据
    @Override
    public void onResfresh(boolean isAllChecked) {
        // Both collections are cleared first so that each refresh reflects only the items selected
        // now, never leftovers from an earlier selection.
        goodsId.clear();
        isInvite.clear();
        int totalSize = 0;
        BigDecimal totalPrice = new BigDecimal(BigDecimal.ZERO.toString());
        if (goodsBeanList.size() > 0 && goodsBeanList != null) {
            for (int i = 0; i < goodsBeanList.size(); i++) {
                if (goodsBeanList.get(i).isProduct()) {
                    goodsId.add(goodsBeanList.get(i).getId());
                    isInvite.add(goodsBeanList.get(i).getOnly_limit_oneself());
                    // Price times quantity is summed in BigDecimal so decimal prices add exactly.
                    // For items priced 12.50 x2 and 3.00 x1, the total is 28.00 and totalSize is
                    // 3, so the bar shows a count of 3 and ¥28.00.
                    totalPrice = totalPrice.add(goodsBeanList.get(i).getPrice().multiply(new BigDecimal(goodsBeanList.get(i).getGoods_count())));
                    totalSize += goodsBeanList.get(i).getGoods_count();
                }
            }
        }
        carSettlementTv.setText("去支付(" + totalSize + ")");
        carTotalTv.setText("¥" + totalPrice);
        // The look of the select-all box follows the adapter's isAllChecked flag, not the box's
        // own checked state.
        if (isAllChecked) {
            carAllCb.setBackgroundResource(R.drawable.car_selector_bg);
        } else {
            carAllCb.setBackgroundResource(R.drawable.car);
        }
    }


    //点击监听
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_iv:
                finish();
                break;
            case R.id.car_all_cb:
                if (null != goodsBeanList && goodsBeanList.size() != 0) {
                    // By the time this runs, the click has already toggled the box, so isChecked
                    // gives the new state the user asked for.
                    if (carAllCb.isChecked()) {
                        for (int i = 0; i < goodsBeanList.size(); i++) {
                            goodsBeanList.get(i).setIs_shop(true);
                            goodsBeanList.get(i).setIs_product(true);
                            // Items whose requested count exceeds stock stay unselected even under
                            // select-all; for example, stock 2 with count 3 stays off.
                            if (goodsBeanList.get(i).getStock() < (goodsBeanList.get(i).getGoods_count())) {
                                goodsBeanList.get(i).setIs_shop(false);
                                goodsBeanList.get(i).setIs_product(false);
                            }
                            carAdapter.notifyDataSetChanged();
                        }
                    } else {
                        for (int i = 0; i < goodsBeanList.size(); i++) {
                            goodsBeanList.get(i).setIs_shop(false);
                            goodsBeanList.get(i).setIs_product(false);
                            carAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case R.id.car_settlement_tv:
                // Checkout first checks whether any selected item is self-pickup only; if so, the
                // choice goes through mustPrompt instead.
                if (getIsInite()) {
                    mustPrompt();
                } else {
                    stringBuffer = new StringBuffer();
                    goodsIdList = new ArrayList<>();
                    if (goodsId.size() <= 0) {
                        ToastUtil.showShortToast(this, "请您先选择商品");
                    } else {
                        // Ids are joined with commas for the dataId extra: a selection of 5 and 9
                        // becomes "5,9" in set iteration order, and a single id has no comma.
                        for (Integer integer : goodsId) {
                            goodsIdList.add(integer + "");
                        }
                        for (int j = 0; j < goodsIdList.size(); j++) {
                            if (j == 0) {
                                stringBuffer.append(goodsIdList.get(j));
                            } else {
                                stringBuffer.append("," + goodsIdList.get(j));
                            }
                        }
                        // Started for a result with request code 1; onActivityResult reloads the
                        // cart whatever comes back.
                        startActivityForResult(new Intent(this, ConfirmOrderActivity.class)
                                        .putExtra("dataId", stringBuffer.toString())
                                , 1);
                    }
                }
                break;
            case R.id.null_ll:
                // The empty view sends the user back. The event is posted sticky, so the home page
                // can pick it up even if it subscribes after this screen closes.
                EventBus.getDefault().postSticky(new HomePageEvent(1, "3", "美食"));
                finish();
                break;

        }
    }


    //获取购物车
    private void getGoodsData(String clientId) {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback can touch views; the subscription is added to the base class's
        // mCompositeSubscription.
        Subscription subscription = apiWrapper.carData(clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<CarBean.DataBean>>() {
                    @Override
                    public void call(List<CarBean.DataBean> carBeen) {
                        // The list is cleared before refilling, so a reload after checkout
                        // replaces the old contents instead of appending to them.
                        goodsBeanList.clear();
                        for (int i = 0; i < carBeen.size(); i++) {
                            for (int j = 0; j < carBeen.get(i).getGoods().size(); j++) {
                                CarBean.DataBean.GoodsBean goodsBean = carBeen.get(i).getGoods().get(j);
                                goodsBeanList.add(goodsBean);
                            }
                        }
                        if (goodsBeanList.size() == 0) {
                            nullLl.setVisibility(View.VISIBLE);
                        } else {
                            nullLl.setVisibility(View.GONE);
                        }
                        carAdapter.setAllList(goodsBeanList);
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Asks the server to change a cart entry's quantity, with type "1" to increase and "0" to
     * decrease. The shown count changes only once the server answers, and then shows the
     * totalCount the adapter passed in; the returned stock is handed back to the adapter.
     */
    private void setGoodsCount(String cartId, String type, final TextView goodsCount, final int totalCount) {
        Subscription subscription = apiWrapper.getGoodsCount(cartId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<AddCarBean.DataBean>() {
                    @Override
                    public void call(AddCarBean.DataBean dataBean) {
                        goodsCount.setText(totalCount + "");
                        carAdapter.setStock(dataBean.getStock());
                    }
                }));
        mCompositeSubscription.add(subscription);
    }


    //删除购物车
    private void getDeleteCar(String btbId) {
        // Removes an entry on the server. The response carries no data and is not used, because
        // childDelete has already updated the local list.
        Subscription subscription = apiWrapper.getDeteleCar(btbId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata responseNodata) {

                    }
                }));
        mCompositeSubscription.add(subscription);
    }


    //接口实现获取position的监听
    @Override
    public void doIncrease(int cartId, TextView goodsCount, int totalCount) {
        setGoodsCount(cartId + "", "1", goodsCount, totalCount);
    }

    @Override
    public void doDecrease(int cartId, TextView goodsCount, int totalCount) {
        setGoodsCount(cartId + "", "0", goodsCount, totalCount);
    }

    @Override
    public void childDelete(int cartId, int position) {
        // The local list is updated before the server call, so the row goes away at once. When the
        // last item is removed, the totals bar is reset by hand and the empty view is shown.
        goodsBeanList.remove(position);
        if (goodsBeanList.size() == 0) {
            carSettlementTv.setText("去支付(0)");
            carTotalTv.setText("¥0.0");
            carAllCb.setBackgroundResource(R.drawable.car);
            nullLl.setVisibility(View.VISIBLE);
        }
        getDeleteCar(cartId + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This event is posted on every destroy, whether or not anything changed; receivers can
        // match it by the origin string "selGoodsCatCount".
        MessageEvent event = new MessageEvent();
        event.setBooleanFlag(true);
        event.setOriginClass("selGoodsCatCount");
        EventBus.getDefault().post(event);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither the request code nor the result is checked: any return, including a cancelled
        // order, resets the bar to zero and reloads the cart from the server.
        carSettlementTv.setText("去支付(0)");
        carTotalTv.setText("¥" + "0.0");
        carAllCb.setBackgroundResource(R.drawable.car);
        getGoodsData(clientId);
    }

    //弹窗
    private void mustPrompt() {
        // The negative button gives the proceed answer and the positive button only dismisses.
        // Proceeding repeats the normal checkout join and adds an invite extra set to true.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("☆ 结算商品中包含【仅限自取】商品\n【是】则全部以【自取】方式结算\n【否】则请单独选择商品进行结算")
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stringBuffer = new StringBuffer();
                        goodsIdList = new ArrayList<>();
                        if (goodsId.size() <= 0) {
                            ToastUtil.showShortToast(CarActivity.this, "请您先选择商品");
                        } else {
                            for (Integer integer : goodsId) {
                                goodsIdList.add(integer + "");
                            }
                            for (int j = 0; j < goodsIdList.size(); j++) {
                                if (j == 0) {
                                    stringBuffer.append(goodsIdList.get(j));
                                } else {
                                    stringBuffer.append("," + goodsIdList.get(j));
                                }
                            }
                            startActivityForResult(new Intent(CarActivity.this, ConfirmOrderActivity.class)
                                            .putExtra("dataId", stringBuffer.toString())
                                            .putExtra("invite", true)
                                    , 1);
                        }
                    }
                })
                .setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }


    /**
     * Returns true as soon as any selected item's only_limit_oneself is "1", and false for an
     * empty selection. Its input is only as current as the last onResfresh call.
     */
    private boolean getIsInite() {
        for (int i = 0; i < isInvite.size(); i++) {
            if (isInvite.get(i).equals("1")) {
                return true;
            }
        }
        return false;
    }
}
