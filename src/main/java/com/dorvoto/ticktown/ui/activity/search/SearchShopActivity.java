/*
 * Runs a search screen with three parts: an EditText that drives keyword suggestions and a saved
 * search history, a sort bar, and a ViewPager of SearchFragment pages. initData reads the launch
 * extra "type". Value 6 builds six tabbed pages, and any other value builds one page for a single
 * category. It also loads the history from SpUtil as a comma-joined string. A search goes through
 * search(), which updates and saves the history, hides the input panels and posts a MessageEvent
 * on the default EventBus carrying the keyword and sort. The fields state, sort and fragmenttype
 * are shared by all the listeners and decide when suggestions are requested and how results are
 * ordered.
 */
package com.dorvoto.ticktown.ui.activity.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dorvoto.ticktown.R;
import com.dorvoto.ticktown.base.BaseActivity;
import com.dorvoto.ticktown.base.RVBaseAdapter;
import com.dorvoto.ticktown.beans.MessageEvent;
import com.dorvoto.ticktown.common.SpUtil;
import com.dorvoto.ticktown.common.ToastUtil;
import com.dorvoto.ticktown.customview.FlowLayoutManager;
import com.dorvoto.ticktown.network.Response;
import com.dorvoto.ticktown.ui.activity.shop.CarActivity;
import com.dorvoto.ticktown.ui.adapter.SearchClueAdapter;
import com.dorvoto.ticktown.ui.adapter.SearchRecorAdapter;
import com.dorvoto.ticktown.ui.fragment.SearchFragment;
import com.dorvoto.ticktown.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchShopActivity extends BaseActivity {

    @BindView(R.id.ll_shop_title)
    LinearLayout llShopTitle;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.search_shop_et)
    EditText searchShopEt;
    @BindView(R.id.shop_cancel_tv)
    TextView shopCancelTv;
    @BindView(R.id.virepage_rl)
    RelativeLayout virepageRl;
    @BindView(R.id.tv_search_default)
    TextView tvSearchDefault;
    @BindView(R.id.tv_search_price)
    TextView tvSearchPrice;
    @BindView(R.id.tv_search_distance)
    TextView tvSearchDistance;
    @BindView(R.id.iv_search_price)
    ImageView ivSearchPrice;
    @BindView(R.id.iv_search_distance)
    ImageView ivSearchDistance;
    @BindView(R.id.search_recor_rv)
    RecyclerView searchRecorRv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_historical)
    LinearLayout llHistorical;
    @BindView(R.id.search_clue_rv)
    RecyclerView searchClueRv;
    @BindView(R.id.ll_clue)
    LinearLayout llClue;
    @BindView(R.id.iv_et_delete)
    ImageView ivEtDelete;

    /**
     * The launch extra, defaulting to 6 (all tabs). Any other value shows one page whose fragment
     * type is type + 1.
     */
    private int type;
    /**
     * fragments and titles are kept parallel, so index i of each describes page i. The pager
     * adapters take their page count from titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    public int sort = 0; //0.默认 1.按价格升序 2.按价格降序 3.按距离升序 4.按距离降序
    /**
     * In tabbed mode this equals the selected page index. In single mode it is type + 1, so type 0
     * gives 1. It is sent with every suggestion request.
     */
    private int fragmenttype = 0;//0.全部 1.商品 2.商家 3.景点 4.路线 5.资讯

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_shop;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    private SearchRecorAdapter searchRecorAdapter;  //搜索记录
    /**
     * Stored under the key "search_recor" as keywords joined by commas, newest first.
     * search_recors is its split form and is the list shown by the history adapter.
     */
    private String search_recor;//当前搜索记录
    private List<String> search_recors;//搜索记录列表
    private SearchClueAdapter searchClueAdapter;  //搜索联想
    int color999, color08b9a4;
    public String shopName;
    /**
     * 0 lets typed text request suggestions and 1 suppresses them. It is set to 1 by a search, by
     * Cancel and by picking a list item, and reset to 0 when the field gains focus.
     */
    int state=0;

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 6);
        // An empty string means nothing is saved, and the isEmpty check below then leaves the
        // history list empty.
        search_recor = SpUtil.getInstance(SearchShopActivity.this).getSpString("search_recor", "");
        search_recors = new ArrayList<>();

        // Touching the field turns focusability back on, since Cancel and search turn it off.
        // Returning false lets the touch still reach the EditText.
        searchShopEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                searchShopEt.setFocusable(true);
                searchShopEt.setFocusableInTouchMode(true);
                return false;
            }
        });

        //获取焦点时显示历史记录或联想
        searchShopEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    //用户点击了EditText 获得焦点
                    shopCancelTv.setVisibility(View.VISIBLE);
                    // Resetting state to 0 here reopens suggestions after a search or Cancel had
                    // blocked them.
                    shopName = searchShopEt.getText().toString();
                    state = 0;
                    if (shopName.equals("")) {
                        llHistorical.setVisibility(View.VISIBLE);
                    } else {
                        llClue.setVisibility(View.VISIBLE);
                        ivEtDelete.setVisibility(View.VISIBLE);
                        associational(shopName);
                    }
                }
            }
        });

        // 键盘搜索按钮
        searchShopEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. The empty name makes search()
                // read the EditText itself, and returning false leaves the key's default handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(sort+"","");
                }
                return false;
            }
        });

        // 输入内容监听回调
        searchShopEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) { //如果输入框没有内容 则显示历史记录列表
                    llHistorical.setVisibility(View.VISIBLE);
                    llClue.setVisibility(View.GONE);
                    ivEtDelete.setVisibility(View.GONE);
                    // The old suggestions are cleared so they don't flash up the next time the
                    // suggestion panel is shown.
                    searchClueAdapter.setAllList(new ArrayList<String>());
                } else {
                    llClue.setVisibility(View.VISIBLE);
                    ivEtDelete.setVisibility(View.VISIBLE);
                    llHistorical.setVisibility(View.GONE);
                    // setText from a history or suggestion click also lands here with non-empty
                    // text. Those clicks set state to 1 first, so no needless suggestion request
                    // is made.
                    if(state==0){
                        associational(s.toString());
                    }
                }
            }
        });

        if (!search_recor.isEmpty()) {
            // Example: "tea,cake" gives [tea, cake]. The result is copied into an ArrayList
            // because Arrays.asList is fixed-size, and showdialog later calls clear() on this
            // list.
            List<String> strings = Arrays.asList(search_recor.split(","));
            search_recors = new ArrayList<>(strings);
        }
        //历史记录适配器
        searchRecorAdapter = new SearchRecorAdapter(this);
        searchRecorAdapter.setAllList(search_recors);
        searchRecorRv.setLayoutManager(new FlowLayoutManager());
        searchRecorRv.setAdapter(searchRecorAdapter);
        searchRecorRv.setHasFixedSize(true);
        searchRecorRv.setNestedScrollingEnabled(false);//禁止滑动

        //搜索联想
        searchClueAdapter = new SearchClueAdapter(this);
        searchClueRv.setLayoutManager(new LinearLayoutManager(mContext));
        searchClueRv.setAdapter(searchClueAdapter);


        // 历史标签点击监听回调
        searchRecorAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // state is set before setText so the text watcher skips a suggestion request. The
                // keyword is passed explicitly, and the cursor moves to its end.
                state = 1;
                searchShopEt.setText(search_recors.get(position));
                searchShopEt.setSelection(search_recors.get(position).length());
                search(sort+"",search_recors.get(position));
            }
        });

        // 关键词联想点击监听回调
        searchClueAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int i) {
                // The same flow as a history click, but the keyword is read from the suggestion
                // adapter's current list.
                state = 1;
                searchShopEt.setText(searchClueAdapter.getAllList().get(i));
                searchShopEt.setSelection(searchClueAdapter.getAllList().get(i).length());
                search(sort+"",searchClueAdapter.getAllList().get(i));
            }
        });

        //区分全局搜索还是详细搜索
        if (type == 6) {
            titles.add("全部");
            titles.add("商品");
            titles.add("商家");
            titles.add("景点");
            titles.add("路线");
            titles.add("资讯");
            for (int i = 0; i < titles.size(); i++) {
                // Page i gets the type string i, so the six tabs line up with the 0–5 numbering of
                // fragmenttype.
                SearchFragment contentFragment = SearchFragment.getInstance(i+"", shopName, null);
                fragments.add(contentFragment);
            }
            FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
            viewPager.setAdapter(fragmentPagerAdapter);
            // Raising the offscreen limit to the page count keeps all six pages' fragments alive
            // instead of letting distant ones be torn down.
            viewPager.setOffscreenPageLimit(fragmentPagerAdapter.getCount());
            tabLayout.setupWithViewPager(viewPager);
        } else { //进这里就是单个局部搜索 (头部无tablayout)
            tabLayout.setVisibility(View.GONE);
            // Type 0 maps to fragment type 1 and type 1 to fragment type 2, the same two pages
            // that show the sort bar in tabbed mode. Only the third label changes: "销量" (sales) or
            // "距离" (distance).
            if (type == 0) {
                llShopTitle.setVisibility(View.VISIBLE);
                tvSearchDistance.setText("销量");
                sort = 0;
                setTitle();
            } else if (type == 1) {
                llShopTitle.setVisibility(View.VISIBLE);
                tvSearchDistance.setText("距离");
                sort = 0;
                setTitle();
            } else {
                llShopTitle.setVisibility(View.GONE);
            }
            // Example: type 2 gives fragment type 3, which is also the string passed to the single
            // fragment below.
            fragmenttype = type +1;
            // A single blank title makes both getCount and the pager's page count equal 1.
            titles.add("");
            SearchFragment contentFragment = SearchFragment.getInstance(type +1+"", shopName, null);
            fragments.add(contentFragment);
            FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
            viewPager.setAdapter(fragmentPagerAdapter);
            viewPager.setOffscreenPageLimit(fragmentPagerAdapter.getCount());
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page positions use the same numbering as fragmenttype, so the suggestion request
                // below is scoped to the newly selected category.
                fragmenttype = position;
                if (position == 1) {
                    llShopTitle.setVisibility(View.VISIBLE);
                    tvSearchDistance.setText("销量");
                    // Entering either page with a sort bar resets the order to default, so the
                    // highlight drawn by setTitle starts on the default label.
                    sort = 0;
                    setTitle();
                } else if (position == 2) {
                    llShopTitle.setVisibility(View.VISIBLE);
                    tvSearchDistance.setText("距离");
                    sort = 0;
                    setTitle();
                } else {
                    llShopTitle.setVisibility(View.GONE);
                }
                shopName = searchShopEt.getText().toString();
                // Suggestions are fetched again for the new category only while text is present
                // and no search has closed the input.
                if (!shopName.equals("") && state == 0) {
                    associational(shopName);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.img_top_back, R.id.shop_cancel_tv, R.id.search_shop_car, R.id.ll_search_default, R.id.ll_search_price, R.id.ll_search_distance, R.id.ll_search_deleta,R.id.iv_et_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.shop_cancel_tv: //取消
                // Cancel blocks suggestions, hides both panels and the delete icon, and drops
                // focus. The touch listener restores focus on the next tap.
                state = 1;
                llHistorical.setVisibility(View.GONE);
                llClue.setVisibility(View.GONE);
                ivEtDelete.setVisibility(View.GONE);
                searchClueAdapter.setAllList(new ArrayList<String>());
                shopCancelTv.setVisibility(View.INVISIBLE);
                DeviceUtil.hideSoftKeyboard(mContext, searchShopEt);
                searchShopEt.setFocusable(false);
                break;
            case R.id.iv_et_delete: //删除搜索框文本内容
                // Clearing the text fires the text watcher's empty branch, which shows the history
                // and hides this icon.
                searchShopEt.setText("");
                break;
            case R.id.search_shop_car:
                startActivity(new Intent(SearchShopActivity.this, CarActivity.class));
                break;
            case R.id.ll_search_default:
                sort = 0;
                setTitle();
                search(sort+"","");
                break;
            case R.id.ll_search_price:
                // Price toggles between ascending and descending. From sort 0 the first tap gives
                // 1, the second gives 2 and the third gives 1 again.
                if (sort == 1) {
                    sort = 2;
                    search(sort+"","");
                } else {
                    sort = 1;
                    search(sort+"","");
                }
                // setTitle runs after the sort changes so the highlighted label and arrow icon
                // match the new value.
                setTitle();
                break;
            case R.id.ll_search_distance:
                // On page 1 distance starts ascending (3) and then toggles. On other pages it
                // starts descending (4) and then toggles, so from sort 0 the first tap gives 4 and
                // the next gives 3.
                if (fragmenttype == 1) {
                    if (sort == 3) {
                        sort = 4;
                        search(sort+"","");
                    } else {
                        sort = 3;
                        search(sort+"","");
                    }
                } else {
                    if (sort == 4) {
                        sort = 3;
                        search(sort+"","");
                    } else {
                        sort = 4;
                        search(sort+"","");
                    }
                }
                setTitle();
                break;
            case R.id.ll_search_deleta: //删除全部搜索记录
                showdialog();
                break;
        }
    }

    /**
     * 是否删除历史全部搜索信息:提示框
     */
    private void showdialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除搜索记录?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Clears the saved string, the field and the list in place. The cleared
                        // list is then handed back to the adapter so the history view empties.
                        SpUtil.getInstance(mContext).saveSpString("search_recor", "");
                        search_recor = "";
                        search_recors.clear();
                        searchRecorAdapter.setAllList(search_recors);
                    }
                })
                .create()   //创建
                .show();    //显示
    }

    //设置排序
    public void setTitle() {
        // All three labels are first reset to grey and both icons to the unsorted image, then the
        // one matching sort is highlighted. A sort value outside 0–4 leaves everything grey.
        tvSearchDefault.setTextColor(color999);
        tvSearchPrice.setTextColor(color999);
        tvSearchDistance.setTextColor(color999);
        ivSearchPrice.setImageResource(R.mipmap.disorder);
        ivSearchDistance.setImageResource(R.mipmap.disorder);
        if (sort == 0) {
            tvSearchDefault.setTextColor(color08b9a4);
        } else if (sort == 1) {
            tvSearchPrice.setTextColor(color08b9a4);
            ivSearchPrice.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 2) {
            tvSearchPrice.setTextColor(color08b9a4);
            ivSearchPrice.setImageResource(R.mipmap.descending_order);
        } else if (sort == 3) {
            tvSearchDistance.setTextColor(color08b9a4);
            ivSearchDistance.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 4) {
            tvSearchDistance.setTextColor(color08b9a4);
            ivSearchDistance.setImageResource(R.mipmap.descending_order);
        }
    }

    /**
     * 搜索商品关键字联想
     */
    private void associational(String search) {
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where views may be touched. The subscription is added to mCompositeSubscription.
        Subscription s = apiWrapper.associational(search,fragmenttype+"")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {

                        // The response data is cast to a list of strings. An empty result shows
                        // the history instead of an empty suggestion panel.
                        searchClueAdapter.setAllList((List<String>) response.getData());
                        if(searchClueAdapter.getAllList().size() == 0){
                            llClue.setVisibility(View.GONE);
                            llHistorical.setVisibility(View.VISIBLE);
                        }else{
                            llClue.setVisibility(View.VISIBLE);
                            llHistorical.setVisibility(View.GONE);
                        }
                    }
                }));
        mCompositeSubscription.add(s);
    }

    private void search(String sortType, String name) { //隐藏键盘 无焦点
        // An empty name means the EditText's text is used. If that is empty too, a toast is shown
        // and the method returns before the history or any panel is changed.
        DeviceUtil.hideSoftKeyboard(mContext,searchShopEt);
        if(name.equals("")){
            name = searchShopEt.getText().toString();
            if (name == null || name.equals("") || name == "") {
                ToastUtil.showShortToast(SearchShopActivity.this, "请输入要搜索的内容");
                return;
            }
        }
        // Every earlier copy of the keyword is removed, then the keyword is prepended. Example
        // with "a,b,c": searching "b" turns ",b," into "," to give "a,c", then "b,a,c". Searching
        // "a" matches the first entry, which is cut to give "b,c", then "a,b,c".
        if(search_recor.contains(",")){
            if (search_recor.contains("," + name + ",")){ //包含某字符串
                search_recor = search_recor.replace("," + name + ",", ",");//替换掉某字符串 为了把相同的词放到历史记录的前面
            }
            int index = search_recor.indexOf(",");
            String before = search_recor.substring(0, index);
            if (before.equals(name)) {
                search_recor = search_recor.substring(before.length() + 1, search_recor.length());
            }
            int index2 = search_recor.lastIndexOf(",");
            String after = search_recor.substring(index2 + 1, search_recor.length());
            if (after.equals(name)) {
                search_recor = search_recor.substring(0, search_recor.length() - after.length() - 1);
            }
        }else{
            // A saved value with no comma holds at most one entry. If it equals the keyword, it is
            // emptied so the keyword is not stored twice.
            if (search_recor.equals(name)) {//历史记录只有一条相同的词:
                search_recor = "";
            }
        }
        search_recor = name + "," + search_recor;
        // Java's split drops trailing empty strings, so the result "a," from an empty or cleared
        // history yields just [a].
        List<String> strings = Arrays.asList(search_recor.split(","));
        search_recors = new ArrayList<>(strings);
        searchRecorAdapter.setAllList(search_recors);
        SpUtil.getInstance(SearchShopActivity.this).saveSpString("search_recor", search_recor);
        MessageEvent messageEvent = new MessageEvent();
        if(sortType.equals("0")){
            // Default order (0) is sent as a null sort, while every other order is sent as its
            // number string.
            messageEvent.setSort(null);
        }else{
            messageEvent.setSort(sortType);
        }
        llContent.setVisibility(View.VISIBLE);
        llHistorical.setVisibility(View.GONE);
        llClue.setVisibility(View.GONE);
        ivEtDelete.setVisibility(View.GONE);
        // state 1 and the loss of focus end editing until the next touch, so later text changes
        // request no suggestions.
        state = 1;
        searchClueAdapter.setAllList(new ArrayList<String>());
        shopCancelTv.setVisibility(View.INVISIBLE);
        searchShopEt.setFocusable(false);
        // The event carries the tag "updateSearch" and the keyword. Results reach the pages only
        // through this EventBus post, not through direct calls.
        messageEvent.setOriginClass("updateSearch");
        messageEvent.setMessage(name);
        EventBus.getDefault().post(messageEvent);
    }


    /**
     * Moves the pager. When the page changes in tabbed mode, onPageSelected updates the sort bar
     * and fragmenttype.
     */
    public void setViewPage(int i){
        viewPager.setCurrentItem(i);
    }
}
