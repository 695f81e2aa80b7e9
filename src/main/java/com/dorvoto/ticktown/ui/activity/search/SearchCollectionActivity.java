/*
 * Shows a five-tab pager of collection lists with a search box and a list of past search terms,
 * kept in shared preferences as one comma-separated string. initData builds the pages, loads the
 * history into a flow-laid-out list and wires the edit box so that focus shows the history and the
 * clear icon follows whether text is present. A search, started from the search button or a
 * history item, goes through selCommonProblem. It moves the term to the front of the stored
 * string, refreshes the list, saves it and posts a MessageEvent carrying the term. search_recor is
 * the stored form and search_recors feeds the adapter, so the two are rebuilt together.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.FlowLayoutManager;
import com.dorvoto.ticktown.ui.adapter.ProblemAdapter;
import com.dorvoto.ticktown.ui.adapter.SearchRecorAdapter;
import com.dorvoto.ticktown.ui.fragment.MyCollectionFragment;
import com.dorvoto.ticktown.utils.DeviceUtil;
import com.dorvoto.ticktown.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 具体收藏搜索界面
 */

public class SearchCollectionActivity extends BaseActivity {

    XTabLayout collectionTabLayout;
    ViewPager collectionViewPager;
    EditText etSearchCollection;
    LinearLayout llHistorical;
    RecyclerView searchRecorRv;
    ImageView ivEtDelete;
    private List<String> titles = new ArrayList<>();
    private List<MyCollectionFragment> fragments = new ArrayList<>();

    private ProblemAdapter problemAdapter;
    private String shopName; //当前搜索闪店名称
    private SearchRecorAdapter searchRecorAdapter;
    private String search_recor;  //历史搜索
    private ArrayList<String> search_recors;

    /**
     * Reads the edit box live, so it can differ from shopName, which is set only when the search
     * button is pressed.
     */
    public String getShopName() {return etSearchCollection.getText().toString();}



