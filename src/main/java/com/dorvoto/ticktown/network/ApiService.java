/*
 * Declares the HTTP calls of the app's network layer, and Retrofit turns each annotated method
 * into a request at runtime. Methods returning rx Observable need an RxJava 1 call adapter on the
 * Retrofit instance; the request is sent only when the Observable is subscribed, and each new
 * subscription sends it again. Methods returning Call are run by the caller with execute or
 * enqueue and do not go through Rx. Most replies are decoded by the configured converter into the
 * generic Response envelope, which holds a bean's DataBean or a List of them, while sendSms,
 * deteleCar, the GET calls and apiLite decode straight into their own types. The selShopList path
 * is posted by both searchselShopList and getShopDetailsList, which read the same endpoint into
 * different beans; uploadFile pairs one file part with a field map, and download streams the body
 * of whatever URL is passed through @Url instead of buffering it.
 */
package com.dorvoto.ticktown.network;

import com.dorvoto.ticktown.beans.AddCarBean;
import com.dorvoto.ticktown.beans.AddressListBean;
import com.dorvoto.ticktown.beans.AiApiLite;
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
import com.dorvoto.ticktown.beans.LocationBean;
import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.beans.OrderByStateBean;
import com.dorvoto.ticktown.beans.OrderByStateBean2;
import com.dorvoto.ticktown.beans.OrderByStateBean3;
import com.dorvoto.ticktown.beans.OrderByStateNameBean;
import com.dorvoto.ticktown.beans.OrderStateNum;
import com.dorvoto.ticktown.beans.PoiDetailBean;
import com.dorvoto.ticktown.beans.PoiSearchBean;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit endpoint definitions. Paths have no leading slash, so each one resolves against the
 * base URL of whichever Retrofit instance builds this service; the location, poi, API-lite and
 * appPay calls use the same relative rule. Most calls are multipart POSTs whose fields travel as a
 * PartMap of RequestBody values. RetrofitUtil.generateRequestBody drops null values and gives an
 * empty map one empty part, since a multipart body needs at least one. Calls typed as raw Response lose the data
 * type, so callers must read the payload without a typed bean.
 */
public interface ApiService {

    //获取启动页信息
    @Multipart
    @POST("getStartImgs")
    Observable<Response<List<BannerList.DataBean>>> getStartImgs(@PartMap Map<String, RequestBody> params);

    //注册登录
    @Multipart
    @POST("login")
    Observable<Response<LoginBean.DataBean>> login(@PartMap Map<String, RequestBody> params);

    //获取积分规则
    @Multipart
    @POST("selIntegralRule")
    Observable<Response<IntegralRuleBean.DataBean>> selIntegralRule(@PartMap Map<String, RequestBody> params);

    //个人信息
    @Multipart
    @POST("selClient")
    Observable<Response<ClientBean.DataBean>> selClient(@PartMap Map<String, RequestBody> params);

    //修改个人信息
    @Multipart
    @POST("updClient")
    Observable<Response<ResponseNodata>> updClient(@PartMap Map<String, RequestBody> params);

    /**
     * Changes the account's phone number through a separate path from updClient. The reply is
     * typed Response<ResponseNodata>, so callers get only the envelope with an empty payload type
     * and must judge success from the envelope itself. Which fields the server needs, such as a
     * new number or an SMS code from sendSms, is decided by the caller's map and is not fixed by
     * this signature.
     */
    @Multipart
    @POST("updClientPhone")
    Observable<Response<ResponseNodata>> updClientPhone(@PartMap Map<String, RequestBody> params);

    //搜索推荐行程
    @Multipart
    @POST("searchDailyRecommendation")
    Observable<Response<List<RecommendLineList.DataBean>>> searchDailyRecommendation(@PartMap Map<String, RequestBody> params);

    //搜索外部行程
    @Multipart
    @POST("searchRecommendedLine")
    Observable<Response<List<RecommendLineList.DataBean>>> searchRecommendedLine(@PartMap Map<String, RequestBody> params);

    //模糊查询-景点
    @Multipart
    @POST("associational")
    Observable<Response> associational(@PartMap Map<String, RequestBody> params);

    //获取-景点
    @Multipart
    @POST("selScenicList")
    Observable<Response<List<SelScenicList.DataBean>>> selScenicList(@PartMap Map<String, RequestBody> params);

    //获取内部-首页推荐文章
    @Multipart
    @POST("selIndexArticle")
    Observable<Response<List<RecommendLineList.DataBean>>> selIndexArticle(@PartMap Map<String, RequestBody> params);

