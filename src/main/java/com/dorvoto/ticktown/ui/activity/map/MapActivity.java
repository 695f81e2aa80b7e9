/*
 * Shows a passed-in place on an embedded MapFragment with its name, picture and tags, and lets the
 * user look up nearby places by category. A tap in the category bar arrives as a MapAdapterEvent
 * and starts a search around the passed-in coordinates. The results replace poiList, the list rows
 * and the map markers together. Tapping a row loads that place's detail into the header. All
 * requests go through request(), which executes a Retrofit Call on an io thread and delivers the
 * body on the main thread.
 */
package com.dorvoto.ticktown.ui.activity.map;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.beans.MapCategoryBean;
import com.dorvoto.ticktown.beans.PoiDetailBean;
import com.dorvoto.ticktown.beans.PoiSearchBean;
import com.dorvoto.ticktown.customview.FlowLayoutManager;
import com.dorvoto.ticktown.ui.activity.MapAdapterEvent;
import com.dorvoto.ticktown.ui.adapter.MapAdapter;
import com.dorvoto.ticktown.ui.adapter.ShopDetailsLabelAdapter;
import com.dorvoto.ticktown.ui.fragment.MapFragment;
import com.dorvoto.ticktown.utils.GlideUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 地图：在地图上标出传入的地点（店铺），显示它的名称、图片和标签；选分类后查这个地点周边该分类的地方，
 * 点其中一个显示它的详情。
 * 入参：longitude、latitude（字符串）、name、picture、tags（List<String>，可无）、maptype（"shop"）
 */
public class MapActivity extends BaseActivity {

    /**
     * Base URL of the place service, handed to getApiService on each request.
     */
    private static final String BASE_URL = "http://api.shop.example/town/api/";

    ImageView mapPictureIv;
    TextView mapNameTv;
    TextView mapDetailTv;
    ListView mapPoiLv;

    private ShopDetailsLabelAdapter labelAdapter;
    private MapFragment mapFragment;
    /**
     * Ten categories; the index carried by a MapAdapterEvent points into this list.
     */
    private List<MapCategoryBean> categoryList = new ArrayList<>();
    /**
     * Latest search results; the rows in mapPoiLv and the markers after the first follow this
     * order.
     */
    private List<PoiDetailBean> poiList = new ArrayList<>();

    private double longitude;
    private double latitude;
    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        findViewById(R.id.img_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapPictureIv = findViewById(R.id.map_picture_iv);
        mapNameTv = findViewById(R.id.map_name_tv);
        mapDetailTv = findViewById(R.id.map_detail_tv);
        mapPoiLv = findViewById(R.id.map_poi_lv);
        mapPoiLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes poiList directly, because the list adapter is built from it
                // in the same order.
                poiDetail(poiList.get(position).getId());
            }
        });

        RecyclerView labelRv = findViewById(R.id.map_label_rv);
        labelRv.setLayoutManager(new FlowLayoutManager());
        labelAdapter = new ShopDetailsLabelAdapter(this);
        labelRv.setAdapter(labelAdapter);

        // The coordinate extras must be numeric strings; parseDouble throws if one is missing or
        // malformed.
        longitude = Double.parseDouble(getIntent().getStringExtra("longitude"));
        latitude = Double.parseDouble(getIntent().getStringExtra("latitude"));
        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_top_title)).setText(name);
        mapNameTv.setText(name);
        GlideUtils.setImage(mapPictureIv, getIntent().getStringExtra("picture"), 5);
        // Tags are optional; a missing extra reaches the adapter as null.
        labelAdapter.setAllList((List<String>) getIntent().getSerializableExtra("tags"));
        mapFragment = new MapFragment();
        // commitNow attaches the fragment immediately, before showMap calls into it.
        getSupportFragmentManager().beginTransaction().add(R.id.map_container, mapFragment).commitNow();
        showMap();

        // 分类条：第10个（下标9）是厕所，MapAdapter在"toilet"方式下高亮它
        String[] names = {"景点", "美食", "酒店", "购物", "娱乐", "停车场", "加油站", "银行", "医院", "厕所"};
        for (String categoryName : names) {
            // Every category uses the same selected and normal drawables.
            categoryList.add(new MapCategoryBean(categoryName, R.drawable.map_category_selected, R.drawable.map_category_normal));
        }
        RecyclerView categoryRv = findViewById(R.id.map_category_rv);
        categoryRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The maptype extra is passed straight through to the adapter.
        categoryRv.setAdapter(new MapAdapter(this, categoryList, getIntent().getStringExtra("maptype")));
    }

    /**
     * 重画标记：中心和第一个标记是传入的地点，其后是查到的地方
     */
    private void showMap() {
        // Clearing first removes the markers of an earlier search before the whole set is drawn
        // again.
        mapFragment.clear();
        mapFragment.setCenter(latitude, longitude);
        mapFragment.addMarker(latitude, longitude, name);
        for (PoiDetailBean poi : poiList) {
            mapFragment.addMarker(poi.getLat(), poi.getLon(), poi.getName());
        }
    }

    /**
     * 在io线程执行请求、主线程交回结果；失败时由newSubscriber提示
     */
    private <T> void request(final Call<T> call, Action1<T> onNext) {
        Subscription subscription = Observable.fromCallable(() -> {
            // execute() blocks, which is why this runs on the io thread; a Retrofit Call can be
            // executed only once, so every request passes in a fresh one.
            Response<T> response = call.execute();
            // Any non-2xx status becomes an IOException, so onNext is skipped and the error path
            // runs instead.
            if (!response.isSuccessful()) {
                throw new IOException("网络异常");
            }
            return response.body();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(onNext));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 分类条点了第position个分类：查传入地点周边这一类的地方
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapAdapterEvent(MapAdapterEvent event) {
        Map<String, String> map = new HashMap<>();
        // getMapPageEvent is the tapped index into categoryList; that category's display name is
        // sent as "category".
        map.put("category", categoryList.get(event.getMapPageEvent()).getCategoryName());
        // Coordinates are sent as decimal text; for example, 30.5 becomes "30.5".
        map.put("lat", "" + latitude);
        map.put("lon", "" + longitude);
        request(apiWrapper.getApiService(BASE_URL).poiSearch(map), new Action1<PoiSearchBean>() {
            @Override
            public void call(PoiSearchBean poiSearchBean) {
                // The list is replaced before the rows and markers are rebuilt, so both match the
                // new results.
                poiList = poiSearchBean.getPois();
                List<String> names = new ArrayList<>();
                for (PoiDetailBean poi : poiList) {
                    names.add(poi.getName());
                }
                mapPoiLv.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
                showMap();
            }
        });
    }

    /**
     * 一个地方的详情：名称、图片、地址和电话
     */
    private void poiDetail(int id) {
        Map<String, String> map = new HashMap<>();
        // The place id is sent as its decimal text.
        map.put("id", "" + id);
        request(apiWrapper.getApiService(BASE_URL).poiDetail(map), new Action1<PoiDetailBean>() {
            @Override
            public void call(PoiDetailBean poi) {
                mapNameTv.setText(poi.getName());
                GlideUtils.setImage(mapPictureIv, poi.getFrontimg_url(), 5);
                mapDetailTv.setText("地址：" + poi.getAddress() + "\n电话：" + poi.getTel());
                // The label list is set to null rather than left showing the passed-in place's
                // tags.
                labelAdapter.setAllList(null);
            }
        });
    }
}
