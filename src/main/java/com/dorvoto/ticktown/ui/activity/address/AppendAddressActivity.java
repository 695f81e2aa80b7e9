/*
 * Collects a recipient, phone, region and street address, then saves them as a new address or as
 * changes to an existing one. The intent's type extra picks the mode: 1 prefills the form from a
 * serialized address. Saving sends an add request when type is 0 and an update with the address id
 * otherwise. A background thread turns a bundled province, city and district JSON asset into three
 * parallel lists for a picker. It then messages a main-thread handler that sets isLoaded, and only
 * after that does tapping the location text open the picker. A choice there fills the region label
 * and the three area ids that saving sends.
 */
package com.dorvoto.ticktown.ui.activity.address;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.AddressListBean;
import com.dorvoto.ticktown.beans.Json1Bean;
import com.dorvoto.ticktown.beans.JsonBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.utils.DeviceUtil;
import com.dorvoto.ticktown.utils.GlideUtils;
import com.dorvoto.ticktown.utils.PhoneFormatCheckUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AppendAddressActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.img_top_back)
    ImageView imgTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.bgTitle)
    RelativeLayout bgTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.append_name_et)
    EditText appendNameEt;
    @BindView(R.id.append_phone_et)
    EditText appendPhoneEt;
    @BindView(R.id.append_location_tv)
    TextView appendLocationTv;
    @BindView(R.id.append_location_et)
    EditText appendLocationEt;
    @BindView(R.id.append_default_cb)
    CheckBox appendDefaultCb;
    /**
     * 1 means edit; 0, the default when the extra is absent, means add.
     */
    private int type;
    /**
     * Set only in edit mode; its id selects the record to update.
     */
    AddressListBean.DataBean addressDataBean;
    /**
     * Picker data is held in parallel lists. options1Items.get(i) is province i,
     * options2Items.get(i) holds its city names, and options3Items.get(i).get(j) holds the
     * district names of city j, or a single "" for a city with no districts. For example, picking
     * 2, 0, 1 reads the second district of the first city of the third province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Built by toaddress before the loading thread starts; that thread later hands it the option
     * lists through setPicker.
     */
    private OptionsPickerView pvOptions;
    private Thread thread;
    /**
     * Message codes posted to mHandler by initJsonData and parseData.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Written only by mHandler, so it turns true on the main thread after setPicker has run.
     */
    private boolean isLoaded = false;
    /**
     * These ids come from the edited address and change with each picker choice; a new address
     * keeps 0 until one is made.
     */
    int areaProvinceId;
    int areaCityId;
    int areaId;

    @Override
    public void initData() {
        tvTopRight.setText("保存");
        tvTopRight.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvTopTitle.setText("修改地址");
            // Edit mode expects an address extra. The ids copied below let a save go through
            // without the region being picked again.
            addressDataBean = (AddressListBean.DataBean) getIntent().getSerializableExtra("address");
            appendNameEt.setText(addressDataBean.getRecipients());
            appendPhoneEt.setText(addressDataBean.getPhone());
            appendLocationTv.setText(addressDataBean.getArea());
            appendLocationEt.setText(addressDataBean.getAddress());
            areaProvinceId = addressDataBean.getAreaProvinceId();
            areaCityId = addressDataBean.getAreaCityId();
            areaId = addressDataBean.getAreaId();
            // A stored default flag of 1 checks the box; any other value leaves it unchecked.
            if (addressDataBean.getDefaultAddress() == 1) {
                appendDefaultCb.setChecked(true);
            } else {
                appendDefaultCb.setChecked(false);
            }
        } else {
            tvTopTitle.setText("新增收货地址");
        }
        // The picker must exist before the thread starts, because initJsonData ends by calling
        // pvOptions.setPicker.
        toaddress();
        // The asset is read and parsed off the main thread, and the result reaches the UI only
        // through mHandler.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        });
        thread.start();
        appendLocationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text past 30 characters is cut back; pasting 35 characters, for example, keeps
                // the first 30. setText fires this watcher again, but at 30 characters the check
                // fails, so the watcher does not recurse further.
                if (s.length() > 30) {
                    appendLocationEt.setText(s.subSequence(0, 30));
                    // Puts the cursor at the end of the kept text after setText replaces it.
                    appendLocationEt.setSelection(appendLocationEt.getText().length());
                    ToastUtil.showShortToast(mContext, "详细地址只能输入30个字");
                }
            }
        });
    }

    @OnClick({R.id.img_top_back, R.id.append_location_tv, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.append_location_tv:
                // Until the handler sets isLoaded the picker has no data, so a toast asks the user
                // to wait instead.
                if (isLoaded) {
                    DeviceUtil.hideSoftKeyboard(AppendAddressActivity.this,appendLocationTv);
                    pvOptions.show();
                }else {
                    ToastUtil.showShortToast(this,"正在解析地址信息，请稍等...");
                }
                break;
            case R.id.tv_top_right:
                addClientAddress();
                break;
        }
    }

    //解析数据
    private ArrayList<Json1Bean> jsonBean1;


    /**
     * Runs on the loading thread. For each province in jsonBean1 it appends, at the same index,
     * three entries: a JsonBean with the province name to options1Items, a list of city names to
     * options2Items, and a list of district-name lists to options3Items. Because of this
     * alignment, the picker's indices also index jsonBean1 when the select listener looks up the
     * ids.
     */
    private void initJsonData() {
        jsonBean1 = parseData(getJson("province.json"));
        for (Json1Bean json1Bean : jsonBean1) {
            com.dorvoto.ticktown.beans.JsonBean jsonBean = new com.dorvoto.ticktown.beans.JsonBean();
            jsonBean.setName(json1Bean.getName());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> area232Items = new ArrayList<>();
            for (Json1Bean.CityBean cityBean : json1Bean.getCity()) {
                com.dorvoto.ticktown.beans.JsonBean.CityBean cityBean1 = new com.dorvoto.ticktown.beans.JsonBean.CityBean();
                cityBean1.setName(cityBean.getName());
                cityList.add(cityBean.getName());
                ArrayList<String> fristCityList = new ArrayList<>();
                ArrayList<String> areaCityList = new ArrayList<>();
                // A city with no districts gets one "" entry, so the third column still has a row
                // to select and the indices stay aligned.
                if (cityBean.getArea() == null || cityBean.getArea().size() == 0) {
                    areaCityList.add("");
                } else {
                    for (Json1Bean.CityBean.AreaBean areaBean : cityBean.getArea()) {
                        fristCityList.add(areaBean.getName());
                    }
                    areaCityList.addAll(fristCityList);
                }
                cityBean1.setArea(fristCityList);
                area232Items.add(areaCityList);
            }
            options2Items.add(cityList);
            options3Items.add(area232Items);
            options1Items.add(jsonBean);
        }
        // The lists are handed over only once complete. Success is then posted so that isLoaded
        // changes on the main thread.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Each array element is converted to a Json1Bean with Gson. On any exception it prints the
     * stack trace, posts MSG_LOAD_FAILED and returns the elements parsed so far; for example, two
     * provinces if the third element fails.
     */
    public ArrayList<Json1Bean> parseData(String result) {//Gson 解析
        ArrayList<Json1Bean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                Json1Bean entity = gson.fromJson(data.optJSONObject(i).toString(), Json1Bean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Reads the named asset line by line and joins the lines with no separator, which keeps the
     * JSON readable because line breaks are only whitespace there. On an IOException it returns
     * whatever was read up to that point.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may set isLoaded and show toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    ToastUtil.showShortToast(AppendAddressActivity.this, "地址数据源解析失败");
                    break;
            }
        }
    };

    public void toaddress() {
        // Builds the picker once; the select listener below turns the three chosen indices into
        // the label and the ids.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label is the three names joined with no separator. The ids are looked up in
                // jsonBean1 at the same indices. For a city with no districts the "" placeholder
                // is picked and areaId is 0.
                String address = options1Items.get(options1).getName()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                areaProvinceId = jsonBean1.get(options1).getId();
                areaCityId = jsonBean1.get(options1).getCity().get(option2).getId();
                Json1Bean.CityBean pickedCity = jsonBean1.get(options1).getCity().get(option2);
                areaId = pickedCity.getArea() == null || pickedCity.getArea().size() == 0
                        ? 0 : pickedCity.getArea().get(options3).getId();
                appendLocationTv.setText(address);
            }
        })
         .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
    }

    /**
     * Each check shows a toast and returns before any request is made. The name is checked against
     * 8 characters first, and against 5 only once phone, region and street address are present. So
     * a 6-character name is rejected only at that later step.
     */
    private void addClientAddress() {
        String recipients = appendNameEt.getText().toString();
        if (GlideUtils.stringIsNull(recipients)) {
            ToastUtil.showShortToast(this, "请输入收货人姓名");
            return;
        } else if (recipients.length() > 8) {
            ToastUtil.showShortToast(this, "昵称输入在8个字符内");
            return;
        }
        String phone = appendPhoneEt.getText().toString();
        if (GlideUtils.stringIsNull(phone)) {
            ToastUtil.showShortToast(this, "请输入收货人电话");
            return;
        }
        String area = appendLocationTv.getText().toString();
        if (GlideUtils.stringIsNull(area)) {
            ToastUtil.showShortToast(this, "请选择地址");
            return;
        }
        String address = appendLocationEt.getText().toString();
        if (GlideUtils.stringIsNull(address)) {
            ToastUtil.showShortToast(this, "请输入详细地址");
            return;
        } else if (recipients.length() > 5) {
            ToastUtil.showShortToast(this, "收货人姓名输入在5个字符内");
            return;
        }
        // The phone format check comes after every field is present. The 30-character street limit
        // here matches the cap the text watcher already applies.
        if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            ToastUtil.showShortToast(this, "请填写正确的手机号码");
            return;
        } else if (address.length() > 30) {
            ToastUtil.showShortToast(this, "详细地址只能输入30个字");
            return;
        }
        // The request carries "1" for a default address and "2" otherwise, while initData treats a
        // stored 1 as default.
        String defaultAddress = "2";
        if (appendDefaultCb.isChecked()) {
            defaultAddress = "1";
        }

        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscription;
        // The area ids are sent as strings. In add mode they stay 0 unless a picker choice has set
        // them.
        if (type == 0) {
            // subscribeOn runs the request on the IO scheduler, and observeOn delivers the reply
            // on the main thread, where the callback updates views.
            subscription = apiWrapper.addClientAddress(userId, recipients, address, phone,
                    defaultAddress, areaProvinceId + "", areaCityId + "", areaId + "", area)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newSubscriber(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                            // The dialog closes for both outcomes. Success finishes the activity,
                            // which, when opened from the address list, brings back that screen so
                            // its onStart reloads it. Failure shows the response message and keeps
                            // the form open.
                            dismissProgressDialog();
                            if (response.success) {
                                ToastUtil.showShortToast(AppendAddressActivity.this, "添加成功");
                                finish();
                            } else
                                ToastUtil.showShortToast(AppendAddressActivity.this, response.message);
                        }
                    }));
        } else {
            // Edit mode sends the stored address id ahead of the other fields.
            subscription = apiWrapper.updClientAddress(addressDataBean.getId() + "", userId, recipients, address, phone,
                    defaultAddress, areaProvinceId + "", areaCityId + "", areaId + "", area)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newSubscriber(new Action1<Response>() {
                        @Override
                        public void call(Response response) {
                            dismissProgressDialog();
                            if (response.success) {
                                ToastUtil.showShortToast(AppendAddressActivity.this, "修改成功");
                                finish();
                            } else
                                ToastUtil.showShortToast(AppendAddressActivity.this, response.message);
                        }
                    }));
        }
        // Kept in mCompositeSubscription together with the activity's other requests.
        mCompositeSubscription.add(subscription);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_append_address;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }
}