    //取消-景区收藏
    @Multipart
    @POST("scenicCancelFavorite")
    Observable<Response> scenicCancelFavorite(@PartMap Map<String, RequestBody> params);

    //获取-景区页面
    @Multipart
    @POST("getListPageByTypeId")
    Observable<Response<List<RecommendLineList.DataBean>>> getListPageByTypeId(@PartMap Map<String, RequestBody> params);

    //搜索：商铺
    @Multipart
    @POST("selShopList")
    Observable<Response<ShopBean.DataBean>> searchselShopList(@PartMap Map<String, RequestBody> params);

    //获取轮播图-景区页
    @Multipart
    @POST("selArticleBanner")
    Observable<Response<List<BannerList.DataBean>>> selArticleBanner(@PartMap Map<String, RequestBody> params);

    //搜索：商品
    @Multipart
    @POST("selGoodsList")
    Observable<Response<GoodsBean.DataBean>> searchselGoods(@PartMap Map<String, RequestBody> params);

    //获取--首页广告轮播图
    @Multipart
    @POST("selIndexBanner")
    Observable<Response<List<BannerList.DataBean>>> selIndexBanner(@PartMap Map<String, RequestBody> params);

    //获取：收藏（景区列表）
    @Multipart
    @POST("selCollectRecommendedLine")
    Observable<Response<List<RecommendLineList.DataBean>>> selCollectRecommendedLine(@PartMap Map<String, RequestBody> params);

    //获取：收藏（喜欢列表）
    @Multipart
    @POST("selCollectDailyRecommendation")
    Observable<Response<List<RecommendLineList.DataBean>>> selCollectDailyRecommendation(@PartMap Map<String, RequestBody> params);

    //行程详情
    @Multipart
    @POST("selAllTypeList")
    Observable<Response<SearchlAllTypeList.DataBean>> selAllTypeList(@PartMap Map<String, RequestBody> params);

    //文章收藏
    @Multipart
    @POST("articleCollection")
    Observable<Response> articleCollection(@PartMap Map<String, RequestBody> params);

    //文章点赞
    @Multipart
    @POST("articleFabulous")
    Observable<Response> articleFabulous(@PartMap Map<String, RequestBody> params);

    //景区收藏
    @Multipart
    @POST("scenicFavorite")
    Observable<Response> scenicFavorite(@PartMap Map<String, RequestBody> params);

    //取消：景区电子点赞
    @Multipart
    @POST("scenicCancelFabulous")
    Observable<Response> scenicCancelFabulous(@PartMap Map<String, RequestBody> params);

    //景区电子点赞
    @Multipart
    @POST("scenicFabulous")
    Observable<Response> scenicFabulous(@PartMap Map<String, RequestBody> params);

    //每日推荐行程
    @Multipart
    @POST("getDailyRecommendation")
    Observable<Response<List<GetRecommendedLineBean.DataBean>>> getDailyRecommendation(@PartMap Map<String, RequestBody> params);

    //获取推荐的间行程
    @Multipart
    @POST("getRecommendedLine")
    Observable<Response<List<GetRecommendedLineBean.DataBean>>> getRecommendedLine(@PartMap Map<String, RequestBody> params);

    //发验证码
    @Multipart
    @POST("sendSms")
    Observable<ResponseNodata> sendSms(@PartMap Map<String, RequestBody> params);

    //解绑
    @Multipart
    @POST("unbindThirdParty")
    Observable<Response<ResponseNodata>> unbindThirdParty(@PartMap Map<String, RequestBody> params);

    //获取商品
    @Multipart
    @POST("selGoodsInfo")
    Observable<Response<List<ByGoods.DataBean>>> goodsInfo(@PartMap Map<String, RequestBody> params);

    //获取商品2
    @Multipart
    @POST("selGoodsByGoodsCatIds")
    Observable<Response<List<ByGoods.DataBean>>> byGoods(@PartMap Map<String, RequestBody> params);

    //根据筛选、团购倒计时、平团组团数、正在组团的商品
    @Multipart
    @POST("selChangeGoods")
    Observable<Response<GoodsBean.DataBean>> changeGoods(@PartMap Map<String, RequestBody> params);

    //获取商品列表筛选条件
    @Multipart
    @POST("selChangeAttr")
    Observable<Response<List<GoodsStyleBean.DataBean>>> getChangeAttr(@PartMap Map<String, RequestBody> params);