    @Override
    public void initData() {
        titles.add("商品");
        titles.add("商家");
        titles.add("景点");
        titles.add("路线");
        titles.add("资讯");
        for (int i = 0; i < titles.size(); i++) {
            // Each page gets its tab index as a string; getItem serves this same list, so pages
            // are created once here and not on demand.
            MyCollectionFragment mcf = MyCollectionFragment.getInstance(i + "", 1);
            fragments.add(mcf);
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

        };
        collectionViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all five fragments alive, so switching tabs does
        // not recreate them.
        collectionViewPager.setOffscreenPageLimit(adapter.getCount());
        collectionTabLayout.setupWithViewPager(collectionViewPager);
        collectionViewPager.setCurrentItem(0);

        //历史搜索
        search_recor = SpUtil.getInstance(this).getSpString("search_recor", "");
        search_recors = new ArrayList<String>();
        // Splitting an empty string would yield one empty item, so the list stays empty when
        // nothing is stored.
        if (!"".equals(search_recor)) {
            List<String> items = Arrays.asList(search_recor.split(","));
            search_recors = new ArrayList<String>(items);
        }
        searchRecorAdapter = new SearchRecorAdapter(this);
        searchRecorAdapter.setAllList(search_recors);
        searchRecorRv.setLayoutManager(new FlowLayoutManager());
        searchRecorRv.setAdapter(searchRecorAdapter);
        searchRecorRv.setHasFixedSize(true);
        searchRecorRv.setNestedScrollingEnabled(false);

        etSearchCollection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is turned off after each search; a touch turns it back on so the focus
                // listener can show the history again. Returning false lets the edit box handle
                // the touch as usual.
                etSearchCollection.setFocusable(true);
                etSearchCollection.setFocusableInTouchMode(true);
                return false;
            }
        });
        //历史记录点击事件
        searchRecorAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                llHistorical.setVisibility(View.GONE);
                etSearchCollection.setFocusable(false);
                // setText fires the text watcher, so the clear icon appears for the chosen term.
                etSearchCollection.setText(search_recors.get(position));
                etSearchCollection.setSelection(search_recors.get(position).length());
                selCommonProblem(search_recors.get(position));
            }
        });

        //输入框获得焦点时显示删除按钮和历史记录
        etSearchCollection.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etSearchCollection.setVisibility(View.VISIBLE);
                    if (GlideUtils.stringIsNull1(etSearchCollection.getText().toString())) {
                        ivEtDelete.setVisibility(View.GONE);
                    } else {
                        ivEtDelete.setVisibility(View.VISIBLE);
                    }
                    llHistorical.setVisibility(View.VISIBLE);
                }
            }
        });

        etSearchCollection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the programmatic clear in onViewClicked2, which
                // therefore hides the icon.
                if (s.toString().equals("")) {
                    ivEtDelete.setVisibility(View.GONE);
                } else {
                    ivEtDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Moves searchShop to the front of the history without duplicating it: a middle match ",b,"
     * becomes ",", a match at either end is cut, then the term is prepended. For "a,b,c" and "b"
     * the middle match gives "a,c", neither end matches, and the result is "b,a,c". From an empty
     * history the first search stores "x,"; a later "y" gives "y,x,", and split drops the trailing
     * empty item so the list reads y, x.
     */
    private void selCommonProblem(String searchShop) {
        //隐藏键盘
        DeviceUtil.hideSoftKeyboard(mContext, etSearchCollection);
        //缓存本地搜索记录
        if (search_recor.contains(",")) {
            if (search_recor.contains("," + searchShop + ",")) {
                search_recor = search_recor.replace("," + searchShop + ",", ",");
            }
            // Reached only when a comma exists, and the middle replacement keeps one, so
            // firstComma is never -1 here.
            int firstComma = search_recor.indexOf(",");
            String first = search_recor.substring(0, firstComma);
            if (first.equals(searchShop)) {
                search_recor = search_recor.substring(first.length() + 1, search_recor.length());
            }
            // After the first entry is cut the string may lack a comma, e.g. "a,b" searched with
            // "a" leaves "b"; lastIndexOf then returns -1 and last is the whole string.
            int lastComma = search_recor.lastIndexOf(",");
            String last = search_recor.substring(lastComma + 1, search_recor.length());
            if (last.equals(searchShop)) {
                search_recor = search_recor.substring(0, search_recor.length() - last.length() - 1);
            }
        } else if (search_recor.equals(searchShop)) {
            search_recor = "";
        }
        search_recor = searchShop + "," + search_recor;
        List<String> items = Arrays.asList(search_recor.split(","));
        search_recors = new ArrayList<String>(items);
        searchRecorAdapter.setAllList(search_recors);
        // Saved after the list is rebuilt, so the stored string matches what the adapter shows.
        SpUtil.getInstance(this).saveSpString("search_recor", search_recor);
        MessageEvent mee = new MessageEvent();
        // The event goes to the default EventBus with the term as message and "updateCollection"
        // as origin, for any subscriber that handles that tag.
        mee.setOriginClass("updateCollection");
        mee.setMessage(searchShop);
        EventBus.getDefault().post(mee);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.collection_search_tv:
                shopName = etSearchCollection.getText().toString();
                // Empty input shows a toast and returns, leaving the history and focus unchanged.
                if (shopName == null || shopName.equals("") || shopName == "") {
                    ToastUtil.showShortToast(SearchCollectionActivity.this, "请输入要搜索的内容");
                    return;
                }

                llHistorical.setVisibility(View.GONE);
                // Switching focus off keeps the history hidden until the box is touched again.
                etSearchCollection.setFocusable(false);
                selCommonProblem(shopName);

                break;
        }
    }
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.iv_et_delete:
                // Clearing fires the text watcher, which hides the icon, and requesting focus lets
                // the focus listener show the history again.
                etSearchCollection.setText("");
                etSearchCollection.setFocusable(true);
                etSearchCollection.setFocusableInTouchMode(true);
                etSearchCollection.requestFocus();
                break;
            case R.id.ll_search_deleta:
                showdialog();
                break;
        }
    }

    private void showdialog() {
        AlertDialog.Builder builde = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除搜索记录?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored string, the field and the list are cleared together; the
                        // cancel button only dismisses the dialog.
                        SpUtil.getInstance(mContext).saveSpString("search_recor", "");
                        search_recor = "";
                        search_recors.clear();
                        searchRecorAdapter.setAllList(search_recors);
                    }
                });
        builde.create().show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_collection;

    }

    @Override
    public boolean haveEventBus() {
        // This activity only posts events, in selCommonProblem, so it reports that it needs no
        // event bus of its own.
        return false;
    }

}
