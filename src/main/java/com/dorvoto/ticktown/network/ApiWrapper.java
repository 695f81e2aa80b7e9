/*
 * Each public method sends one request to a remote HTTP API. It copies its arguments into a String
 * map under fixed keys, converts the map with the inherited generateRequestBody, and calls a
 * matching method on the service that the inherited getApiService returns for one fixed base URL.
 * Methods returning Response, plus sendSms and getDeteleCar, return that service Observable as it
 * is. The rest pass it through the inherited applySchedulers. tenpay alone returns a Retrofit Call
 * and sends the raw map, and uploadFile adds a multipart file part. Apart from calllist the
 * methods share no state, so they can be called in any order.
 */
package com.dorvoto.ticktown.network;

import com.dorvoto.ticktown.beans.AddCarBean;
import com.dorvoto.ticktown.beans.AddressListBean;
import com.dorvoto.ticktown.beans.AreaBean;
import com.dorvoto.ticktown.beans.BannerList;
import com.dorvoto.ticktown.beans.ByGoods;
import com.dorvoto.ticktown.beans.CarBean;
import com.dorvoto.ticktown.beans.ClientBean;
import com.dorvoto.ticktown.beans.ClientRecommendBean;
import com.dorvoto.ticktown.beans.ClientTagsBean;
import com.dorvoto.ticktown.beans.CommonProblemBean;
import com.dorvoto.ticktown.beans.ComplaintBean;
import com.dorvoto.ticktown.beans.CouponsBean;
import com.dorvoto.ticktown.beans.CreatOrderBean;
import com.dorvoto.ticktown.beans.DetailsCommentBean;
import com.dorvoto.ticktown.beans.ExpressBean;
import com.dorvoto.ticktown.beans.GetRecommendedLineBean;
import com.dorvoto.ticktown.beans.GoodsBean;
import com.dorvoto.ticktown.beans.GoodsStyleBean;
import com.dorvoto.ticktown.beans.InformationBean;
import com.dorvoto.ticktown.beans.IntegralBean;
import com.dorvoto.ticktown.beans.IntegralRuleBean;
import com.dorvoto.ticktown.beans.IsCollectBean;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.beans.OrderByStateBean;
import com.dorvoto.ticktown.beans.OrderByStateBean2;
import com.dorvoto.ticktown.beans.OrderByStateBean3;
import com.dorvoto.ticktown.beans.OrderByStateNameBean;
import com.dorvoto.ticktown.beans.OrderStateNum;
import com.dorvoto.ticktown.beans.RecommendLineList;
import com.dorvoto.ticktown.beans.ReportType;
import com.dorvoto.ticktown.beans.SearchlAllTypeList;
import com.dorvoto.ticktown.beans.SelExpressCompanySelectBean;
import com.dorvoto.ticktown.beans.SelScenicList;
import com.dorvoto.ticktown.beans.SetUrlBase;
import com.dorvoto.ticktown.beans.ShopBean;
import com.dorvoto.ticktown.beans.ShopDetailsBean;
import com.dorvoto.ticktown.beans.ShopDetailsListBean;
import com.dorvoto.ticktown.pay.PaymentResultInfoBean;
import com.dorvoto.ticktown.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every method repeats the same base URL string literal and asks getApiService for a service on
 * each call instead of once per instance. Moving the API therefore means changing every call site
 * in this class, not one field.
 */
public class ApiWrapper extends RetrofitUtil {

    /**
     * Package-visible list of Retrofit calls that cancelcall walks. Entries are not removed after
     * cancelling, so calls stay here until the list itself is cleared or replaced.
     */
    ArrayList<Call> calllist=new ArrayList<>();

