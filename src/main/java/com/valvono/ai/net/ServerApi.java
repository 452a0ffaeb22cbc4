package com.valvono.ai.net;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvono.ai.MyApplication;
import com.valvono.ai.bean.BaiDuRequestMessage;
import com.valvono.ai.bean.LoginInfo;
import com.valvono.ai.bean.MyAppServerConfigInfo;
import com.valvono.ai.bean.OrderInofBean;
import com.valvono.ai.bean.SeeVideoResult;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.utils.SharePreferenceUtils;

import org.json.JSONArray;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * 服务端接口. Each call goes through {@link Api} and answers its listener on the main thread:
 * onSuccess with the data of a {@link Response} whose code is 0, in the form the method names,
 * or onError(code, message, timestamp).
 */
public class ServerApi {
    private static final String TAG = "ServerApi";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static final Type ENVELOPE = new TypeToken<Response<JsonElement>>() {
    }.getType();

    /** Turns a response's data into what the listener gets. */
    private interface DataParser {
        Object parse(JsonElement data) throws Exception;
    }

    /** Answers the listener from a successful response's text. */
    private interface BodyHandler {
        void handle(String text) throws Exception;
    }

    /** the data as JSON text */
    private static final DataParser AS_JSON = data -> data == null || data.isJsonNull() ? null : data.toString();
    private static final DataParser AS_TEXT = data -> data == null || data.isJsonNull() ? null
            : data.isJsonPrimitive() ? data.getAsString() : data.toString();
    private static final DataParser AS_ARRAY = data -> data == null || data.isJsonNull() ? null : new JSONArray(data.toString());

    private static DataParser as(Class<?> clazz) {
        return data -> data == null || data.isJsonNull() ? null : GSON.fromJson(data, clazz);
    }

    /** A sign-in's LoginInfo: its token and user id are saved before the listener hears of it. */
    private static final DataParser LOGIN = data -> {
        LoginInfo info = GSON.fromJson(data, LoginInfo.class);
        saveLogin(info);
        return info;
    };

    private static void saveLogin(LoginInfo info) {
        if (info == null) {
            return;
        }
        SharePreferenceUtils.saveToken(MyApplication.getmInstance(), info.getAuthorization());
        MyApplication.setUserId(info.getUserId());
        Net.get().clear();
        LoginNet.get().clear();
    }

    private static RequestBody body(JsonObject json) {
        return RequestBody.create(json.toString(), JSON);
    }

    private static RequestBody body(String key, Object value, Object... more) {
        JsonObject json = new JsonObject();
        json.add(key, GSON.toJsonTree(value));
        for (int i = 0; i + 1 < more.length; i += 2) {
            json.add((String) more[i], GSON.toJsonTree(more[i + 1]));
        }
        return body(json);
    }

    // ---- 登录 ----

