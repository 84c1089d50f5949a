package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daltatix.yhyyb.bean.GameV2BannerBean;
import com.daltatix.yhyyb.bean.GameV2Bean;
import com.daltatix.yhyyb.bean.GameV2CategoryAreaResBean;
import com.daltatix.yhyyb.bean.GameV2CategoryResBean;
import com.daltatix.yhyyb.bean.GameV2CenterBean;
import com.daltatix.yhyyb.bean.GameV2ClassificationResBean;
import com.daltatix.yhyyb.bean.GameV2RecentPlayBean;
import com.daltatix.yhyyb.bean.GameV2SearchInfoBean;
import com.daltatix.yhyyb.bean.GameWidgetResBean;
import com.daltatix.yhyyb.bean.LastGameDetail;
import com.daltatix.yhyyb.bean.WelfareCenterNotificationBean;
import com.daltatix.yhyyb.bean.WelfareCenterWidgetBean;
import com.daltatix.yhyyb.utils.KotlinxSerializationUtils;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.wx.WxLoginResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏业务接口请求
 */
public class GameApiClient {

    private static final String apiSignKey =
        StringDecoder.decode("");



    // ==================== 游戏业务接口 ====================

    /**
     * 获取首屏列表（第1页，每页20条）
     *
     * @param callback 回调
     */
    public static void fetchFirstPageList(
            final LoginCallback<AdDetailList> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), 1);
            params.put(StringDecoder.decode(""), 20);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, null,
                        StringDecoder.decode(""), e.getMessage());
            }
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        AdDetailList result = AdConfigParser.parseDetailList(response);
                        boolean success = (result != null);
                        callback.onResult(success, result,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .build()
            .send();
    }

    /**
     * 空参数 GET 请求，仅返回是否成功
     */
    public static void requestAckOnly(
            final LoginCallback<String> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.GET)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        boolean success = (response != null);
                        callback.onResult(success, null,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
            .build()
            .send();
    }

    /**
     * 获取游戏中心列表
     * type 不为 1 时才传分页参数
     *
     * @param page     页码
     * @param pageSize 每页数量
     * @param type     游戏类型
     * @param callback 回调
     */
    public static void fetchGameCenter(
            int page, int pageSize, int type,
            final LoginCallback<GameV2CenterBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            if (type != 1) {
                params.put(StringDecoder.decode(""), page);
                params.put(StringDecoder.decode(""), pageSize);
            }
            params.put(StringDecoder.decode(""), type);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, null,
                        StringDecoder.decode(""), e.getMessage());
            }
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2CenterBean result = gson.fromJson(json, GameV2CenterBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * 上报空事件，不处理结果
     */
    public static void reportEmptyEvent() {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // 无需处理
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // 静默忽略
                }
            })
            .build()
            .send();
    }

    /**
     * 获取用户个人中心配置
     *
     * @param callback 回调
     */
    public static void fetchUserProfile(
            @NonNull final LoginCallback<LoginConfig> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    LoginConfig result = AdConfigParser.parseLoginConfig(response);
                    boolean success = (result != null);
                    callback.onResult(success, result,
                            success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * 绑定微信账号到服务器
     *
     * @param wxLoginResult 微信登录结果
     * @param callback      回调
     */
    public static void bindWxAccount(
            WxLoginResult wxLoginResult,
            final LoginCallback<String> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            if (wxLoginResult != null) {
                params.put(StringDecoder.decode(""), wxLoginResult.getOpenId());
                params.put(StringDecoder.decode(""), wxLoginResult.getUnionId());
                if (wxLoginResult.getUserInfo() != null) {
                    params.put(StringDecoder.decode(""), wxLoginResult.getUserInfo().getIconUrl());
                    params.put(StringDecoder.decode(""), wxLoginResult.getUserInfo().getNickName());
                }
            }
        } catch (org.json.JSONException e) {
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        boolean success = (response != null);
                        callback.onResult(success, null,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
            .build()
            .send();
    }

    /**
     * 提交用户基本信息
     *
     * @param nickName  用户昵称
     * @param avatarUrl 头像地址
     * @param gender    性别
     * @param callback  回调
     */
    public static void submitUserInfo(
            String nickName, String avatarUrl, String gender,
            final LoginCallback<String> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), nickName);
            params.put(StringDecoder.decode(""), avatarUrl);
            params.put(StringDecoder.decode(""), gender);
        } catch (Exception e) {
            // ignore
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        boolean success = (response != null);
                        callback.onResult(success, null,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
            .build()
            .send();
    }

    /**
     * 获取服务器原始配置
     *
     * @param callback 回调（原始 JSONObject）
     */
    public static void fetchRawConfig(
            @NonNull final LoginCallback<JSONObject> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    callback.onResult(true, response,
                            StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取福利中心通知
     *
     * @param callback 回调
     */
    public static void fetchWelfareNotifications(
            @NonNull final LoginCallback<WelfareCenterNotificationBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    WelfareCenterNotificationBean result = gson.fromJson(json, WelfareCenterNotificationBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取福利中心挂件
     *
     * @param callback 回调
     */
    public static void fetchWelfareWidget(
            @NonNull final LoginCallback<WelfareCenterWidgetBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    WelfareCenterWidgetBean result = gson.fromJson(json, WelfareCenterWidgetBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 提交充值信息
     *
     * @param orderId     订单号
     * @param payAmount   支付金额
     * @param channelName 渠道名称
     * @param payMethod   支付方式
     * @param game        游戏名称
     * @param callback    回调
     */
    public static void submitRechargeOrder(
            String orderId, double payAmount, String channelName,
            String payMethod, String game,
            final LoginCallback<String> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), payAmount);
            params.put(StringDecoder.decode(""), game);
            params.put(StringDecoder.decode(""), channelName);
            params.put(StringDecoder.decode(""), orderId);
            params.put(StringDecoder.decode(""), payMethod);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, null,
                        StringDecoder.decode(""), e.getMessage());
            }
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        boolean success = (response != null);
                        callback.onResult(success, null,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
            .build()
            .send();
    }

    /**
     * POST 提交点击记录
     *
     * @param gameId   游戏ID
     * @param callback 回调（仅成功/失败状态）
     */
    public static void submitClickRecord(
            String gameId,
            final LoginCallback<Boolean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), gameId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Logger.log(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                    callback.onResult(true, true,
                            StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    Logger.log(StringDecoder.decode(""),
                        StringDecoder.decode("") + msg);
                    callback.onResult(false, false,
                            StringDecoder.decode(""), "");
                }
            })
            .build()
            .send();
    }

    public static void reportProgressCount(int progress, final LoginCallback<Boolean> callback) {
        final String url = DeviceInfoHelper.buildUrl(UrlConfig.getBaseUrl(), apiSignKey,
            StringDecoder.decode(""));
        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), progress);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, null, StringDecoder.decode(""), e.getMessage());
            }
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Logger.log(StringDecoder.decode(""),
                        StringDecoder.decode("") + progress + StringDecoder.decode(""));
                    callback.onResult(true, true, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    Logger.log(StringDecoder.decode(""),
                        StringDecoder.decode("") + progress + StringDecoder.decode("") + msg);
                    callback.onResult(false, false, StringDecoder.decode(""), "");
                }
            })
            .build()
            .send();
    }

    /**
     * POST 用户操作记录，不处理结果
     *
     * @param rewardId 奖励ID
     */
    public static void postUserAction(String rewardId) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), 1);
            params.put(StringDecoder.decode(""), rewardId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // 无需处理
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // 静默忽略
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取游戏分类
     *
     * @param callback 回调
     */
    public static void fetchGameClassification(
            @NonNull final LoginCallback<GameV2ClassificationResBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2ClassificationResBean result = gson.fromJson(json, GameV2ClassificationResBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * 获取字符串值
     * POST请求，从响应中取字符串字段
     *
     * @param callback 回调(字符串值)
     */
    public static void fetchStringValue(final LoginCallback<String> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        String value = response.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        callback.onResult(true, value,
                                StringDecoder.decode(""), "");
                    } else {
                        callback.onResult(false, "",
                                StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    Logger.log(StringDecoder.decode(""),
                            StringDecoder.decode("") + msg);
                    callback.onResult(false, "",
                            StringDecoder.decode(""), "");
                }
            })
            .build()
            .send();
    }

    /**
     * POST 提交校验
     *
     * @param idNumber 提交的ID
     * @param callback 回调
     */
    public static void submitIdCheck(
            String idNumber,
            @NonNull final LoginCallback<Boolean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), idNumber);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            callback.onResult(false, null,
                    StringDecoder.decode(""), msg);
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    callback.onResult(true, true,
                            StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, false,
                            StringDecoder.decode(""), "");
                }
            })
            .build()
            .send();
    }

    /**
     * 获取FG数据，响应为空时回调失败
     *
     * @param callback 回调
     */
    public static void fetchFgData(
            @NonNull final LoginCallback<UpgradeResponse> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null && response.length() > 0) {
                        String json = response.toString();
                        UpgradeResponse result = KotlinxSerializationUtils.INSTANCE.getJson().decodeFromString(UpgradeResponse.Companion.serializer(), json);
                        callback.onResult(true, result,
                                StringDecoder.decode(""), "");
                    } else {
                        callback.onResult(false, null,
                                StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * 获取游戏分类列表
     *
     * @param callback 回调
     */
    public static void fetchGameCategories(
            final LoginCallback<GameV2CategoryResBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), 1);
            params.put(StringDecoder.decode(""), 1);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, null,
                        StringDecoder.decode(""), e.getMessage());
            }
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2CategoryResBean result = gson.fromJson(json, GameV2CategoryResBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取游戏专区分类
     *
     * @param callback 回调
     */
    public static void fetchCategoryAreas(
            final LoginCallback<GameV2CategoryAreaResBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2CategoryAreaResBean result = gson.fromJson(json, GameV2CategoryAreaResBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取游戏中心列表（分类筛选）
     *
     * @param pg           页码
     * @param ct           每页数量
     * @param categoryId   分类ID
     * @param categoryType 分类类型
     * @param callback     回调
     */
    public static void fetchGameCenterFiltered(
            int pg, int ct, int categoryId, int categoryType,
            final LoginCallback<GameV2CenterBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), pg);
            params.put(StringDecoder.decode(""), ct);
            params.put(StringDecoder.decode(""), categoryId);
            params.put(StringDecoder.decode(""), categoryType);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, null,
                        StringDecoder.decode(""), e.getMessage());
            }
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2CenterBean result = gson.fromJson(json, GameV2CenterBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取游戏分类列表
     *
     * @param callback 回调
     */
    public static void fetchGameCategoryList(
            final LoginCallback<GameV2CategoryResBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2CategoryResBean result = gson.fromJson(json, GameV2CategoryResBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 搜索游戏
     *
     * @param page      页码
     * @param size      每页数量
     * @param keyword   搜索关键词，为空时不传
     * @param hasFilter true 时传 1，false 时传 0
     * @param callback  回调
     */
    public static void searchGames(
            int page, int size,
            @Nullable String keyword,
            boolean hasFilter,
            final LoginCallback<GameV2CenterBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), page);
            params.put(StringDecoder.decode(""), size);
            if (!StringUtils.isEmpty(keyword)) {
                params.put(StringDecoder.decode(""), keyword);
            }
            if (hasFilter) {
                params.put(StringDecoder.decode(""), 1);
            } else {
                params.put(StringDecoder.decode(""), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(false, null,
                    StringDecoder.decode(""), e.getMessage());
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2CenterBean result = gson.fromJson(json, GameV2CenterBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取最近游玩列表（第1页，每页10条）
     *
     * @param callback 回调
     */
    public static void fetchRecentPlays(
            final LoginCallback<GameV2RecentPlayBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), 1);
            params.put(StringDecoder.decode(""), 10);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, null,
                        StringDecoder.decode(""), e.getMessage());
            }
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2RecentPlayBean result = gson.fromJson(json, GameV2RecentPlayBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取游戏轮播图
     *
     * @param callback 回调
     */
    public static void fetchGameBanners(
            final LoginCallback<GameV2BannerBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2BannerBean result = gson.fromJson(json, GameV2BannerBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取游戏挂件配置
     *
     * @param callback 回调
     */
    public static void fetchGameWidgets(
            final LoginCallback<GameWidgetResBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameWidgetResBean result = gson.fromJson(json, GameWidgetResBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取字段值
     *
     * @param fieldName 请求参数
     * @param callback  回调（字符串值，字段缺失时为空串）
     */
    public static void fetchFieldValue(
            @NonNull String fieldName,
            @NonNull final LoginCallback<String> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), fieldName);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            callback.onResult(false, "",
                    StringDecoder.decode(""), msg);
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String value = (response != null && !response.isNull(StringDecoder.decode(""))) ? response.optString(StringDecoder.decode(""), "") : "";
                    callback.onResult(true, value,
                            StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, "",
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取最近游戏详情，响应为空时回调成功且数据为 null
     *
     * @param excludeId 游戏ID，为空时不传
     * @param callback  回调
     */
    public static void fetchLastGameDetail(
            String excludeId,
            @NonNull final LoginCallback<LastGameDetail> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            if (!StringUtils.isEmpty(excludeId)) {
                params.put(StringDecoder.decode(""), excludeId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            callback.onResult(false, null,
                    StringDecoder.decode(""), msg);
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null && response.length() > 0) {
                        String json = response.toString();
                        Gson gson = new GsonBuilder()
                            .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                            .create();
                        LastGameDetail result = gson.fromJson(json, LastGameDetail.class);
                        callback.onResult(true, result, StringDecoder.decode(""), "");
                    } else {
                        callback.onResult(true, null, StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * 获取游戏详情（通过游戏ID）
     *
     * @param gameId  游戏ID
     * @param callback 回调（GameBean）
     */
    public static void fetchGameDetail(
            String gameId,
            final LoginCallback<GameBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), gameId);
        } catch (JSONException e) {
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback == null) {
                        return;
                    }
                    GameBean result = AdConfigParser.parseDetail(response);
                    callback.onResult(result != null, result,
                            result != null ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取游戏详情（通过游戏ID）
     *
     * @param id       游戏ID
     * @param callback 回调
     */
    public static void fetchGameDetailById(
            String id,
            @NonNull final LoginCallback<GameV2Bean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), id);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            callback.onResult(false, null,
                    StringDecoder.decode(""), msg);
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2Bean result = gson.fromJson(json, GameV2Bean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * 获取兑换列表（分页）
     *
     * @param page     页码
     * @param size     每页数量
     * @param callback 回调
     */
    public static void fetchRewardList(
            int page, int size, final LoginCallback<AdGroup> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), page);
            params.put(StringDecoder.decode(""), size);
        } catch (JSONException e) {
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        AdGroup result = AdConfigParser.parseGroup(response);
                        boolean success = (result != null);
                        callback.onResult(success, result,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
            .build()
            .send();
    }

    /**
     * 获取游戏中心列表（按关键词筛选），固定附带值为 1 的参数
     *
     * @param groupId    分组参数
     * @param page       页码
     * @param pageSize   每页数量
     * @param categoryId 分类参数
     * @param keyword    搜索关键词
     * @param callback   回调
     */
    public static void fetchGameCenterFilteredByDetail(
            int groupId, int page, int pageSize, int categoryId, @NonNull String keyword,
            @NonNull final LoginCallback<GameV2CenterBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), groupId);
            params.put(StringDecoder.decode(""), page);
            params.put(StringDecoder.decode(""), pageSize);
            params.put(StringDecoder.decode(""), categoryId);
            params.put(StringDecoder.decode(""), keyword);
            params.put(StringDecoder.decode(""), 1);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            callback.onResult(false, null,
                    StringDecoder.decode(""), msg);
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2CenterBean result = gson.fromJson(json, GameV2CenterBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * 获取兑换记录列表（分页）
     *
     * @param page     页码
     * @param pageSize 每页数量
     * @param callback 回调
     */
    public static void fetchRewardDetail(
            int page, int pageSize, final LoginCallback<AdGroup> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), page);
            params.put(StringDecoder.decode(""), pageSize);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false, null,
                        StringDecoder.decode(""), e.getMessage());
            }
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        AdGroup result = AdConfigParser.parseGroup(response);
                        boolean success = (result != null);
                        callback.onResult(success, result,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
            .build()
            .send();
    }

    /**
     * 检验数据是否完整
     * 数值字段大于 0 且字符串字段非空时视为成功
     *
     * @param callback 回调（成功时为响应 JSON 字符串）
     */
    public static void checkHasValidData(final LoginCallback<String> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.GET)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        boolean success = (response != null &&
                            response.optInt(StringDecoder.decode(""), -1) > 0 &&
                            !TextUtils.isEmpty(response.optString(StringDecoder.decode(""))));

                        callback.onResult(success, success ? response.toString() : null,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
            .build()
            .send();
    }

    /**
     * POST 获取long值，响应为空或缺失字段时为 0
     *
     * @param callback 回调
     */
    public static void fetchLongCount(@NonNull final LoginCallback<Long> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    long value = (response != null) ? response.optLong(StringDecoder.decode(""), 0) : 0;
                    callback.onResult(true, value,
                            StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, 0L,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 检测状态
     * 状态字段为 2 时才读取布尔字段，否则为 false
     *
     * @param callback 回调
     */
    public static void checkVipStatus(final LoginCallback<Boolean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    boolean qq = (response != null) && (response.optInt(StringDecoder.decode(""), 1) == 2)
                        && response.optBoolean(StringDecoder.decode(""), false);
                    callback.onResult(true, qq,
                            StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, false,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 根据id获取名称，名称为空则视为失败
     *
     * @param id       数字ID
     * @param callback 回调
     */
    public static void fetchNameById(long id, final LoginCallback<String> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), id);
        } catch (JSONException e) {
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        String name = (response != null) ? response.optString(StringDecoder.decode(""), "") : "";
                        boolean success = !TextUtils.isEmpty(name);
                        callback.onResult(success, name,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
            .build()
            .send();
    }

    /**
     * POST 根据key获取游戏列表
     *
     * @param pg       页码
     * @param ct       每页数量
     * @param key      筛选key
     * @param callback 回调
     */
    public static void fetchGameCenterByKey(
            int pg, int ct, String key,
            @NonNull final LoginCallback<GameV2CenterBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), key);
            params.put(StringDecoder.decode(""), pg);
            params.put(StringDecoder.decode(""), ct);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            callback.onResult(false, null,
                    StringDecoder.decode(""), msg);
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2CenterBean result = gson.fromJson(json, GameV2CenterBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取搜索框信息
     *
     * @param callback 回调
     */
    public static void fetchSearchInfo(
            @NonNull final LoginCallback<GameV2SearchInfoBean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    Gson gson = new GsonBuilder()
                        .registerTypeAdapterFactory(new CustomTypeAdapterFactory(new Gson()))
                        .create();
                    GameV2SearchInfoBean result = gson.fromJson(json, GameV2SearchInfoBean.class);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取序列化配置
     *
     * @param callback 回调
     */
    public static void fetchSerializedConfig(
            @NonNull final LoginCallback<CoverListData> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String json = response.toString();
                    CoverListData result = KotlinxSerializationUtils.INSTANCE.getJson().decodeFromString(CoverListData.Companion.serializer(), json);
                    callback.onResult(true, result, StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 获取dg列表
     * 响应为空时回调失败，否则反序列化为 ChangeResult
     *
     * @param callback 回调
     */
    public static void fetchDgList(@NonNull final LoginCallback<ChangeResult> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null && response.length() > 0) {
                        String json = response.toString();
                        ChangeResult result = KotlinxSerializationUtils.INSTANCE.getJson().decodeFromString(ChangeResult.Companion.serializer(), json);
                        callback.onResult(true, result,
                                StringDecoder.decode(""), "");
                    } else {
                        callback.onResult(false, null,
                                StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 上报背景目录状态
     *
     * @param coverItem 背景目录项
     * @param callback  回调
     */
    public static void reportBgState(
            CoverItem coverItem,
            @NonNull final LoginCallback<Boolean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), coverItem.getItemId());
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            callback.onResult(false, false,
                    StringDecoder.decode(""), msg);
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    callback.onResult(true, true,
                            StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, false,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * POST 检查录制状态
     *
     * @param callback 回调
     */
    public static void checkRecordStatus(
            @NonNull final LoginCallback<Boolean> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    callback.onResult(true, true,
                            StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, false,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }

    /**
     * 绑定支付宝账号到服务器
     *
     * @param aliLoginResult 支付宝登录结果
     * @param callback       回调
     */
    public static void bindAliAccount(
            AliLoginResult aliLoginResult,
            final LoginCallback<String> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            if (aliLoginResult != null) {
                params.put(StringDecoder.decode(""), aliLoginResult.getAliUserId());
            }
        } catch (JSONException e) {
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        boolean success = (response != null);
                        callback.onResult(success, null,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .build()
            .send();
    }

    /**
     * 更新用户个人中心信息
     *
     * @param isVip    布尔开关（以 int 0/1 提交）
     * @param nickName 用户昵称
     * @param callback 回调（LoginConfig=后端返回的用户配置数据）
     */
    public static void updateUserProfile(
            boolean isVip,
            String nickName,
            final LoginCallback<LoginConfig> callback) {
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), isVip ? 1 : 0);
            params.put(StringDecoder.decode(""), nickName);
        } catch (JSONException e) {
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (callback != null) {
                        LoginConfig result = AdConfigParser.parseLoginConfig(response);
                        boolean success = (result != null);
                        callback.onResult(success, result,
                                success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                    }
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        String msg = (error != null) ? error.getMessage() : "";
                        callback.onResult(false, null,
                                StringDecoder.decode(""), msg);
                    }
                }
            })
            .retryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
            .build()
            .send();
    }

    /**
     * 上传登录信息到服务器
     *
     * @param openId 登录获取的openId
     */
    public static void uploadLoginInfo(String openId) {
        if (AuthStateStore.getInstance().isGuideShown()) {
            return;
        }
        
        final String url = DeviceInfoHelper.buildUrl(
            UrlConfig.getBaseUrl(), apiSignKey, StringDecoder.decode(""));

        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), openId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.POST)
            .params(params)
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    AuthStateStore.getInstance().setOnboardingDone();
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    Logger.log(StringDecoder.decode(""),
                            StringDecoder.decode("") + msg);
                }
            })
            .build()
            .send();
    }
    // ==================== Names the callers use ====================

    /** The version-upgrade check: the call that decodes {@link UpgradeResponse}. */
    public static void fetchVersionUpgrade(@NonNull final LoginCallback<UpgradeResponse> callback) {
        fetchFgData(callback);
    }

    /** The category list of the "more games" page. */
    public static void requestCategoryList(final LoginCallback<GameV2CategoryResBean> callback) {
        fetchGameCategories(callback);
    }

    /** Reports a like or unlike of a feed item. */
    public static void reportLikeState(CoverItem coverItem, @NonNull final LoginCallback<Boolean> callback) {
        reportBgState(coverItem, callback);
    }

    /**
     * GET 请求分享链接（完整地址由调用方拼好），链接为空视为失败
     *
     * @param url      请求地址
     * @param callback 回调（分享链接）
     */
    public static void requestShareUrl(String url, @NonNull final LoginCallback<String> callback) {
        HttpRequestBuilder.create(AppContextHolder.getContext())
            .url(url)
            .method(Request.Method.GET)
            .params(new JSONObject())
            .onSuccess(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String shareUrl = response.optString(StringDecoder.decode(""), "");
                    boolean success = !TextUtils.isEmpty(shareUrl);
                    callback.onResult(success, success ? shareUrl : null,
                            success ? StringDecoder.decode("") : StringDecoder.decode(""), "");
                }
            })
            .onError(new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    String msg = (error != null) ? error.getMessage() : "";
                    callback.onResult(false, null,
                            StringDecoder.decode(""), msg);
                }
            })
            .build()
            .send();
    }
}