    /**
     * Returns a raw-typed Transformer for use with compose. Because the types are raw, the
     * compiler checks no element types through it and the caller works with an unchecked
     * Observable afterwards.
     */
    Observable.Transformer schedulersTransformer() {
        return new Observable.Transformer() {
            @Override
            public Object call(Object observable) {
                // The cast is needed because the raw Transformer receives Object. subscribeOn
                // moves subscription, and with it the network work, to the io scheduler, and
                // unsubscribeOn keeps teardown there too. observeOn delivers onNext, onError and
                // onCompleted on the Android main thread, where views may be touched.
                return ((Observable) observable).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Calls cancel on each stored Call in list order. With an empty list this does nothing, and
     * the calls remain in calllist afterwards, so a later call cancels the same objects again.
     */
    public void cancelcall(){
        for (Call call:calllist){
                call.cancel();
        }
    }


    /**
     * All five keys are always put. A caller with no openid or name passes null, and HashMap keeps
     * that as a null entry for generateRequestBody to handle.
     */
    public Observable<LoginBean.DataBean>  login(String phone,String checkCode,String openid,String type,String name){
        Map<String,String> map=new HashMap<>();
        map.put("phone",phone);
        map.put("checkCode",checkCode);
        map.put("openid",openid);
        map.put("type",type);
        map.put("name",name);
        // HashMap does not keep insertion order, so the order of the put calls above has no effect
        // on the map handed to generateRequestBody. This holds for every method in this class.
        return  getApiService("http://api.shop.example/town/api/").login(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * The raw service Observable is returned. Any thread switching must be added by the
     * subscriber, for instance with compose(schedulersTransformer()), or the subscriber runs
     * wherever the service emits.
     */
    public Observable<ResponseNodata> sendSms(String phone){
        Map<String,String> map=new HashMap<>();
        map.put("phone",phone);
        return  getApiService("http://api.shop.example/town/api/").sendSms(generateRequestBody(map));
    }
    /**
     * Sends only clientId and returns the cart entries as a list of CarBean.DataBean after
     * applySchedulers.
     */
    public Observable<List<CarBean.DataBean>> carData(String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").shoppingCart(generateRequestBody(map)).compose(applySchedulers());

    }
    /**
     * An empty map is still converted and sent, so the request carries no parameters from this
     * side. getDailyRecommendation, selIndexBanner, selAllClientTags, selIntegralRule and the
     * other no-argument methods follow the same pattern.
     */
    public Observable<List<GetRecommendedLineBean.DataBean>> getRecommendedLine(){
        HashMap<String,String> map=new HashMap<>();
        return  getApiService("http://api.shop.example/town/api/").getRecommendedLine(generateRequestBody(map)).compose(applySchedulers());
    }  public Observable<List<GetRecommendedLineBean.DataBean>> getDailyRecommendation(){
        HashMap<String,String> map=new HashMap<>();
        return  getApiService("http://api.shop.example/town/api/").getDailyRecommendation(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * start and pageIndex are both sent exactly as given, and nothing here derives one from the
     * other. Keeping the two consistent is left to the caller.
     */
    public Observable<List<RecommendLineList.DataBean>> searchRecommendedLine(String title, String start,String pageIndex){
        Map<String,String> map=new HashMap<>();
        map.put("title",title);
        map.put("start",start);
        map.put("pageIndex",pageIndex);
        return  getApiService("http://api.shop.example/town/api/").searchRecommendedLine(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<List<RecommendLineList.DataBean>> getListPageByTypeId(String typeId, String pageIndex , String pageSize){
        // pageIndex and pageSize are Strings, so a caller paging by numbers converts them first.
        // For example, page 2 with 20 items per page is sent as "2" and "20".
        Map<String,String> map=new HashMap<>();
        map.put("typeId",typeId);
        map.put("pageIndex",pageIndex);
        map.put("pageSize",pageSize);
        return  getApiService("http://api.shop.example/town/api/").getListPageByTypeId(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<ShopBean.DataBean> searchselShopList(String start,String length,String longitude,
                                                            String latitude,String shopName,String recommend,String id,String category,
                                                            String sort,String favoriteClientId,String clientId){
        // shopDetailsList sends these same eleven keys, but it calls a different service method
        // and returns ShopDetailsBean.DataBean instead of ShopBean.DataBean. The two cannot be
        // swapped without changing the result type at the call site.
        Map<String,String> map=new HashMap<>();
        map.put("start",start);
        map.put("length",length);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("shopName",shopName);
        map.put("recommend",recommend);
        map.put("id",id);
        map.put("category",category);
        map.put("sort",sort);
        map.put("favoriteClientId",favoriteClientId);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").searchselShopList(generateRequestBody(map)).compose(applySchedulers());
    }  public Observable<GoodsBean.DataBean> searchselGoods(String start,String length,String longitude,String latitude,
                                                           String category,String goodsName,String id,String tagType,
                                                           String sort,String clientId,String favoriteClientId){
        // Pages by start and length rather than pageIndex. latitude and longitude are passed as
        // Strings without parsing, so their format is whatever the caller supplies, and a null is
        // stored as a null entry.
        Map<String,String> map=new HashMap<>();
        map.put("start",start);
        map.put("length",length);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("category",category);
        map.put("goodsName",goodsName);
        map.put("id",id);
        map.put("tagType",tagType);
        map.put("sort",sort);
        map.put("clientId",clientId);
        map.put("favoriteClientId",favoriteClientId);
        return  getApiService("http://api.shop.example/town/api/").searchselGoods(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<List<SelScenicList.DataBean>> selScenicList(String id,String aiCode,String name,
                                                               String start,String length,String favoriteClientId,
                                                               String clientId,String latitude,String longitude){
        // This nine-argument overload and the two-argument selScenicList call the same service
        // method. The short form puts only aiCode and clientId, so the other keys are absent from
        // the map, not present with null values.
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("aiCode",aiCode);
        map.put("name",name);
        map.put("start",start);
        map.put("length",length);
        map.put("favoriteClientId",favoriteClientId);
        map.put("clientId",clientId);
        map.put("latitude",latitude);
        map.put("longitude",longitude);

        return  getApiService("http://api.shop.example/town/api/").selScenicList(generateRequestBody(map)).compose(applySchedulers());
    }



    /**
     * Sends the same three keys as searchRecommendedLine but to a different service method. Both
     * return a list of RecommendLineList.DataBean.
     */
    public Observable<List<RecommendLineList.DataBean>> searchDailyRecommendation(String title, String start, String pageIndex){
        Map<String,String> map=new HashMap<>();
        map.put("title",title);
        map.put("start",start);
        map.put("pageIndex",pageIndex);
        return  getApiService("http://api.shop.example/town/api/").searchDailyRecommendation(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Returns one SearchlAllTypeList.DataBean rather than a list. All four keys are put even when
     * null.
     */
    public Observable<SearchlAllTypeList.DataBean> selAllTypeList(String clientId,String name,String latitude,String longitude){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("name",name);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        return  getApiService("http://api.shop.example/town/api/").selAllTypeList(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<List<SelScenicList.DataBean>> selScenicList(String aiCode,String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("aiCode",aiCode);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").selScenicList(generateRequestBody(map)).compose(applySchedulers());
    }

    /**
     * This method and the three scenic methods after it send the same scenicId and clientId keys
     * to different service methods. Each returns the raw service Observable of Response without
     * applySchedulers.
     */
    public Observable<Response> scenicFavorite(String scenicId,String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("scenicId",scenicId);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").scenicFavorite(generateRequestBody(map));
    }
    public Observable<Response> scenicCancelFavorite(String scenicId,String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("scenicId",scenicId);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").scenicCancelFavorite(generateRequestBody(map));
    }    public Observable<Response> scenicFabulous(String scenicId,String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("scenicId",scenicId);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").scenicFabulous(generateRequestBody(map));
    }   public Observable<Response> scenicCancelFabulous(String scenicId,String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("scenicId",scenicId);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").scenicCancelFabulous(generateRequestBody(map));
    }


    /**
     * flag is forwarded unchanged next to the cart entry id. The single AddCarBean.DataBean result
     * goes through applySchedulers, unlike the Response-returning cart methods below.
     */
    public Observable<AddCarBean.DataBean> getGoodsCount(String goodsCatId,String flag){
        Map<String,String> map=new HashMap<>();
        map.put("goodsCatId",goodsCatId);
        map.put("flag",flag);
        return  getApiService("http://api.shop.example/town/api/").goodsCount(generateRequestBody(map)).compose(applySchedulers());

    }  public Observable<List<BannerList.DataBean>> selIndexBanner(){
        HashMap<String,String> map=new HashMap<>();
        return  getApiService("http://api.shop.example/town/api/").selIndexBanner(generateRequestBody(map)).compose(applySchedulers());

    }
    /**
     * Calls the service method goodFavorite. getGoodsCancelFavorite sends the same two keys to
     * goodCancelFavorite.
     */
    public Observable<Response> getGoodsFavorite(String clientId, String goodsId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("goodsId",goodsId);
        return  getApiService("http://api.shop.example/town/api/").goodFavorite(generateRequestBody(map));
    }
    /**
     * Sends one key, type. getStartImgs sends the same key to a different service method and
     * returns the same BannerList.DataBean list type.
     */
    public Observable<List<BannerList.DataBean>> selArticleBanner(String type){
        Map<String,String> map=new HashMap<>();
        map.put("type",type);
        return  getApiService("http://api.shop.example/town/api/").selArticleBanner(generateRequestBody(map)).compose(applySchedulers());
    }

    /**
     * Returns ResponseNodata without applySchedulers. Most other ResponseNodata methods here, such
     * as updClient and updClientPhone, do apply it.
     */
    public Observable<ResponseNodata> getDeteleCar(String goodsCatId){
        Map<String,String> map=new HashMap<>();
        map.put("goodsCatId",goodsCatId);
        return  getApiService("http://api.shop.example/town/api/").deteleCar(generateRequestBody(map));
    }
    /**
     * count is a String, so a quantity of 3 is sent as "3". All four keys are put whether or not
     * they are null.
     */
    public Observable<Response> getAddCar(String clientId,String goodsId,String shopId,String count){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("goodsId",goodsId);
        map.put("shopId",shopId);
        map.put("count",count);
        return  getApiService("http://api.shop.example/town/api/").addCar(generateRequestBody(map));
    } public Observable<List<OrderByStateBean.DataBean>> selOrderByState(String clientId,String state,String pageIndex){
        // selOrderByState2 sends the identical three keys and returns the same list type. The two
        // differ only in which service method is called, so the choice between them is made by
        // endpoint, not by arguments.
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("state",state);
        map.put("pageIndex",pageIndex);
        return  getApiService("http://api.shop.example/town/api/").selOrderByState(generateRequestBody(map)).compose(applySchedulers());
    }  public Observable<List<OrderByStateBean.DataBean>> selOrderByState2(String clientId,String state,String pageIndex){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("state",state);
        map.put("pageIndex",pageIndex);
        return  getApiService("http://api.shop.example/town/api/").selOrderByState2(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Returns OrderByStateBean.DataBean, while selOrderDetail2 returns OrderByStateBean2.DataBean
     * for the same orderId key. The two are therefore not interchangeable at the call site.
     */
    public Observable<OrderByStateBean.DataBean> selOrderDetail(String orderId){
        Map<String,String> map=new HashMap<>();
        map.put("orderId",orderId);
        return  getApiService("http://api.shop.example/town/api/").selOrderDetail(generateRequestBody(map)).compose(applySchedulers());
    }  public Observable<OrderByStateBean2.DataBean> selOrderDetail2(String orderId){
        Map<String,String> map=new HashMap<>();
        map.put("orderId",orderId);
        return  getApiService("http://api.shop.example/town/api/").selOrderDetail2(generateRequestBody(map)).compose(applySchedulers());
    }
    public Observable<List<BannerList.DataBean>> getStartImgs(String type){
        Map<String,String> map=new HashMap<>();
        map.put("type",type);
        return getApiService("http://api.shop.example/town/api/").getStartImgs(generateRequestBody(map)).compose(applySchedulers());
    }

    /**
     * The int id is sent under the key articleId through string concatenation. For example, 42
     * becomes "42" and -1 becomes "-1"; no range check is made.
     */
    public Observable<IsCollectBean.DataBean> isFabulousAndCollect(int id, String clientId, String type) {
        Map<String,String> map=new HashMap<>();
        map.put("articleId",""+id);
        map.put("clientId",clientId);
        map.put("type",type);
        return getApiService("http://api.shop.example/town/api/").isFabulousAndCollect(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Sends only clientId and returns a single ClientBean.DataBean after applySchedulers.
     */
    public Observable<ClientBean.DataBean> selClient(String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").selClient(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Only id is always sent. Each other field is put only when GlideUtils.stringIsNull returns
     * false for it, so updClient("7", "n", null, null, null, null) builds a map holding just id
     * and name. Fields left out are omitted from the request rather than sent as null.
     */
    public Observable<ResponseNodata> updClient(String id, String name, String gender, String age, String photo, String push){
        Map<String,String> map=new HashMap<>();

        // id is put unconditionally, so a null id still goes into the map as a null entry.
        map.put("id",id);
        if (!GlideUtils.stringIsNull(name))map.put("name",name);
        if (!GlideUtils.stringIsNull(gender))map.put("gender",gender);
        if (!GlideUtils.stringIsNull(age))map.put("age",age);
        if (!GlideUtils.stringIsNull(photo))map.put("photo",photo);
        if (!GlideUtils.stringIsNull(push))map.put("push",push);
        return  getApiService("http://api.shop.example/town/api/").updClient(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Both keys are put unconditionally, so a null addressId is stored as a null entry rather than
     * left out.
     */
    public Observable<List<AddressListBean.DataBean>> selClientAddress(String clientId, String addressId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("addressId",addressId);
        return  getApiService("http://api.shop.example/town/api/").selClientAddress(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * The area is sent both as three id keys (province, city, area) and as the area text. Each
     * value is taken from the caller unchecked, so keeping them consistent with one another is the
     * caller's task.
     */
    public Observable<Response> addClientAddress(String clientId, String recipients, String address,
                                                 String phone, String defaultAddress, String areaProvinceId,
                                                 String areaCityId, String areaId, String area){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("recipients",recipients);
        map.put("address",address);
        map.put("phone",phone);
        map.put("defaultAddress",defaultAddress);
        map.put("areaProvinceId",areaProvinceId);
        map.put("areaCityId",areaCityId);
        map.put("areaId",areaId);
        map.put("area",area);
        return  getApiService("http://api.shop.example/town/api/").addClientAddress(generateRequestBody(map));
    }
    /**
     * Sends the same nine keys as addClientAddress plus id. Unlike updClient it does not drop
     * empty fields, so every value passed, null included, goes into the map.
     */
    public Observable<Response> updClientAddress(String id, String clientId, String recipients, String address,
                                                 String phone, String defaultAddress, String areaProvinceId,
                                                 String areaCityId, String areaId, String area){
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("clientId",clientId);
        map.put("recipients",recipients);
        map.put("address",address);
        map.put("phone",phone);
        map.put("defaultAddress",defaultAddress);
        map.put("areaProvinceId",areaProvinceId);
        map.put("areaCityId",areaCityId);
        map.put("areaId",areaId);
        map.put("area",area);
        return  getApiService("http://api.shop.example/town/api/").updClientAddress(generateRequestBody(map));
    }
    /**
     * The address key here is clientAddressId, while setDefaultClientAddress names the address id
     * simply id. Match the key to the method when passing values.
     */
    public Observable<Response> delClientAddress(String clientId, String clientAddressId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("clientAddressId",clientAddressId);
        return  getApiService("http://api.shop.example/town/api/").delClientAddress(generateRequestBody(map));
    }
    public Observable<Response> setDefaultClientAddress(String id){
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        return  getApiService("http://api.shop.example/town/api/").setDefaultClientAddress(generateRequestBody(map));
    }
    /**
     * Uses the same phone and checkCode keys as login, plus clientId. The result goes through
     * applySchedulers.
     */
    public Observable<ResponseNodata> updClientPhone(String clientId, String phone, String checkCode){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("phone",phone);
        map.put("checkCode",checkCode);
        return  getApiService("http://api.shop.example/town/api/").updClientPhone(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Sends the same type, openid and name keys that login sends, plus clientId.
     */
    public Observable<ResponseNodata> unbindThirdParty(String clientId,String type,String openid,String name){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("type",type);
        map.put("openid",openid);
        map.put("name",name);
        return  getApiService("http://api.shop.example/town/api/").unbindThirdParty(generateRequestBody(map)).compose(applySchedulers());
    }
    public Observable<List<ClientTagsBean.DataBean>> selAllClientTags(){
        HashMap<String,String> map=new HashMap<>();

        return  getApiService("http://api.shop.example/town/api/").selAllClientTags(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * tagIds is a single String, so several tags must already be joined by the caller; no joining
     * happens here.
     */
    public Observable<ResponseNodata> addClientTags(String clientId,String tagIds){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("tagIds",tagIds);
        return  getApiService("http://api.shop.example/town/api/").addClientTags(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * imgs is one String, so several images must already be combined by the caller. The scores are
     * Strings too, so a score of 5 is passed as "5".
     */
    public Observable<Response> addComment(String clientId,String orderId,String content,String goodsScore,
                                           String shopScore,String imgs){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("orderId",orderId);
        map.put("content",content);
        map.put("goodsScore",goodsScore);
        map.put("shopScore",shopScore);
        map.put("imgs",imgs);
        return getApiService("http://api.shop.example/town/api/").addComment(generateRequestBody(map));
    }
    /**
     * Both clientId and id are put, with a null id stored as a null entry.
     */
    public Observable<List<InformationBean.DataBean>> information(String clientId,String id){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("id",id);
        return  getApiService("http://api.shop.example/town/api/").information(generateRequestBody(map)).compose(applySchedulers());
    }

    public Observable<IntegralBean.DataBean> selClientIntegral(String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").selClientIntegral(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<IntegralRuleBean.DataBean> selIntegralRule(){
        HashMap<String,String> map=new HashMap<>();

        return  getApiService("http://api.shop.example/town/api/").selIntegralRule(generateRequestBody(map)).compose(applySchedulers());
    }public Observable<ClientRecommendBean.DataBean> selClientRecommend(String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").selClientRecommend(generateRequestBody(map)).compose(applySchedulers());
    }

    /**
     * Sends clientId and recommendCode unchanged, and the ResponseNodata result goes through
     * applySchedulers.
     */
    public Observable<ResponseNodata> setUpRecommendCode(String clientId,String recommendCode){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("recommendCode",recommendCode);
        return  getApiService("http://api.shop.example/town/api/").setUpRecommendCode(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<ResponseNodata> signiIn(String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("clinetId",clientId);
        return  getApiService("http://api.shop.example/town/api/").signiIn(generateRequestBody(map)).compose(applySchedulers());
    }public Observable<List<RecommendLineList.DataBean>> selCollectRecommendedLine(String clientId, String pageIndex, String title){
        // The parameter order here is clientId, pageIndex, title, unlike searchRecommendedLine,
        // which puts title first. Positional String arguments can be swapped by mistake without
        // any compile error.
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("pageIndex",pageIndex);
        map.put("title",title);
        return  getApiService("http://api.shop.example/town/api/").selCollectRecommendedLine(generateRequestBody(map)).compose(applySchedulers());
    }   public Observable<List<RecommendLineList.DataBean>> selCollectDailyRecommendation(String clientId,String pageIndex,String title){
        // Uses the same parameter order and keys as selCollectRecommendedLine, but calls a
        // different service method.
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("pageIndex",pageIndex);
        map.put("title",title);
        return  getApiService("http://api.shop.example/town/api/").selCollectDailyRecommendation(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * state is forwarded as given, and this method adds no check of allowed values.
     */
    public Observable<Response> changeOrderState(String orderId,String state){
        Map<String,String> map=new HashMap<>();
        map.put("orderId",orderId);
        map.put("state",state);
        return  getApiService("http://api.shop.example/town/api/").changeOrderState(generateRequestBody(map));
    }

    /**
     * Both keys are put even when null and return one CommonProblemBean.DataBean.
     */
    public Observable<CommonProblemBean.DataBean> selCommonProblem(String commonProblemId,String name){
        Map<String,String> map=new HashMap<>();
        map.put("commonProblemId",commonProblemId );
        map.put("name",name);
        return  getApiService("http://api.shop.example/town/api/").selCommonProblem(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Builds a multipart part named myfiles whose file name is the last path segment, so a path
     * ending in a.jpg is sent as a.jpg. The file is only opened when OkHttp writes the body, so a
     * missing file fails at send time, not here.
     */
    public Observable<String> uploadFile(String imgpath){


        File file = new File(imgpath);
        // The file gets the multipart/form-data media type whatever its content. Changing this
        // value changes the part's Content-Type header.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("myfiles", file.getName(), requestFile);

        // An empty map is still converted and sent beside the file part, matching the two-argument
        // service method.
        HashMap<String,String> map=new HashMap<>();
        return  getApiService("http://api.shop.example/town/api/").uploadFile(multipartBody,generateRequestBody(map)).compose(applySchedulers());
    }

    /**
     * articleId is converted the same way as in isFabulousAndCollect, so 15 becomes "15".
     */
    public Observable<Response> articleFabulous(String clientId,int articleId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("articleId",""+articleId);
        return  getApiService("http://api.shop.example/town/api/").articleFabulous(generateRequestBody(map));
    }
    /**
     * Sends clientId, the articleId converted from int to String, and type. The raw service
     * Observable of Response is returned.
     */
    public Observable<Response> articleCollection(String clientId,int articleId,String type){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("articleId",""+articleId);
        map.put("type",type);
        return  getApiService("http://api.shop.example/town/api/").articleCollection(generateRequestBody(map));
    }
    public Observable<List<RecommendLineList.DataBean>> selIndexArticle(){
        HashMap<String,String> map=new HashMap<>();
        return  getApiService("http://api.shop.example/town/api/").selIndexArticle(generateRequestBody(map)).compose(applySchedulers());
    }   public Observable<Response> getGoodsCancelFavorite(String clientId, String goodsId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("goodsId",goodsId);
        return  getApiService("http://api.shop.example/town/api/").goodCancelFavorite(generateRequestBody(map));
    }
    /**
     * The puts run in a different order from the parameters. This has no effect, because HashMap
     * keeps no order.
     */
    public Observable<GoodsBean.DataBean> getChangeGoods(String clientId,String goodsId,String skuAttrId,String skuAttrTwoId,String latitude,String longitude){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("goodsId",goodsId);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        map.put("skuAttrId",skuAttrId);
        map.put("skuAttrTwoId",skuAttrTwoId);
        return  getApiService("http://api.shop.example/town/api/").changeGoods(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * getCancelCollectionShop sends the same two keys to cancelCollectionShop. Both return the raw
     * Observable of Response.
     */
    public Observable<Response> getCollectionShop(String clientId,String shopId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("shopId",shopId);
        return  getApiService("http://api.shop.example/town/api/").collectionShop(generateRequestBody(map));
    }  public Observable<Response> getCancelCollectionShop(String clientId,String shopId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("shopId",shopId);
        return  getApiService("http://api.shop.example/town/api/").cancelCollectionShop(generateRequestBody(map));
    }
    /**
     * Takes no arguments, sends an empty map and returns SetUrlBase.DataBean. It has no link to
     * the information method despite the shared word.
     */
    public Observable<SetUrlBase.DataBean>getInformation(){
        HashMap<String,String> map=new HashMap<>();

        return  getApiService("http://api.shop.example/town/api/").getInformation(generateRequestBody(map)).compose(applySchedulers());
    }public Observable<OrderByStateNameBean.DataBean> selOrderByGoodsName(String goodsName,String pageIndex,String clientId){
        // Returns one OrderByStateNameBean.DataBean per page rather than a list, with pageIndex
        // sent as given.
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("goodsName",goodsName);
        map.put("pageIndex",pageIndex);
        return  getApiService("http://api.shop.example/town/api/").selOrderByGoodsName(generateRequestBody(map)).compose(applySchedulers());
    }  public Call<PaymentResultInfoBean>  tenpay(String orderId, String payType){
        // The map is handed to the service directly, not through generateRequestBody, and a
        // Retrofit Call is returned. Nothing is sent until the caller calls execute or enqueue,
        // and cancelling that call is the caller's job.
        Map<String,String> map=new HashMap<>();
        map.put("payType" ,payType);
        map.put("orderId" ,orderId);
        // Adds a fresh random UUID string with ss appended under the key ass, so no two calls send
        // identical maps.
        map.put("ass" ,UUID.randomUUID().toString()+"ss");
        return  getApiService("http://api.shop.example/town/api/").tenpay(map);
    }
    /**
     * Five keys, all put even when null, returning one ShopDetailsListBean.DataBean.
     */
    public Observable<ShopDetailsListBean.DataBean> getShopGoods(String clientId,String shopId,String latitude,String longitude,String category){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("shopId",shopId);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        map.put("category",category);
        return  getApiService("http://api.shop.example/town/api/").shopGoods(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<CreatOrderBean.DataBean> getCreatOrder(String goodsCatIds,String clientId,String  type,String  addressId,String  source,String  couponId ){
        // goodsCatIds is one String, so several cart entries must be joined by the caller.
        // couponId and addressId are put even when null.
        Map<String,String> map=new HashMap<>();
        map.put("goodsCatIds" ,goodsCatIds );
        map.put("clientId" ,clientId);
        map.put("type" ,type );
        map.put("addressId" ,addressId);
        map.put("source" ,source );
        map.put("couponId" ,couponId);
        return  getApiService("http://api.shop.example/town/api/").creatOrder(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Sends only parentCode and returns a list of AreaBean.DataBean.
     */
    public Observable<List<AreaBean.DataBean>> selArea(String parentCode ){
        Map<String,String> map=new HashMap<>();
        map.put("parentCode" ,parentCode);
        return  getApiService("http://api.shop.example/town/api/").selArea(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<ComplaintBean.DataBean> selComplaintType(){
        HashMap<String,String> map=new HashMap<>();

        return  getApiService("http://api.shop.example/town/api/").selComplaintType(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<Response> addComplaintType(
            String service , String tagsId , String reason , String imgOne , String imgTwo , String imgThree , String clientId){
        // Up to three images are sent as separate keys, imgOne to imgThree. Unused slots are put
        // with whatever the caller passes, null included.
        Map<String,String> map=new HashMap<>();
        map.put("service" ,service);
             map.put("tagsId" ,tagsId );
            map.put("reason" ,reason);
        map.put("imgOne" ,imgOne );
        map.put("imgTwo" ,imgTwo);
        map.put("imgThree" ,imgThree );
        map.put("clientId" ,clientId);
        return  getApiService("http://api.shop.example/town/api/").addComplaintType(generateRequestBody(map));
    }
    public Observable<List<ReportType.DataBean>> selReportType(){
        HashMap<String,String> map=new HashMap<>();
        return  getApiService("http://api.shop.example/town/api/").selReportType(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<Response> addReport(String clientId,String imgOne,String imgTwo,String imgThree,String content,String reportType,String objectId){
        // Uses the same three image keys as addComplaintType, plus content, reportType and
        // objectId. All seven are put regardless of null.
        Map<String,String> map=new HashMap<>();
             map.put("clientId" ,clientId);
             map.put("imgOne" ,imgOne );
        map.put("imgTwo" ,imgTwo);
        map.put("imgThree" ,imgThree );
        map.put("content" ,content);
        map.put("reportType" ,reportType );
        map.put("objectId" ,objectId);
        return  getApiService("http://api.shop.example/town/api/").addReport(generateRequestBody(map));
    } public Observable<List<ByGoods.DataBean>> getByGoods(String goodsCatIds){
        // Takes the same goodsCatIds String as getCreatOrder and returns a list of
        // ByGoods.DataBean.
        Map<String,String> map=new HashMap<>();
        map.put("goodsCatIds",goodsCatIds);
        return  getApiService("http://api.shop.example/town/api/").byGoods(generateRequestBody(map)).compose(applySchedulers());
    }public Observable<DetailsCommentBean.DataBean> getDetailsComment(String goodsId,String start ,String length){
        // Pages comments by start and length, both passed as Strings unchanged.
        Map<String,String> map=new HashMap<>();
        map.put("goodsId",goodsId);
        map.put("start",start);
        map.put("length",length);
        return  getApiService("http://api.shop.example/town/api/").detailsComment(generateRequestBody(map)).compose(applySchedulers());
    }  public Observable<List<ByGoods.DataBean>> getGooodsInfo(String goodsId,String count ,String clientId ){
        // Returns the same ByGoods.DataBean list type as getByGoods, but keyed by goodsId and
        // count instead of cart ids.
        Map<String,String> map=new HashMap<>();
        map.put("goodsId",goodsId);
        map.put("count",count);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").goodsInfo(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<CreatOrderBean.DataBean> getBuyNow(String goodsId,String clientId,String type,String addressId,String source,String count,String couponId){
        // Uses the same keys as getCreatOrder, except that goodsId and count replace goodsCatIds.
        // Both return CreatOrderBean.DataBean, so one result type serves either path.
        Map<String,String> map=new HashMap<>();
        map.put("goodsId",goodsId);map.put("clientId",clientId);map.put("type",type);map.put("addressId",addressId);map.put("source",source);map.put("count",count);map.put("couponId",couponId);
        return  getApiService("http://api.shop.example/town/api/").buyNow(generateRequestBody(map)).compose(applySchedulers());
    }public Observable<Response<List<ExpressBean.DataBean>>> getExpress(String orderId){
        // Returns the service Observable of Response wrapping the express list, without
        // applySchedulers. getExpress2 does the same, keyed by afterSaleId.
        Map<String,String> map=new HashMap<>();
        map.put("orderId",orderId);
        return  getApiService("http://api.shop.example/town/api/").getExpress(generateRequestBody(map));
    }
    /**
     * The count comes back as a String, so callers parse it themselves, for example "3" into 3.
     */
    public Observable<String> informationUnreadCount(String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").informationUnreadCount(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Like informationUnreadCount, this yields a String that the caller must parse into a number.
     */
    public Observable<String> selGoodsCatCount(String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").selGoodsCatCount(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * The public name changeAttr differs from the service method it calls, getChangeAttr.
     */
    public Observable<List<GoodsStyleBean.DataBean>> changeAttr(String goodsRelationCode ){
        Map<String,String> map=new HashMap<>();
        map.put("goodsRelationCode",goodsRelationCode);
        return  getApiService("http://api.shop.example/town/api/").getChangeAttr(generateRequestBody(map)).compose(applySchedulers());
    }   public Observable<ShopDetailsBean.DataBean> shopDetailsList(String start, String length, String longitude,
                                                                   String latitude, String shopName, String recommend,
                                                                   String id,String category,String sort,String favoriteClientId,String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("start",start);
        map.put("length",length);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("shopName",shopName);
        map.put("recommend",recommend);
        map.put("id",id);
        map.put("category",category);
        map.put("sort",sort);
        map.put("favoriteClientId",favoriteClientId);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").getShopDetailsList(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Sends only clientId and returns the raw Observable of Response.
     */
    public Observable<Response> allRead(String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").allRead(generateRequestBody(map));
    } public Observable<Response> delMsg(String msgId){
        // Sends only msgId; no clientId is added.
        Map<String,String> map=new HashMap<>();
        map.put("msgId",msgId);
        return  getApiService("http://api.shop.example/town/api/").delMsg(generateRequestBody(map));
    }
    /**
     * Returns one OrderStateNum.DataBean for the client after applySchedulers.
     */
    public Observable<OrderStateNum.DataBean> selOrderStateNum(String clientId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").selOrderStateNum(generateRequestBody(map)).compose(applySchedulers());
    }  public Observable<List<OrderByStateBean.DataBean>> selAfterSale(String state,String clientId,String pageIndex){
        // Takes state first and clientId second, the reverse of selOrderByState, while returning
        // the same OrderByStateBean.DataBean list type.
        Map<String,String> map=new HashMap<>();
        map.put("state",state);
        map.put("pageIndex",pageIndex);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").selAfterSale(generateRequestBody(map)).compose(applySchedulers());
    }public Observable<Response> associational(String name,String type){
        // Both keys are put even when null, and the raw Observable of Response is returned.
        Map<String,String> map=new HashMap<>();
        map.put("name",name);
        map.put("type",type);
        return  getApiService("http://api.shop.example/town/api/").associational(generateRequestBody(map));
    }
    /**
     * Sends an empty map and returns a list of SelExpressCompanySelectBean.DataBean.
     */
    public Observable<List<SelExpressCompanySelectBean.DataBean>> selExpressCompanySelect(){
        HashMap<String,String> map=new HashMap<>();

        return  getApiService("http://api.shop.example/town/api/").selExpressCompanySelect(generateRequestBody(map)).compose(applySchedulers());
    }
    /**
     * Besides the three arguments, state is always put as "5", so no caller can send a different
     * state through this method.
     */
    public Observable<Response> updAfterSale(String id,String returnExpressId,String returnExpressNum){
        Map<String,String> map=new HashMap<>();
        map.put("id",id);
        map.put("returnExpressId",returnExpressId);
        map.put("returnExpressNum",returnExpressNum);map.put("state","5");
        return  getApiService("http://api.shop.example/town/api/").updAfterSale(generateRequestBody(map));
    }   public Observable<Response> addAfterSale(String clientId,String orderId,String orderNum,String returnType, String goodsIds,
                                                 String goodsNums, String returnReason,String returnPictureOne,String returnPictureTwo, String returnPictureThree){
        // goodsIds and goodsNums are each one String. Any pairing between them is built by the
        // caller, and nothing here checks it.
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("orderId",orderId);
        map.put("orderNum",orderNum);
        map.put("returnType",returnType);
        map.put("goodsIds",goodsIds);
        map.put("goodsNums",goodsNums);
        map.put("returnReason",returnReason);
        map.put("returnPictureOne",returnPictureOne);
        map.put("returnPictureTwo",returnPictureTwo);
        map.put("returnPictureThree",returnPictureThree);
        return  getApiService("http://api.shop.example/town/api/").addAfterSale(generateRequestBody(map));
    }


    /**
     * Sends clientId, type and objId unchanged and returns the raw Observable of Response.
     */
    public Observable<Response> getAddIntegral(String clientId,String type,String objId){
        Map<String,String> map=new HashMap<>();
        map.put("clientId",clientId);
        map.put("type",type);
        map.put("objId",objId);
        return  getApiService("http://api.shop.example/town/api/").addIntegral(generateRequestBody(map));
    }
    /**
     * Sends only orderId and returns the raw Observable of Response.
     */
    public Observable<Response> remindSendGood(String orderId){
        Map<String,String> map=new HashMap<>();
        map.put("orderId",orderId);
        return  getApiService("http://api.shop.example/town/api/").remindSendGood(generateRequestBody(map));
    }
    public Observable<Response<List<ExpressBean.DataBean>>> getExpress2(String afterSaleId){
        Map<String,String> map=new HashMap<>();
        map.put("afterSaleId",afterSaleId);
        return  getApiService("http://api.shop.example/town/api/").getExpress2(generateRequestBody(map));
    } public Observable<List<CouponsBean.DataBean>> selCoupons(String pageIndex,String clientId,String state){
        // Pages by pageIndex and filters by state. All three keys are put even when null.
        Map<String,String> map=new HashMap<>();
        map.put("pageIndex",pageIndex);
        map.put("clientId",clientId);
        map.put("state",state);
        return  getApiService("http://api.shop.example/town/api/").selCoupons(generateRequestBody(map)).compose(applySchedulers());
    } public Observable<List<CouponsBean.DataBean>> selCouponsByCartIds(String goodsCatIds,String clientId){
        // Takes the same goodsCatIds String that getCreatOrder sends, so coupons can be looked up
        // for exactly the cart entries being ordered.
        Map<String,String> map=new HashMap<>();
        map.put("goodsCatIds",goodsCatIds);
        map.put("clientId",clientId);
        return  getApiService("http://api.shop.example/town/api/").selCouponsByCartIds(generateRequestBody(map)).compose(applySchedulers());
    }   public Observable<List<CouponsBean.DataBean>> selCouponsByGoodsId(String goodsId,String clientId,String count){
        // Takes goodsId and count, the same pair that getBuyNow sends.
        Map<String,String> map=new HashMap<>();
        map.put("goodsId",goodsId);
        map.put("clientId",clientId);
        map.put("count",count);
        return  getApiService("http://api.shop.example/town/api/").selCouponsByGoodsId(generateRequestBody(map)).compose(applySchedulers());
    }  public Observable<OrderByStateBean3.DataBean> selAfterSaleDetail(String afterSaleId){
        // Returns OrderByStateBean3.DataBean, a third detail type beside those of selOrderDetail
        // and selOrderDetail2.
        Map<String,String> map=new HashMap<>();
        map.put("afterSaleId",afterSaleId);
        return  getApiService("http://api.shop.example/town/api/").selAfterSaleDetail(generateRequestBody(map)).compose(applySchedulers());
    }

}
