/*
 * Hosts the four bottom tabs as fragments that are hidden and shown rather than replaced, and
 * tracks the phone's GPS position. Each radio button id in TABS maps by index to the fragment at
 * the same index. Every fragment is added with the tag "tab" plus its index, so a recreated
 * activity can find and reuse it. Each location fix is saved to preferences, centres the map tab
 * and is posted as a sticky HomeStickyEvent. A sticky HomePageEvent switches to the shop tab and
 * forwards the event to the shop fragment.
 */
package com.dorvoto.ticktown.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.ui.fragment.HomeFragment;
import com.dorvoto.ticktown.ui.fragment.MapFragment;
import com.dorvoto.ticktown.ui.fragment.MineFragment;
import com.dorvoto.ticktown.ui.fragment.ShopFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：底部标签切换首页、商城、地图和我的；取得手机定位，保存并通知商城列表
 */
public class MainActivity extends BaseActivity {

    /**
     * Order must match fragments: index 0 home, 1 shop, 2 map, 3 mine; saveLocation and
     * onHomePageEvent reach fragments by these indexes.
     */
    private static final int[] TABS = {R.id.rb_main_home, R.id.rb_main_shop, R.id.rb_main_map, R.id.rb_main_mine};
    private final Fragment[] fragments = {new HomeFragment(), new ShopFragment(), new MapFragment(), new MineFragment()};
    /**
     * The visible fragment, which the next showTab call hides; null before the first tab is shown
     * unless one was restored.
     */
    private Fragment shown;
    private RadioGroup rgMain;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            saveLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        rgMain = (RadioGroup) findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids that are not in TABS match nothing and are ignored.
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the fragment manager still holds the old fragments under their
            // tags. Reusing them avoids adding a second copy, and the visible one becomes shown so
            // that showTab hides it.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
                if (!restored.isHidden()) {
                    shown = restored;
                }
            }
        }
        // Always opens on the home tab, also after recreation.
        showTab(0);
        // Location starts right away if permission is already granted, otherwise only once the
        // user grants it in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shown != null) {
            transaction.hide(shown);
        }
        shown = fragments[index];
        if (shown.isAdded()) {
            transaction.show(shown);
        } else {
            // The tag added here is what the restore loop in initData looks up.
            transaction.add(R.id.fl_main_content, shown, "tab" + index);
        }
        // Runs the transaction synchronously, so isAdded is already true on the next switch, and
        // does not throw if state has already been saved.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; a denial or an empty result array leaves location off.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locate();
        }
    }

    @SuppressLint("MissingPermission")
    private void locate() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A cached GPS fix, if there is one, is applied at once instead of waiting for the first
        // update.
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            saveLocation(last);
        }
        // Requests updates with a minimum interval of 60000 ms and a minimum move of 50 m.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 50, locationListener);
    }

    /**
     * 保存定位供各列表读取，并发出粘性事件：商城的列表注册时即按此定位加载
     */
    private void saveLocation(Location location) {
        String lat = String.valueOf(location.getLatitude());
        String lon = String.valueOf(location.getLongitude());
        SpUtil.getInstance(mContext).saveSpString("latitude", lat);
        SpUtil.getInstance(mContext).saveSpString("longitude", lon);
        ((MapFragment) fragments[2]).setCenter(location.getLatitude(), location.getLongitude());
        EventBus.getDefault().postSticky(new HomeStickyEvent(lat, lon));
    }

    /**
     * 购物车页要去商城某一分类时发出：切到商城标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHomePageEvent(HomePageEvent event) {
        // Removed first so the same event is not delivered again when a subscriber registers
        // later.
        EventBus.getDefault().removeStickyEvent(event);
        // Checking the shop button runs the change listener, which shows tab 1, before the event
        // is forwarded to the shop fragment.
        rgMain.check(R.id.rb_main_shop);
        ((ShopFragment) fragments[1]).onMessageEvent(event);
    }

    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        super.onDestroy();
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }
}