    //获取举报类型列表
    @Multipart
    @POST("selReportType")
    Observable<Response<List<ReportType.DataBean>>> selReportType(@PartMap Map<String, RequestBody> params);

    //查看公共问题
    @Multipart
    @POST("selCommonProblem")
    Observable<Response<CommonProblemBean.DataBean>> selCommonProblem(@PartMap Map<String, RequestBody> params);

    /**
     * The method name differs from the path: callers use detailsComment, while the server sees
     * selComment. The data is one DetailsCommentBean.DataBean rather than a List, so any list of
     * comments has to sit inside that bean. This differs from most of the list calls here, which
     * decode into List<...DataBean> directly.
     */
    @Multipart
    @POST("selComment")
    Observable<Response<DetailsCommentBean.DataBean>> detailsComment(@PartMap Map<String, RequestBody> params);

    //获取店铺列表
    @Multipart
    @POST("selShopList")
    Observable<Response<ShopDetailsBean.DataBean>> getShopDetailsList(@PartMap Map<String, RequestBody> params);

    //店铺详情
    @Multipart
    @POST("selShopGoods")
    Observable<Response<ShopDetailsListBean.DataBean>> shopGoods(@PartMap Map<String, RequestBody> params);

    //提醒发货
    @Multipart
    @POST("remindSendGood")
    Observable<Response> remindSendGood(@PartMap Map<String, RequestBody> params);

    //立即购买
    @Multipart
    @POST("buyNow")
    Observable<Response<CreatOrderBean.DataBean>> buyNow(@PartMap Map<String, RequestBody> params);

    //添加到购物车
    @Multipart
    @POST("addGoodsCart")
    Observable<Response> addCar(@PartMap Map<String, RequestBody> params);

    /**
     * Area lookup decoded as a List of AreaBean.DataBean. Because the Observable is cold, each
     * subscriber sends a fresh POST. A screen that subscribes again, for example for each step of
     * a region picker, therefore makes one request per subscription unless the caller caches the
     * list.
     */
    @Multipart
    @POST("selArea")
    Observable<Response<List<AreaBean.DataBean>>> selArea(@PartMap Map<String, RequestBody> params);

    //收藏
    @Multipart
    @POST("goodsFavorite")
    Observable<Response> goodFavorite(@PartMap Map<String, RequestBody> params);

    //取消-收藏
    @Multipart
    @POST("goodsCancelFavorite")
    Observable<Response> goodCancelFavorite(@PartMap Map<String, RequestBody> params);

    //商品收藏、点赞
    @Multipart
    @POST("isFabulousAndCollect")
    Observable<Response<IsCollectBean.DataBean>> isFabulousAndCollect(@PartMap Map<String, RequestBody> params);

    //获取优惠券信息

    @Multipart
    @POST("selCouponsByGoodsId")
    Observable<Response<List<CouponsBean.DataBean>>> selCouponsByGoodsId(@PartMap Map<String, RequestBody> params);

    //根据购物车id获取优惠券
    @Multipart
    @POST("selCouponsByCartIds")
    Observable<Response<List<CouponsBean.DataBean>>> selCouponsByCartIds(@PartMap Map<String, RequestBody> params);

    /**
     * Shares the reply type List<CouponsBean.DataBean> with selCouponsByGoodsId and
     * selCouponsByCartIds. Code that reads the result can serve all three calls. They differ only
     * by path and by the fields the caller puts in the map, so the right variant has to be chosen
     * by what the caller is showing coupons for.
     */
    @Multipart
    @POST("selCoupons")
    Observable<Response<List<CouponsBean.DataBean>>> selCoupons(@PartMap Map<String, RequestBody> params);

    //创建订单
    @Multipart
    @POST("createOrder")
    Observable<Response<CreatOrderBean.DataBean>> creatOrder(@PartMap Map<String, RequestBody> params);

    //查询订单状态数量
    @Multipart
    @POST("selOrderStateNum")
    Observable<Response<OrderStateNum.DataBean>> selOrderStateNum(@PartMap Map<String, RequestBody> params);

    //查询订单不同状态
    @Multipart
    @POST("selOrderByState")
    Observable<Response<List<OrderByStateBean.DataBean>>> selOrderByState(@PartMap Map<String, RequestBody> params);

    //查询订单不同状态2
    @Multipart
    @POST("selOrderByState2")
    Observable<Response<List<OrderByStateBean.DataBean>>> selOrderByState2(@PartMap Map<String, RequestBody> params);

