/*
 * Order search screen. The user types a goods name or taps an earlier term, and the term moves to
 * the front of a comma-joined history kept in shared preferences under "search_recor". The orders
 * matching the term are fetched and flattened into header, goods and footer rows for
 * MyOrderAdapter. The history chips and the results list share the search field, whose focus
 * decides whether the history panel shows. Payment results arrive either as an EventBus event or
 * through paymentResultCallback; they open the success screen and rerun the last search.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.beans.OrderBen;
import com.dorvoto.ticktown.beans.OrderByStateBean;
import com.dorvoto.ticktown.beans.OrderByStateNameBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.FlowLayoutManager;
import com.dorvoto.ticktown.ui.activity.orderPay.PaySuccess;
import com.dorvoto.ticktown.ui.adapter.MyOrderAdapter;
import com.dorvoto.ticktown.ui.adapter.ProblemAdapter;
import com.dorvoto.ticktown.ui.adapter.SearchRecorAdapter;
import com.dorvoto.ticktown.ui.fragment.MyCollectionFragment;
import com.dorvoto.ticktown.utils.DeviceUtil;
import com.dorvoto.ticktown.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 从订单进入搜索页面
 */

public class OrderSearchActivity extends BaseActivity {

    @BindView(R.id.order_recycle)
    RecyclerView orderRecycle;

    private MyOrderAdapter myOrderAdapter;

    private ProblemAdapter problemAdapter;

    private List<String> titles = new ArrayList<>();
    private List<MyCollectionFragment> fragments = new ArrayList<>();

    /**
     * Page sent with each query as text; set back to 1 before a rerun after payment.
     */
    private int pageIndex = 1;
    /**
     * History as one string, newest first, always saved whole; after the first search it ends with
     * a comma, e.g. searching "a" on an empty history stores "a,".
     */
    private String search_recor;


    /**
     * The history split into terms; positions from the history adapter index this list, so it must
     * be replaced whenever search_recor changes.
     */
    private ArrayList<String> search_recors;
    private SearchRecorAdapter searchRecorAdapter;
    @BindView(R.id.order_search_et)
    EditText orderSearchEt;
    @BindView(R.id.ll_historical)
    LinearLayout llHistorical;
    @BindView(R.id.search_recor_rv)
    RecyclerView searchRecorRv;
    @BindView(R.id.iv_et_delete)
    ImageView ivEtDelete;
    /**
     * Last term searched, from the search button or a history tap, and reused for reruns after
     * payment.
     */
    private String goodsName;
    /**
     * Holds the instance last set up in initData; onDestroy sets it back to null.
     */
    public static OrderSearchActivity activity=null;//定义静态实例

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        activity=this;
        myOrderAdapter = new MyOrderAdapter(this);
        orderRecycle.setLayoutManager(new LinearLayoutManager(this));
        orderRecycle.setAdapter(myOrderAdapter);
        orderRecycle.setHasFixedSize(true);
        orderRecycle.setNestedScrollingEnabled(false);
        // Results stay hidden until the first response arrives, and the callback then shows them.
        orderRecycle.setVisibility(View.GONE);
        //设置显示搜索记录
        search_recor = SpUtil.getInstance(this).getSpString("search_recor", "");
        search_recors = new ArrayList<String>();
        // An empty string is skipped because "".split(",") yields one empty term, which would show
        // as a blank history chip.
        if (!"".equals(search_recor)) {
            List<String> list = Arrays.asList(search_recor.split(","));
            search_recors = new ArrayList<String>(list);
        }
        searchRecorAdapter = new SearchRecorAdapter(this);
        searchRecorAdapter.setAllList(search_recors);
        searchRecorRv.setLayoutManager(new FlowLayoutManager());
        searchRecorRv.setAdapter(searchRecorAdapter);
        searchRecorRv.setHasFixedSize(true);
        searchRecorRv.setNestedScrollingEnabled(false);

