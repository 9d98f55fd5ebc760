/*
 * Declares the app's HTTP endpoints as a Retrofit interface covering SMS codes, login, profile
 * editing, follow and fan lists, matching, wallet and payments. Every method except loginFromWx
 * and getList returns an RxJava Observable, which sends its request when subscribed; those two
 * return a Call, which the caller must execute or enqueue. The interface keeps no state: each
 * authenticated call takes the token as its Authorization header argument, and paged lists take
 * pageNum and pageSize query values. Request bodies arrive as prebuilt RequestBody objects, and
 * the image upload sends a single multipart part.
 */
package com.project.yueyueproject.RxJavaUtils;

import com.project.yueyueproject.Bean.AllBean;
import com.project.yueyueproject.Bean.BalanceBean;
import com.project.yueyueproject.Bean.BaseResponse;
import com.project.yueyueproject.Bean.ChatFindBean;
import com.project.yueyueproject.Bean.ChatMatchBean;
import com.project.yueyueproject.Bean.CityBean;
import com.project.yueyueproject.Bean.CodeBean;
import com.project.yueyueproject.Bean.CountryBean;
import com.project.yueyueproject.Bean.DrawMoneyBean;
import com.project.yueyueproject.Bean.FileBean;
import com.project.yueyueproject.Bean.FollowBean;
import com.project.yueyueproject.Bean.FriendCountBean;
import com.project.yueyueproject.Bean.GoodCoinBean;
import com.project.yueyueproject.Bean.InformBean;
import com.project.yueyueproject.Bean.LoginMoblie;
import com.project.yueyueproject.Bean.LookMeBean;
import com.project.yueyueproject.Bean.MatchBean;
import com.project.yueyueproject.Bean.MatchListBean;
import com.project.yueyueproject.Bean.MeLookBean;
import com.project.yueyueproject.Bean.MyPageBean;
import com.project.yueyueproject.Bean.MySelfBean;
import com.project.yueyueproject.Bean.MyWalletBean;
import com.project.yueyueproject.Bean.OtherInfoBean;
import com.project.yueyueproject.Bean.PageIncomeBean;
import com.project.yueyueproject.Bean.SaveBean;
import com.project.yueyueproject.Bean.StatusBean;
import com.project.yueyueproject.Bean.UpdataAppBean;
import com.project.yueyueproject.Bean.VipCentreBean;
import com.project.yueyueproject.Bean.WxPayBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * As an interface field this is implicitly public static final. Its trailing slash matters if
     * it is used as a Retrofit base URL, because Retrofit rejects a base URL that does not end in
     * "/" and resolves relative paths such as "common/sms" against it.
     */
    String BASE_URL = "https://api.chatapp.example/";

    /**
     *发送手机验证码
     *
     */
    @POST("common/sms")
    Observable<CodeBean> getCode(@Query("mobile") String mobile, @Query("scene") String scene);

    /**
     *保存通知设置
     *
     */
    @POST("app/inform_set")
    Observable<CodeBean> setInform(@Body RequestBody httpBody, @Header("Authorization") String token);


    /**
     *手机号登录
     *
     */
    @POST("user/login_mobile")
    Observable<LoginMoblie> getPhoneCodeInfo(@Body RequestBody httpBody, @Header("Content-Type") String content_Type);

    /**
     *微信登录
     *
     */
    @POST("user/login_wx_app")
    Call<LoginMoblie> loginFromWx(@Body RequestBody body);

    /**
     *上传图片
     *
     */
    @Multipart
    @POST("common/upload")
    Observable<FileBean> UpdateImage(@Part MultipartBody.Part file);

    /**
     *获取手机号绑定
     *
     */
    @POST("user/bind_mobile")
    Observable<LoginMoblie> getBindMobile(@Body RequestBody body, @Header("Authorization") String token);

    /**
     *保存个人资料
     *
     */
    @POST("user/update")
    Observable<SaveBean> getSaveInfo(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * 1，刷脸认证
     */
    @FormUrlEncoded
    @POST("my/face_auth")
    Observable<AllBean> getFaceAuth(@Field("faceAuthPic") String faceAuthPic, @Header("Authorization") String token);

    /**
     * 2，刷脸认证结果
     */
    @POST("my/face_status")
    Observable<StatusBean> getFaceStatus(@Header("Authorization") String token);

    /**
     * 获取城市列表
     */
    @GET("common/citys")
    Observable<CityBean> setCitys(@Header("Authorization") String token);

    /**
     * 获取国家列表
     */
    @GET("common/countrys")
    Observable<CountryBean> setCountrys(@Query("languageCode") String languageCode, @Header("Authorization") String token);


    /**
     * 谁看过我的
     */
    @GET("my/looked_me")
    Observable<LookMeBean> setLookMeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 关注列表
     */
    @GET("my/follow_list")
    Observable<FollowBean> setMyFfollow(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 好友列表
     */
    @GET("my/friend_list")
    Observable<FollowBean> setFriendList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 关注用户
     */
    @FormUrlEncoded
    @POST("my/follow")
    Observable<CodeBean> setFollowPeople(@Field("memberId") String Id, @Header("Authorization") String token);

    /**
     * 取消关注用户
     */
    @FormUrlEncoded
    @POST("my/follow_cancel")
    Observable<CodeBean> setCancelFollowPeople(@Field("memberId") String Id, @Header("Authorization") String token);

    /**
     * 获取好友/脱单匹配+脱单匹配列列表
     */
    @GET("chat/match/list")
    Observable<ChatMatchBean> setMatchList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("lat") String lat, @Query("lon") String lon, @Header("Authorization") String token);

    /**
     * 获取匹配列表（同步调用）
     */
    @GET("chat/match/list")
    Call<BaseResponse<MatchListBean>> getList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("lat") String lat, @Query("lon") String lon, @Header("Authorization") String token);

    /**
     * 脱单池
     */
    @GET("chat/find")
    Observable<ChatFindBean> setChatFind(@Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 获取匹配余额
     */
    @GET("chat/match_member_balance")
    Observable<BalanceBean> setBalance(@Query("type") String type, @Header("Authorization") String token);

    /**
     * 获取匹配
     */
    @GET("chat/match")
    Observable<MatchBean> getMatch(@Query("lat") String lat, @Query("lon") String lon, @Query("type") String type, @Header("Authorization") String token);

    /**
     * 我看过谁
     */
    @GET("my/i_looked")
    Observable<MeLookBean> setMeLookList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 获取我的用户信息
     */
    @GET("user/info")
    Observable<MySelfBean> setMySelf(@Header("Authorization") String token);

    /**
     * 获取我的页面信息
     */
    @GET("my/info")
    Observable<MyPageBean> setPageData(@Header("Authorization") String token);

    /**
     * 获取通知设置
     */
    @GET("app/inform_set")
    Observable<InformBean> setInformType(@Header("Authorization") String token);


    /**
     * 获取金币商品列表
     */
    @GET("goods_coin/list")
    Observable<GoodCoinBean> setGoodsCoin(@Header("Authorization") String token);


    /**
     * VIP中心列表
     */
    @GET("vip/centre")
    Observable<VipCentreBean> setVipCentre(@Header("Authorization") String token);

    /**
     * 反馈的图片与文字
     */
    @POST("app/feedback/add")
    Observable<CodeBean> getFeedback(@Query("content") String content, @Query("link") String link, @Header("Authorization") String token);

    /**
     * 他人的用户信息
     */
    @GET("user/other_info")
    Observable<OtherInfoBean> setOtherInfo(@Query("memberId") String memberId, @Header("Authorization") String token);


    /**
     * 检查更新
     */
    @GET("common/getEdition")
    Observable<UpdataAppBean> setEdition();

    /**
     * 获取粉丝
     */
    @GET("my/fans_list")
    Observable<FollowBean> setFansList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("Authorization") String token);


    /**
     * 获取关注数，粉丝数，好友数
     */
    @GET("my/friend_count")
    Observable<FriendCountBean> setFriendCount(@Header("Authorization") String token);


    /**
     * 获取我的钱包
     */
    @GET("my/wallet/wallet")
    Observable<MyWalletBean> setMyWalletData(@Header("Authorization") String token);

    /**
     * 获取收支明细
     */
    @GET("my/wallet/page_income")
    Observable<PageIncomeBean> setPageIncome(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 获取提现记录
     */
    @GET("my/wallet/page_draw_money")
    Observable<DrawMoneyBean> setPageDrawMoney(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("Authorization") String token);

    /**
     * 支付宝提现
     */
    @POST("my/wallet/draw_money_alipay")
    Observable<AllBean> setMoneyAlipay(@Body RequestBody body, @Header("Authorization") String token);


    /**
     * 阅币支付
     */
    @POST("pay/pay_coin")
    Observable<WxPayBean> setWxPay(@Body RequestBody body, @Header("Authorization") String token);

    /**
     * vip支付
     */
    @POST("pay/pay_vip")
    Observable<WxPayBean> setVipWxPay(@Body RequestBody body, @Header("Authorization") String token);

}