    //按商品名称查询订单
    @Multipart
    @POST("selOrderByGoodsName")
    Observable<Response<OrderByStateNameBean.DataBean>> selOrderByGoodsName(@PartMap Map<String, RequestBody> params);

    //查询订单详情
    @Multipart
    @POST("selOrderDetail")
    Observable<Response<OrderByStateBean.DataBean>> selOrderDetail(@PartMap Map<String, RequestBody> params);

    //查询订单详情2
    @Multipart
    @POST("selOrderDetail2")
    Observable<Response<OrderByStateBean2.DataBean>> selOrderDetail2(@PartMap Map<String, RequestBody> params);

    //获取快递公司
    @Multipart
    @POST("getExpress")
    Observable<Response<List<ExpressBean.DataBean>>> getExpress(@PartMap Map<String, RequestBody> params);

    //获取快递信息
    @Multipart
    @POST("getExpress2")
    Observable<Response<List<ExpressBean.DataBean>>> getExpress2(@PartMap Map<String, RequestBody> params);

    //店铺取消收藏
    @Multipart
    @POST("shopCancelFavorite")
    Observable<Response> cancelCollectionShop(@PartMap Map<String, RequestBody> params);

    //店铺收藏
    @Multipart
    @POST("shopFavorite")
    Observable<Response> collectionShop(@PartMap Map<String, RequestBody> params);

    //订单状态操作
    @Multipart
    @POST("changeOrderState")
    Observable<Response> changeOrderState(@PartMap Map<String, RequestBody> params);

    //查看购物车列表
    @Multipart
    @POST("selGoodsCart")
    Observable<Response<List<CarBean.DataBean>>> shoppingCart(@PartMap Map<String, RequestBody> params);

    //购物车商品数量
    @Multipart
    @POST("selGoodsCatCount")
    Observable<Response<String>> selGoodsCatCount(@PartMap Map<String, RequestBody> params);

    /**
     * Posts to delGoodsCat; the method name is spelled deteleCar. Like sendSms, it returns
     * Observable<ResponseNodata> with no Response wrapper, so the converter maps the reply
     * straight into ResponseNodata. Wrapping it in Response would change the type every subscriber
     * receives and would break their code.
     */
    @Multipart
    @POST("delGoodsCat")
    Observable<ResponseNodata> deteleCar(@PartMap Map<String, RequestBody> params);

    //获取是否签到
    @Multipart
    @POST("selClientIntegral")
    Observable<Response<IntegralBean.DataBean>> selClientIntegral(@PartMap Map<String, RequestBody> params);

    //签到
    @Multipart
    @POST("signIn")
    Observable<Response<ResponseNodata>> signiIn(@PartMap Map<String, RequestBody> params);

    //更改商品加入购物车的数量
    @Multipart
    @POST("changeGoodsCount")
    Observable<Response<AddCarBean.DataBean>> goodsCount(@PartMap Map<String, RequestBody> params);

    //分享得积分
    @Multipart
    @POST("share")
    Observable<Response> addIntegral(@PartMap Map<String, RequestBody> params);

    //获取快递公司选择列表
    @Multipart
    @POST("selExpressCompanySelect")
    Observable<Response<List<SelExpressCompanySelectBean.DataBean>>> selExpressCompanySelect(@PartMap Map<String, RequestBody> params);

    //获取所有地址
    @Multipart
    @POST("selClientAddress")
    Observable<Response<List<AddressListBean.DataBean>>> selClientAddress(@PartMap Map<String, RequestBody> params);

    //添加地址
    @Multipart
    @POST("addClientAddress")
    Observable<Response> addClientAddress(@PartMap Map<String, RequestBody> params);

    //修改地址
    @Multipart
    @POST("updClientAddress")
    Observable<Response> updClientAddress(@PartMap Map<String, RequestBody> params);

    //删除地址
    @Multipart
    @POST("delClientAddress")
    Observable<Response> delClientAddress(@PartMap Map<String, RequestBody> params);

    //设置默认地址
    @Multipart
    @POST("setDefaultClientAddress")
    Observable<Response> setDefaultClientAddress(@PartMap Map<String, RequestBody> params);

    //推荐
    @Multipart
    @POST("selClientRecommend")
    Observable<Response<ClientRecommendBean.DataBean>> selClientRecommend(@PartMap Map<String, RequestBody> params);

    //添加我的推荐码
    @Multipart
    @POST("setUpRecommendCode")
    Observable<Response<ResponseNodata>> setUpRecommendCode(@PartMap Map<String, RequestBody> params);