        // Touching the field makes it focusable again, since a search leaves it unfocusable;
        // returning false lets the EditText still handle the touch itself.
        orderSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                orderSearchEt.setFocusable(true);
                orderSearchEt.setFocusableInTouchMode(true);
                return false;
            }
        });

        searchRecorAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Hides the history panel and makes the field unfocusable, as the search button
                // does, so the results stay in view until the field is touched again.
                llHistorical.setVisibility(View.GONE);
                orderSearchEt.setFocusable(false);
                orderSearchEt.setText(search_recors.get(position));
                // Puts the cursor at the end of the inserted term.
                orderSearchEt.setSelection(search_recors.get(position).length());
                goodsName = search_recors.get(position);
                selOrderByGoodsName(goodsName);
            }
        });
        orderSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is handled: the clear icon shows when stringIsNull1 reports
                // the text as not empty, and the history panel reopens; losing focus changes
                // nothing.
                if (hasFocus) {
                    orderSearchEt.setVisibility(View.VISIBLE);
                    if (GlideUtils.stringIsNull1(orderSearchEt.getText().toString())){
                        ivEtDelete.setVisibility(View.GONE);
                    }else{
                        ivEtDelete.setVisibility(View.VISIBLE);
                    }
                    llHistorical.setVisibility(View.VISIBLE);
                }
            }
        });
        //输入框输入监听事件
        orderSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the clear icon in step with typing, including the setText("") from the
                // clear icon, which hides it.
                if (editable.toString().equals("")){
                    ivEtDelete.setVisibility(View.GONE);
                }else{
                    ivEtDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String originClass = messageEvent.getOriginClass();
        // Events without an origin are ignored, and only "PaymentOrderSearch" is acted on.
        if (TextUtils.isEmpty(originClass))
            return;

        switch (originClass) {
            case "PaymentOrderSearch":
                if (messageEvent.isBooleanFlag()) {
                    Intent intent = new Intent(this, PaySuccess.class);
                    // The order id and number come from the adapter, not from the event.
                    intent.putExtra("orderId", myOrderAdapter.getOrderId());
                    intent.putExtra("orderNum", myOrderAdapter.getOrderNum());
                    startActivity(intent);
                    pageIndex = 1;
                    // goodsName is set by the search button and by a history tap, so this
                    // reruns the last search.
                    selOrderByGoodsName(goodsName);
                } else {
                    ToastUtil.showShortToast(mContext, "支付未完成");
                }
                break;
        }
    }

    //    获取订单数据
    public void selOrderByGoodsName(String goodsName) {
        // The keyboard is hidden first; then the history is rewritten with goodsName at the front
        // before the request goes out.
        DeviceUtil.hideSoftKeyboard(mContext, orderSearchEt);
        // Removes an earlier copy of goodsName from the middle, the front or the end. With
        // "a,b,c," and "b", the middle match leaves "a,c,", neither "a" nor the empty last term
        // matches, and prepending gives "b,a,c,". With "a,b," and "a", the front check leaves "b,"
        // and the result is "a,b,".
        if (search_recor.contains(",")) {
            if (search_recor.contains(","+goodsName+",")) {
                search_recor = search_recor.replace(","+goodsName+",", ",");
            }
            int indexOf = search_recor.indexOf(",");
            String substring = search_recor.substring(0, indexOf);
            if (substring.equals(goodsName)) {
                search_recor = search_recor.substring(substring.length() + 1, search_recor.length());
            }
            int i = search_recor.lastIndexOf(",");
            String lastTitle = search_recor.substring(i + 1, search_recor.length());
            if (lastTitle.equals(goodsName)) {
                search_recor = search_recor.substring(0, search_recor.length() - lastTitle.length() - 1);
            }
        } else {
            // No comma means the history is empty or holds one term without a separator; a match
            // is cleared so the term is not listed twice.
            if (search_recor.equals(goodsName)) {
                search_recor = "";
            }
        }
        search_recor = goodsName + "," + search_recor;
        // split drops the trailing empty string, so "b,a,c," becomes the three terms b, a and c.
        List<String> list = Arrays.asList(search_recor.split(","));
        search_recors = new ArrayList<String>(list);
        searchRecorAdapter.setAllList(search_recors);

        // The rewritten history is saved before the request, so it is kept even if the search
        // fails.
        SpUtil.getInstance(this).saveSpString("search_recor", search_recor);

        // Falls back to an empty user id when none is stored.
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        // The subscription is kept in mCompositeSubscription. The callback builds one flat list of
        // rows of mixed types for MyOrderAdapter.
        Subscription subscription = apiWrapper.selOrderByGoodsName(goodsName, pageIndex + "", userId)
                .subscribe(newSubscriber(new Action1<OrderByStateNameBean.DataBean>() {
                    @Override
                    public void call(OrderByStateNameBean.DataBean dataBeen) {
                        // Each order becomes a header, its goods and a footer. A main order with
                        // two goods gives three rows, because its goods travel inside one
                        // OrderGoodsBen. A shop order with two goods gives four rows, because each
                        // goods item is its own row.
                        List<Object> orderBeanList = new ArrayList<>();
                        orderRecycle.setVisibility(View.VISIBLE);

                        //G市场
                        for (int i = 0; i < dataBeen.getMainOrderList().size(); i++) {
                            OrderByStateBean.DataBean orderByStateBean = dataBeen.getMainOrderList().get(i);

                            OrderBen.OrderTopBen orderTopBen = new OrderBen.OrderTopBen();
                            //将goods[]数据放在顶部
                            if (orderByStateBean.getGoods().size() > 0) {
                                // Main-order headers show the order number in place of a shop name
                                // and carry an empty shop id; an order with no goods sets neither.
                                orderTopBen.setShop_name("订单号："+orderByStateBean.getOrderNum());
                                orderTopBen.setShopId("");
                            }
                            orderTopBen.setType1(1);//0代表商城销售订单，1代表g市场销售订单
                            orderTopBen.setState(orderByStateBean.getState());
                            orderTopBen.setOrderId(orderByStateBean.getId()+"");
                            orderTopBen.setOrderType(orderByStateBean.getType());
                            orderTopBen.setReturnType(orderByStateBean.getReturnType());//设置退货状态类型
                            orderBeanList.add(orderTopBen);

                            OrderBen.OrderGoodsBen orderGoodsBen = new OrderBen.OrderGoodsBen();
                            orderGoodsBen.setGoodsPicture(orderByStateBean.getGoods());
                            orderGoodsBen.setOrderId(orderByStateBean.getId()+"");
                            orderGoodsBen.setType1(1);
                            orderBeanList.add(orderGoodsBen);

                            OrderBen.OrderBottomBen orderBottomBen = new OrderBen.OrderBottomBen();
                            orderBottomBen.setGoodsSum(orderByStateBean.getTotalCount());//设置商品总数
                            orderBottomBen.setState(orderByStateBean.getState());
                            orderBottomBen.setTotal_price(orderByStateBean.getTotalPrice());
                            orderBottomBen.setOrderId(orderByStateBean.getId()+"");
                            orderBottomBen.setExpressName(orderByStateBean.getExpressName());//物流名称
                            orderBottomBen.setOrderType(orderByStateBean.getType());//订单类型(0代表订单总表,1代表订单分表)
                            orderBottomBen.setOrderNum(orderByStateBean.getOrderNum());//订单号(总表使用)

                            orderBottomBen.setReturnType(orderByStateBean.getReturnType());//设置退货状态类型
                            orderBottomBen.setType1(1);
                            orderBeanList.add(orderBottomBen);
                        }
                        //商城销售
                        for (int i = 0; i < dataBeen.getOrderList().size(); i++) {
                            OrderByStateBean.DataBean orderByStateBean = dataBeen.getOrderList().get(i);

                            OrderBen.OrderTopBen orderTopBen = new OrderBen.OrderTopBen();
                            //将goods[]数据放在顶部
                            if (orderByStateBean.getGoods().size() > 0) {
                                // Shop-order headers take the shop name from the first goods item
                                // and use that item's goods_id as the shop id.
                                orderTopBen.setShop_name(orderByStateBean.getGoods().get(0).getShop_name());
                                orderTopBen.setShopId(orderByStateBean.getGoods().get(0).getGoods_id()+"");
                            }
                            orderTopBen.setType1(3);//0代表商城销售订单，1代表g市场销售订单，3保税
                            orderTopBen.setState(orderByStateBean.getState());
                            orderTopBen.setOrderId(orderByStateBean.getId()+"");
                            orderTopBen.setOrderType(orderByStateBean.getType());
                            orderTopBen.setReturnType(orderByStateBean.getReturnType());//设置退货状态类型
                            orderBeanList.add(orderTopBen);
                            // Goods items are added one by one between header and footer, unlike
                            // main orders.
                            orderBeanList.addAll(orderByStateBean.getGoods());

                            OrderBen.OrderBottomBen orderBottomBen = new OrderBen.OrderBottomBen();
                            orderBottomBen.setGoodsSum(orderByStateBean.getTotalCount());//设置商品总数
                            orderBottomBen.setState(orderByStateBean.getState());
                            orderBottomBen.setTotal_price(orderByStateBean.getTotalPrice());
                            orderBottomBen.setOrderId(orderByStateBean.getId()+"");
                            orderBottomBen.setExpressName(orderByStateBean.getExpressName());//物流名称
                            orderBottomBen.setOrderType(orderByStateBean.getType());//订单类型(0代表订单总表,1代表订单分表)
                            orderBottomBen.setOrderNum(orderByStateBean.getOrderNum());//订单号(总表使用)
                            orderBottomBen.setReturnType(orderByStateBean.getReturnType());//设置退货状态类型
                            orderBottomBen.setType1(3);
                            orderBeanList.add(orderBottomBen);
                        }

                        // The whole list is replaced rather than appended, so each search shows
                        // only its own results.
                        myOrderAdapter.setAllList(orderBeanList);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    @OnClick({R.id.img_top_back, R.id.order_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.order_search_tv:
                // An empty entry shows a toast and sends no request; otherwise the history panel
                // hides and the field gives up focus before searching.
                goodsName = orderSearchEt.getText().toString();
                if (GlideUtils.stringIsNull1(goodsName)) {
                    ToastUtil.showShortToast(this, "请输入要搜索的商品名称");
                } else {
                    llHistorical.setVisibility(View.GONE);
                    orderSearchEt.setFocusable(false);
                    selOrderByGoodsName(goodsName);
                }
                break;
        }
    }

    @OnClick({R.id.iv_et_delete, R.id.ll_search_deleta})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.iv_et_delete:
                // Clearing the text hides the clear icon through the text watcher. When the field
                // did not already have focus, requesting it fires the focus listener, which
                // reopens the history panel.
                orderSearchEt.setText("");
                orderSearchEt.setFocusable(true);
                orderSearchEt.setFocusableInTouchMode(true);
                orderSearchEt.requestFocus();//获取焦点
                break;
            case R.id.ll_search_deleta:
                showdialog();
                break;
        }
    }

    /**
     * 删除搜索记录dialog
     */
    private void showdialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("是否删除搜索记录?").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming wipes the history in preferences, in the string and in the list, then
                // refreshes the chips; cancelling only closes the dialog.
                SpUtil.getInstance(mContext).saveSpString("search_recor", "");
                search_recor = "";
                search_recors.clear();
                searchRecorAdapter.setAllList(search_recors);
            }
        }).create().show();
    }

    /**
     * 支付结果回调为true后，重新刷新界面
     */
    public void paymentResultCallback(boolean flag) {
        // Follows the same steps as the EventBus payment event, with a different toast when
        // payment did not succeed.
        if (flag) {
            Intent intent2 = new Intent(this, PaySuccess.class);
            intent2.putExtra("orderId", myOrderAdapter.getOrderId());
            intent2.putExtra("orderNum", myOrderAdapter.getOrderNum());
            startActivity(intent2);
            pageIndex = 1;
            selOrderByGoodsName(goodsName);
        }
        else {
            ToastUtil.showShortToast(mContext, "支付未成功!");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference set in initData.
        activity=null;//销毁实例

    }

}
