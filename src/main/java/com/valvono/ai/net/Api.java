/*
 * Declares the server endpoints as a Retrofit interface. Each method returns an unparsed
 * Call<ResponseBody>, so callers decode the body themselves. Paths have no leading slash, so
 * Retrofit resolves them under the base URL's own path. The same interface backs BaiDuNet,
 * ConfigNet, LoginNet, Net and SensitiveWordNet, and each path only works against the host that
 * serves it.
 */
package com.valvono.ai.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 接口
 */
public interface Api {
    // 领取今日金币奖励
    @GET("user/receiveTodayGoldReward")
    Call<ResponseBody> getTodayGoldReward();

    // 获取系统开关
    @GET("system/getSwitch")
    Call<ResponseBody> getSystemSwitch(@Query("type") int type);

    // 上传反馈信息
    @POST("user/reportFeedback")
    Call<ResponseBody> postFeedback(@Body RequestBody body);

    // 点签到
    @GET("user/clickSignIn")
    Call<ResponseBody> clickSignIn(@Query("signInType") String signInType);

    // 获取签到列表
    @GET("user/getSignList")
    Call<ResponseBody> getSignList();

    // 获取转盘
    @GET("user/getRotaryReward")
    Call<ResponseBody> getLuckyReward();

    /**
     * A GET without parameters; what it reports is decided by the server, and callers read the raw
     * body.
     */
    @GET("user/reportViolation")
    Call<ResponseBody> reportViolation();

    /**
     * The caller builds the whole RequestBody, including any multipart encoding and content type.
     */
    @POST("user/upload")
    Call<ResponseBody> uploadFile(@Body RequestBody body);

    /**
     * Sends ad statistics as a caller-built body.
     */
    @POST("adStatistic/initAdinfo")
    Call<ResponseBody> postAdToServer(@Body RequestBody body);

    /**
     * 获取验证码
     */
    @GET("sms/acquireSms")
    Call<ResponseBody> getVerifyCode(@Query("phoneOn") String phone);

    /**
     * 百度上获取token
     */
    @GET("oauth/2.0/token")
    Call<ResponseBody> getBaiDuToken(
            @Query("grant_type") String grant_type,
            @Query("client_id") String API_Key,
            @Query("client_secret") String Secret_Key
    );

    /**
     * Fetches the user's earning record, with no parameters.
     */
    @GET("user/getMakeMoneyRecord")
    Call<ResponseBody> getMoneyRecord();

    /**
     * 微信登录
     */
    @POST("wx/login")
    Call<ResponseBody> loginByWx(@Body RequestBody body);

    /**
     * 微信
     */
    @POST("wx/login")
    Call<ResponseBody> login(@Body RequestBody body);

    /**
     * 测试登录
     */
    @POST("wx/testLogin")
    Call<ResponseBody> loginByAccount(@Body RequestBody body);

    /**
     * 验证码登录
     */
    @POST("sms/smsLogin")
    Call<ResponseBody> loginByPhone(@Body RequestBody body);

    /**
     * qq登录接口
     */
    @POST("qq/login")
    Call<ResponseBody> loginByQQ(@Body RequestBody body);

    /**
     * 获取系统讯息
     */
    @POST("system/basicinfo")
    Call<ResponseBody> getBasicInfo(@Header("applicationId") String applicationId);


    /**
     * 一键登录
     */
    @POST("oneClick/login")
    Call<ResponseBody> oneClickLogin(@Body RequestBody body);

    /**
     * The request shape is set by the caller's RequestBody.
     */
    @POST("user/bubbleReward")
    Call<ResponseBody> getBubbleReward(@Body RequestBody body);

    /**
     * 弹幕接口
     */
    @GET("user/getBulletScreens")
    Call<ResponseBody> getSignBulletScreens();

    /**
     * POST with no body, unlike the user/ bullet-screen endpoint above, which uses GET.
     */
    @POST("member/getBulletScreens")
    Call<ResponseBody> getBulletScreens();

    /**
     * 获取会员详情
     */
    @POST("member/getMemberDetail")
    Call<ResponseBody> getMemberDetail();
    /**
     * 获取签到详情
     */
    @POST("member/getSignMember")
    Call<ResponseBody> getSignMember();


    /**
     * 会员购买
     */
    @POST("member/buy")
    Call<ResponseBody> memberBuy(@Body RequestBody body);

    /**
     * 会员签到
     */
    @POST("member/userSign")
    Call<ResponseBody> userSign(@Body RequestBody body);

    /**
     * Takes no arguments; the details call below takes a caller-built body.
     */
    @POST("play/getHomeResources")
    Call<ResponseBody> getHomeResourceList();

    @POST("play/getHomeResourcesDetail")
    Call<ResponseBody> getHomeResourceDetailsList(@Body RequestBody body);

    @POST("play/getMusic")
    Call<ResponseBody> getMusic(@Body RequestBody body);

    /**
     * Same path as getResourceByCategoryId, so both send the same request and differ only in the
     * body the caller builds.
     */
    @POST("play/getResources")
    Call<ResponseBody> getCategoryResourceDetailsList(@Body RequestBody body);

    @POST("play/searchResources")
    Call<ResponseBody> searchResources(@Body RequestBody body);

    /**
     * Shares play/getResources with getCategoryResourceDetailsList.
     */
    @POST("play/getResources")
    Call<ResponseBody> getResourceByCategoryId(@Body RequestBody body);

    @POST("user/getUploadResources")
    Call<ResponseBody> getUploadResources(@Body RequestBody body);

    /**
     * POST with no body; the server decides which account is deleted.
     */
    @POST("user/deleteMyself")
    Call<ResponseBody> deleteUser();

    @POST("user/getOperationList")
    Call<ResponseBody> getOperationList(@Body RequestBody body);

    @POST("user/addOperation")
    Call<ResponseBody> addOperation(@Body RequestBody body);

    @POST("play/uploadAdvice")
    Call<ResponseBody> commitSuggestion(@Body RequestBody body);

    /**
     * Reports an ad view, with no parameters.
     */
    @GET("user/seeAdReport")
    Call<ResponseBody> seeAdReport();

    /**
     * Called by HomeFragment.onCreateView each time the home view is created.
     */
    @POST("user/enterHome")
    Call<ResponseBody> enterHome();

    /**
     * 获取个人信息
     */
    @GET("user/getInfo")
    Call<ResponseBody> getUserInfo(@Query("userId") String userId);

    /**
     * A static text file, meant to be fetched through SensitiveWordNet, whose base URL serves it.
     */
    @GET("sensitiveWordList.txt")
    Call<ResponseBody> getSensitiveWordList();

    /**
     * Despite the method name, this goes to the user/ path on whichever host the calling Net uses.
     */
    @POST("user/getAiContent")
    Call<ResponseBody> getBaiDuTemplateInfo(@Body RequestBody body);

    @POST("user/idCardCheck")
    Call<ResponseBody> postIdCardCheck(@Body RequestBody body);

    /**
     * The selected AI category is carried in the caller's body.
     */
    @POST("user/reportAiType")
    Call<ResponseBody> reportAiTypeForUser(@Body RequestBody body);//统计用户选择的类别

    /**
     * The amount goes in the query string as an int and the POST carries no body.
     */
    @POST("pay/firstPay")
    Call<ResponseBody> firstPay(@Query("money") int money);//统计用户首次充值金额
}