    //添加我的喜好
    @Multipart
    @POST("addClientTags")
    Observable<Response<ResponseNodata>> addClientTags(@PartMap Map<String, RequestBody> params);

    //获取所有喜好
    @Multipart
    @POST("selAllClientTags")
    Observable<Response<List<ClientTagsBean.DataBean>>> selAllClientTags(@PartMap Map<String, RequestBody> params);

    //评论
    @Multipart
    @POST("addComment")
    Observable<Response> addComment(@PartMap Map<String, RequestBody> params);

    //消息
    @Multipart
    @POST("information")
    Observable<Response<List<InformationBean.DataBean>>> information(@PartMap Map<String, RequestBody> params);

    //未读消息
    @Multipart
    @POST("informationUnreadCount")
    Observable<Response<String>> informationUnreadCount(@PartMap Map<String, RequestBody> params);

    //获取公告
    @Multipart
    @POST("getInformation")
    Observable<Response<SetUrlBase.DataBean>> getInformation(@PartMap Map<String, RequestBody> params);

    //删除消息
    @Multipart
    @POST("delMsg")
    Observable<Response> delMsg(@PartMap Map<String, RequestBody> params);

    //全部已读
    @Multipart
    @POST("allRead")
    Observable<Response> allRead(@PartMap Map<String, RequestBody> params);

    //添加举报
    @Multipart
    @POST("addReport")
    Observable<Response> addReport(@PartMap Map<String, RequestBody> params);

    //投诉类型
    @Multipart
    @POST("selComplaintType")
    Observable<Response<ComplaintBean.DataBean>> selComplaintType(@PartMap Map<String, RequestBody> params);

    //提交投诉
    @Multipart
    @POST("addComplaintType")
    Observable<Response> addComplaintType(@PartMap Map<String, RequestBody> params);

    //提交售后、退款
    @Multipart
    @POST("addAfterSaleIOS")
    Observable<Response> addAfterSale(@PartMap Map<String, RequestBody> params);

    //编辑售后
    @Multipart
    @POST("updAfterSale")
    Observable<Response> updAfterSale(@PartMap Map<String, RequestBody> params);

    //查询售后商品
    @Multipart
    @POST("selAfterSale")
    Observable<Response<List<OrderByStateBean.DataBean>>> selAfterSale(@PartMap Map<String, RequestBody> params);

    //查看售后详情
    @Multipart
    @POST("selAfterSaleDetail")
    Observable<Response<OrderByStateBean3.DataBean>> selAfterSaleDetail(@PartMap Map<String, RequestBody> params);

    /**
     * The GET calls from here on return Call, so no Rx adapter is involved. The caller runs
     * execute, which blocks and must stay off Android's main thread, or enqueue for a callback.
     * Each QueryMap entry becomes one URL-encoded query parameter, and a null value makes Retrofit
     * throw IllegalArgumentException when the request is built. The body decodes straight into
     * LocationBean, with no Response envelope.
     */
    @GET("location")
    Call<LocationBean> location(@QueryMap Map<String, String> params);

    /**
     * The two-segment relative path resolves under the base URL's path, because Retrofit requires
     * a base URL ending in '/'. Search terms and any paging go through the query map, and the
     * result decodes directly into PoiSearchBean, not the envelope used by the multipart calls.
     */
    @GET("poi/search")
    Call<PoiSearchBean> poiSearch(@QueryMap Map<String, String> params);

    /**
     * Same resolution rule and Call style as poiSearch. The query map supplies whatever identifies
     * the place, and the reply is read as PoiDetailBean. As a Call, it can be cancelled by the
     * holder with cancel(), which the Observable calls above handle by unsubscribing instead.
     */
    @GET("poi/detail")
    Call<PoiDetailBean> poiDetail(@QueryMap Map<String, String> params);

    @Multipart
    @POST("API-lite/")
    Call<AiApiLite> apiLite(@Part List<MultipartBody.Part> partList);

    //普通上传:指定上传图片类型
    @Multipart
    @POST("uploadFile")
    Observable<Response<String>> uploadFile(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

    /**
     * 文件下载
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);

    /**
     * The method name differs from the path: tenpay sends a GET to appPay. The payment parameters
     * travel as query strings built from the map, and the reply decodes directly into
     * PaymentResultInfoBean. Because it returns Call, the caller decides between a blocking
     * execute and an async enqueue and must deliver the result to the UI thread itself.
     */
    @GET("appPay")
    Call<PaymentResultInfoBean> tenpay(@QueryMap Map<String,String> queryMap);

}