    /**
     * 游客登录 (visitor, by device): data is the LoginInfo JSON text.
     */
    public static void login(OnResponseListener l) {
        String deviceId = MyApplication.oaId;
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(MyApplication.getmInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        request(LoginNet.api().login(body("deviceId", deviceId)), data -> {
            saveLogin(GSON.fromJson(data, LoginInfo.class));
            return AS_JSON.parse(data);
        }, l);
    }

    /**
     * 微信登录 with the code WeChat gave: data is LoginInfo.
     */
    public static void loginByWx(int type, String code, OnResponseListener l) {
        request(LoginNet.api().loginByWx(body("type", type, "code", code)), LOGIN, l);
    }

    /**
     * 账号密码登录: data is LoginInfo.
     */
    public static void loginByAccount(String account, String password, OnResponseListener l) {
        request(LoginNet.api().loginByAccount(body("account", account, "password", password)), LOGIN, l);
    }

    /**
     * 发送验证码 to phone.
     */
    public static void getVerifyCode(String phone, OnResponseListener l) {
        request(Net.api().getVerifyCode(phone), AS_JSON, l);
    }

    /**
     * 验证码登录: data is LoginInfo.
     */
    public static void loginByPhone(String phone, String code, OnResponseListener l) {
        request(LoginNet.api().loginByPhone(body("phone", phone, "code", code)), LOGIN, l);
    }

    /**
     * 一键登录 with the carrier's token: data is LoginInfo.
     */
    public static void oneClickLogin(String token, OnResponseListener l) {
        request(LoginNet.api().oneClickLogin(body("token", token)), LOGIN, l);
    }

    // ---- 用户 ----

    /**
     * data is UserInfo.
     */
    public static void getUserInfo(String userId, OnResponseListener l) {
        request(Net.api().getUserInfo(userId), as(UserInfo.class), l);
    }

    /**
     * 注销账号
     */
    public static void deleteUser(OnResponseListener l) {
        request(Net.api().deleteUser(), AS_JSON, l);
    }

    /**
     * 统计用户选择的类别 (1 writing, 2 built-in chat role, 3 own role): one free use is spent.
     */
    public static void reportAiTypeForUser(int type, OnResponseListener l) {
        request(Net.api().reportAiTypeForUser(body("type", type)), AS_JSON, l);
    }

    /**
     * 上报违规
     */
    public static void reportViolation(OnResponseListener l) {
        request(Net.api().reportViolation(), AS_JSON, l);
    }

    /**
     * 实名认证: data is the JSON text of the check, "result" "1" when it passed.
     */
    public static void postIdCardCheck(String idCard, String name, OnResponseListener l) {
        request(Net.api().postIdCardCheck(body("idCard", idCard, "name", name)), AS_JSON, l);
    }

    /**
     * 首页访问
     */
    public static void enterHome() {
        request(Net.api().enterHome(), AS_JSON, null);
    }

    /**
     * 看视频奖励: data is SeeVideoResult.
     */
    public static void seeAdPost(OnResponseListener l) {
        request(Net.api().seeAdReport(), as(SeeVideoResult.class), l);
    }

    /**
     * 签到列表: data is a JSONArray of SignInBean.
     */
    public static void getSignList(OnResponseListener l) {
        request(Net.api().getSignList(), AS_ARRAY, l);
    }

    /**
     * 签到: data is the reward as text.
     */
    public static void signIn(boolean isHighSign, OnResponseListener l) {
        request(Net.api().clickSignIn(isHighSign ? "1" : "0"), AS_TEXT, l);
    }

    // ---- 反馈 ----

    /**
     * 点赞/点踩的反馈
     */
    public static void postFeedback(boolean isLike, String content, OnResponseListener l) {
        request(Net.api().postFeedback(body("type", isLike ? 1 : 0, "content", content)), AS_JSON, l);
    }

    /**
     * 意见反馈
     */
    public static void commitSuggestion(String content, OnResponseListener l) {
        request(Net.api().commitSuggestion(body("content", content)), AS_JSON, l);
    }

    // ---- 会员 ----

    /**
     * 会员套餐: data is a JSONArray of VipPackageBean.
     */
    public static void getSignMember(OnResponseListener l) {
        request(Net.api().getSignMember(), AS_ARRAY, l);
    }

    /**
     * 会员弹幕, the members' barrage: data is a JSONArray of VideoRewardBarrageInfo.
     */
    public static void getBulletScreens(OnResponseListener l) {
        request(Net.api().getBulletScreens(), AS_ARRAY, l);
    }

    /**
     * 会员购买: data is the order to pay, OrderInofBean.OrderInfoBean.
     *
     * @param payType 0 WeChat Pay, 3 Alipay
     */
    public static void memberBuy(int buyType, int payType, int memberType, String firstSignPay, OnResponseListener l) {
        request(Net.api().memberBuy(body("buyType", buyType, "payType", payType, "memberType", memberType,
                "firstSignPay", firstSignPay)), data -> {
            OrderInofBean order = GSON.fromJson(data, OrderInofBean.class);
            return order == null ? null : order.getOrderInfo();
        }, l);
    }

    // ---- 配置 ----

    /**
     * 系统配置和开关: data is MyAppServerConfigInfo.
     */
    public static void getSystemConfig(OnResponseListener l) {
        request(ConfigNet.api().getBasicInfo(MyApplication.getmInstance().getPackageName()),
                as(MyAppServerConfigInfo.class), l);
    }

    /**
     * 敏感词列表: data is the list's text, a word a line.
     */
    public static void downloadSensitive(OnResponseListener l) {
        enqueue(SensitiveWordNet.api().getSensitiveWordList(), l, text -> success(l, text));
    }

    // ---- 广告 ----

    /**
     * 广告展示/点击上报: the ad's network, unit id and eCPM; type 0 a show, 1 a click.
     */
    public static void postAdToServer(String sdkName, String slotId, String ecpm, int adType, int type, OnResponseListener l) {
        request(Net.api().postAdToServer(body("sdkName", sdkName, "slotId", slotId, "ecpm", ecpm,
                "adType", adType, "type", type)), AS_JSON, l);
    }

    // ---- 模型 ----

    /**
     * 获取AI回答 for the conversation: data is the JSON text {"content", "finishReason"}.
     */
    public static void getAiContent(List<BaiDuRequestMessage> messages, OnResponseListener l) {
        JsonObject json = new JsonObject();
        json.add("messages", GSON.toJsonTree(messages));
        request(Net.api().getBaiDuTemplateInfo(body(json)), AS_JSON, l);
    }

    // ---- 请求 ----

    private static void request(Call<ResponseBody> call, DataParser parser, OnResponseListener l) {
        enqueue(call, l, text -> {
            Response<JsonElement> envelope = GSON.fromJson(text, ENVELOPE);
            if (envelope == null) {
                error(l, "-1", "empty response");
            } else if (!envelope.isSuccess()) {
                error(l, String.valueOf(envelope.getErrorCode()), envelope.getErrorMsg());
            } else {
                success(l, parser.parse(envelope.getData()));
            }
        });
    }

    /** Answers a call's HTTP or transport failure as an error, and hands a body's text on. */
    private static void enqueue(Call<ResponseBody> call, OnResponseListener l, BodyHandler handler) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        error(l, String.valueOf(response.code()), response.message());
                    } else {
                        handler.handle(body.string());
                    }
                } catch (Exception e) {
                    Log.e(TAG, call.request().url() + ": " + e);
                    error(l, "-1", String.valueOf(e));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, call.request().url() + ": " + t);
                error(l, "-1", String.valueOf(t));
            }
        });
    }

    private static void success(OnResponseListener l, Object data) {
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onSuccess(data));
        }
    }

    private static void error(OnResponseListener l, String code, String message) {
        if (l != null) {
            String timestamp = String.valueOf(System.currentTimeMillis());
            String text = message == null ? "" : message;
            new Handler(Looper.getMainLooper()).post(() -> l.onError(code, text, timestamp));
        }
    }
}
