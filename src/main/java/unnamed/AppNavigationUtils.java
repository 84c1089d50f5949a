package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.daltatix.yhyyb.home.HomeActivity;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.convert.Convert;
import com.talratra.guang.support.cpl.CPLProxy;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * 应用导航和工具类
 * 
 * <p>该类提供了应用程序的各种功能和操作方法，包括：
 * <ul>
 *   <li>用户登录功能（微信和支付宝）</li>
 *   <li>页面导航和跳转</li>
 *   <li>设备信息加密和处理</li>
 *   <li>各种URL构建和管理</li>
 *   <li>应用商店跳转</li>
 * </ul>
 * 
 * <p>使用方式：
 * <pre>{@code
 * // 微信登录
 * AppNavigationUtils.loginWx(context, callback);
 * 
 * // 支付宝登录
 * AppNavigationUtils.loginAli(activity, callback);
 * 
 * // 页面导航
 * AppNavigationUtils.backToHome();
 * }</pre>
 */
public class AppNavigationUtils {
    /**
     * 在栈顶Activity上启动固定意图
     */
    public static void startSettingsCategory() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        activity.startActivity(intent);
    }

    /**
     * 支付宝登录
     */
    public static void loginAli(final Activity activity, final LoginCallback<AliLoginResult> callback) {
        final AliLoginResult localResult = AuthStateStore.getInstance().getAliLogin();
        if (localResult != null) {
            Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + localResult);
            if (callback != null) {
                callback.onResult(true, localResult, StringDecoder.decode(""), "");
            }
            return;
        }
        Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));

        AppContextHolder.aliLogin(activity, new AliLoginListener() {
            @Override
            public void onFail(String error) {
                Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + error);
                if (callback != null) {
                    callback.onResult(false, null, StringDecoder.decode(""), StringUtils.null2Length0(error));
                }
            }

            @Override
            public void onSuccess(AliLoginResult info) {
                Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                GameApiClient.bindAliAccount(info, new LoginCallback<String>() {
                    @Override
                    public void onResult(boolean success, String result, String errorCode, String errorMsg) {
                        if (success) {
                            AuthStateStore.getInstance().saveAliLogin(info);

                            if (callback != null) {
                                callback.onResult(true, info, StringDecoder.decode(""), "");
                            }

                            AppNavigationUtils.refreshWxUserInfo();
                        } else {
                            Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + errorMsg);
                            if (callback != null) {
                                callback.onResult(false, null, errorCode, StringDecoder.decode("") + errorMsg + StringDecoder.decode(""));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 微信登录，回调只返回是否成功
     */
    public static void loginWxCheck(final Context context, final LoginCallback<Boolean> callback) {
        final WxLoginResult localResult = AuthStateStore.getInstance().getWxLogin();
        if (localResult != null) {
            EventTracker.trackEvent(StringDecoder.decode("") + GsonUtils.toJson(localResult));
            if (callback != null) {
                callback.onResult(true, true, StringDecoder.decode(""), "");
            }
            return;
        }
        Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));

        AppContextHolder.wxLogin(context, new WxLoginListener() {
            @Override
            public void onUserInfo(UserInfo wxUserInfo) {
                Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            @Override
            public void onLogin(final WxLoginResult resultInfo) {
                EventTracker.trackEvent(StringDecoder.decode("") + GsonUtils.toJson(resultInfo));
                boolean isValid = resultInfo != null && !TextUtils.isEmpty(resultInfo.getOpenId());

                if (isValid) {
                    Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    GameApiClient.bindWxAccount(resultInfo, new LoginCallback<String>() {
                        @Override
                        public void onResult(boolean success, String result, String errorCode, String errorMsg) {
                            if (success) {
                                AuthStateStore.getInstance().saveWxLogin(resultInfo);
                                // 刷新支付宝用户资料
                                AppNavigationUtils.refreshAliUserInfo();
                            } else {
                                Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + errorMsg);
                            }
                        }
                    });
                } else {
                    Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                if (callback != null) {
                    callback.onResult(isValid, true, StringDecoder.decode(""), "");
                }
            }

            @Override
            public void onResp(BaseResp baseResp) {
                WxRespHandler.handleResp(this, baseResp);
            }
        });
    }

    /**
     * 微信登录
     */
    public static void loginWx(Context context, final LoginCallback<WxLoginResult> callback) {
        final WxLoginResult localResult = AuthStateStore.getInstance().getWxLogin();
        if (localResult != null) {
            Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + localResult);
            if (callback != null) {
                callback.onResult(true, localResult, StringDecoder.decode(""), "");
            }
            return;
        }

        Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));

        AppContextHolder.wxLogin(context, new WxLoginListener() {
            @Override
            public void onUserInfo(UserInfo wxUserInfo) {
                Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            @Override
            public void onLogin(final WxLoginResult resultInfo) {
                if (resultInfo != null && resultInfo.isSuccess()) {
                    Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    GameApiClient.bindWxAccount(resultInfo, new LoginCallback<String>() {
                        @Override
                        public void onResult(boolean success, String result, String errorCode, String errorMsg) {
                            if (success) {
                                AuthStateStore.getInstance().saveWxLogin(resultInfo);

                                if (callback != null) {
                                    callback.onResult(true, resultInfo, StringDecoder.decode(""), "");
                                }

                                AppNavigationUtils.refreshAliUserInfo();
                            } else {
                                Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + errorMsg);
                                if (callback != null) {
                                    callback.onResult(false, null, errorCode, StringDecoder.decode("") + errorMsg + StringDecoder.decode(""));
                                }
                            }
                        }
                    });
                } else {
                    Logger.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (callback != null) {
                        String errorMsg = resultInfo == null ? StringDecoder.decode("") : StringUtils.null2Length0(resultInfo.getErrMsg());
                        callback.onResult(false, null, StringDecoder.decode(""), errorMsg);
                    }
                }
            }

            @Override
            public void onResp(BaseResp baseResp) {
                WxRespHandler.handleResp(this, baseResp);
            }
        });
    }

    /**
     * 像素转换为dp
     */
    public static int pxToDp(Context context, float px) {
        if (context == null) {
            return (int) px;
        }
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * 回到首页
     */
    public static void backToHome() {
        AppSessionManager.getInstance().markPending();
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            // 如果存在，发送事件通知首页
            EventBus.getDefault().post(new HomeEvent());
            ActivityUtils.finishToActivity(HomeActivity.class, false);
        } else {
            // 如果不存在，直接打开HomeActivity
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }
            HomeActivity.launchAndClearTask(activity);
        }
    }

    /**
     * 首页存在时发布路由事件
     */
    public static void postHomeRoute(String text) {
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            EventBus.getDefault().post(new RouteEvent(text));
        }
    }

    /**
     * 获取微信用户资料
     */
    private static void fetchWxUserInfo() {
        GameApiClient.fetchUserProfile(new LoginCallback<LoginConfig>() {
            @Override
            public void onResult(boolean success, LoginConfig data, String errorCode, String errorMsg) {
                if (success && data != null) {
                    AuthStateStore.getInstance().updateChannel(data);
                }
            }
        });
    }
    
    /**
     * 获取支付宝用户资料
     */
    private static void fetchAliUserInfo() {
        GameApiClient.fetchUserProfile(new LoginCallback<LoginConfig>() {
            @Override
            public void onResult(boolean success, LoginConfig data, String errorCode, String errorMsg) {
                if (success && data != null) {
                    AuthStateStore.getInstance().updateUserProfile(data);
                }
            }
        });
    }

    /**
     * 格式化URL并追加固定参数
     */
    public static String buildFormattedUrl(String key, Object... objArr) {
        return String.format(key, objArr) + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("");
    }

    /**
     * 用固定模板格式化URL
     */
    public static String buildPageUrl(String url) {
        return String.format(StringDecoder.decode(""), url);
    }

    /**
     * 刷新支付宝用户资料
     */
    public static void refreshAliUserInfo() {
        fetchAliUserInfo();
    }

    /**
     * 刷新微信用户资料
     */
    public static void refreshWxUserInfo() {
        fetchWxUserInfo();
    }

    /**
     * AES解密Base64字符串
     */
    public static String aesDecrypt(String base64Str, String key, String iv) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode("")), StringDecoder.decode(""));
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StringDecoder.decode("")));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] doFinal = cipher.doFinal(Base64.decode(base64Str, Base64.NO_WRAP));
            return new String(doFinal, StringDecoder.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * dp转换为像素（使用应用上下文）
     */
    public static int dpToPx(float dp) {
        Context appContext = AppContextHolder.getAppContext();
        float scale = appContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * dp转换为像素
     */
    public static int dipToPx(Context context, float dp) {
        if (context == null) {
            return (int) dp;
        }
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * AES加密并Base64编码
     */
    public static String aesEncrypt(String str, String key, String iv) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StringDecoder.decode("")), StringDecoder.decode(""));
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StringDecoder.decode("")));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
            byte[] encryptedBytes = cipher.doFinal(str.getBytes(StringDecoder.decode("")));
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取剪贴板文本
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                CharSequence text = clipData.getItemAt(0).getText();
                if (text != null) {
                    return text.toString();
                }
            }
        }
        return "";
    }
    
    /**
     * 构建编码后的设备参数，失败时返回空字符串
     */
    public static String buildEncryptedParams(Context context) {
        String encryptedParams = "";
        try {
            JSONObject deviceInfo = DeviceInfoHelper.getDeviceInfo(context);
            deviceInfo.put(StringDecoder.decode(""), ClientInfoProvider.getClientInfo());

            String deviceInfoString = Convert.encodeJson(deviceInfo);

            deviceInfo.put(StringDecoder.decode(""),deviceInfoString);

            encryptedParams = Convert.encode(deviceInfo.toString());
        } catch (Exception ignored) {}
        return encryptedParams;
    }

    /**
     * 创建隐藏的媒体控制器
     */
    public static MediaController createMediaController(Context context) {
        MediaController mediaController = new MediaController(context);
        mediaController.setVisibility(View.GONE);
        return mediaController;
    }

    /**
     * 构建带AES加密参数的上报URL，失败时返回空字符串
     */
    public static String buildReportUrl(Context context, @Nullable String uid, int reportType, String reportValue) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (uid != null) {
                jsonObject.put(StringDecoder.decode(""),uid);
            }
            jsonObject.put(StringDecoder.decode(""),StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""),reportType);
            jsonObject.put(StringDecoder.decode(""),AppContextHolder.getDeviceId(context));
            jsonObject.put(StringDecoder.decode(""),reportValue);
            String encrypted = aesEncrypt(jsonObject.toString(), StringDecoder.decode(""), StringDecoder.decode(""));
            return String.format(UrlConfig.REPORT_URL, encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 构建配置URL
     */
    public static String buildConfigUrl(Context context) {
        return buildFormattedUrl(UrlConfig.CONFIG_URL, buildEncryptedParams(context));
    }

    /**
     * 构建登录URL
     */
    public static String buildLoginUrl(Context context, String extra) {
        return buildFormattedUrl(UrlConfig.LOGIN_URL, buildEncryptedParams(context), extra);
    }
    
    /**
     * 构建订单URL
     */
    public static String buildOrderUrl(Context context, String extra) {
        return buildFormattedUrl(UrlConfig.ORDER_URL, buildEncryptedParams(context), extra);
    }
    
    /**
     * 构建支付URL
     */
    public static String buildPayUrl(Context context, String extra) {
        return buildFormattedUrl(UrlConfig.PAY_URL, buildEncryptedParams(context), extra);
    }
    
    /**
     * 获取视图在窗口中的矩形
     */
    public static Rect getViewRectInWindow(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect();
        rect.set(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
        rect.offset(-offsetX, -offsetY);
        return rect;
    }
    
    /**
     * 打开页面URL
     */
    public static void openPageUrl(Context context, String extra) {
        CPLProxy.launchUrl(context, null, buildFormattedUrl(UrlConfig.PAGE_URL, buildEncryptedParams(context), extra), false, null, false, false, -1);
    }
    
    /**
     * 首页存在时发送路由事件并回到首页
     */
    public static void notifyHomeAndClose(String extra) {
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            // 如果存在，发送事件通知首页
            EventBus.getDefault().post(new RouteEvent(extra));
            ActivityUtils.finishToActivity(HomeActivity.class, false);
        }
    }

    /**
     * 回到首页并携带路由
     */
    public static void openHomeWithRoute(String extra) {
        if (ActivityUtils.isActivityExistsInStack(HomeActivity.class)) {
            // 如果存在，发送事件通知首页
            EventBus.getDefault().post(new PageRouteEvent(extra));
            ActivityUtils.finishToActivity(HomeActivity.class, false);
        } else {
            // 如果不存在，直接打开HomeActivity
            Activity activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }

            HomeActivity.launchAndClearTask(activity, extra);
        }
    }

    /**
     * 打开带设备参数的URL
     */
    public static void openUrlD(Context context) {
        CPLProxy.launchUrl(context, null, buildFormattedUrl(UrlConfig.URL_D, buildEncryptedParams(context)), false, null, false, false, -1);
    }

    /**
     * 打开带设备参数的URL
     */
    public static void openUrlF(Context context) {
        CPLProxy.launchUrl(context, null, buildFormattedUrl(UrlConfig.URL_F, buildEncryptedParams(context)), false, null, false, false, -1);
    }

    /**
     * 跳转应用商店
     *
     * @return 9 已安装目标应用，0 商店应用未安装，1 跳转成功，-1 跳转失败
     */
    public static int openAppStore(String storeName, String packageName) {
        boolean isInstalledByPkg = !TextUtils.isEmpty(packageName) && PackageUtils.isInstalled(AppContextHolder.getAppContext(), packageName);
        if (isInstalledByPkg) {
            return 9;
        }
        if (!(!TextUtils.isEmpty(storeName) && !PackageUtils.isInstalled(AppContextHolder.getAppContext(), storeName))) {
            Uri uriToUse = Uri.parse(StringDecoder.decode("") + packageName);
            if (Build.MANUFACTURER.toUpperCase().contains(StringDecoder.decode(""))) {
                uriToUse = Uri.parse(StringDecoder.decode("") + packageName);
            }
            Intent intent = new Intent(StringDecoder.decode(""), uriToUse);
            if (!TextUtils.isEmpty(storeName)) {
                intent.setPackage(storeName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                AppContextHolder.getAppContext().startActivity(intent);
                return 1;
            } catch (Exception e) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 记录日志并打开带设备参数的URL
     */
    public static void openUrlY(Context context, String id, String targetUrl) {
        Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + id + StringDecoder.decode("") + targetUrl);
        CPLProxy.launchUrl(context, null, buildFormattedUrl(UrlConfig.URL_Y, id, buildEncryptedParams(context), targetUrl), false, null, false, false, 0);
    }

    /**
     * 打开带设备参数的URL
     */
    public static void openUrlH(Context context) {
        CPLProxy.launchUrl(context, null, buildFormattedUrl(UrlConfig.URL_H, buildEncryptedParams(context)), false, null, false, false, -1);
    }

    /**
     * 打开带设备参数的URL
     */
    public static void openUrlW(Context context, String string) {
        CPLProxy.launchUrl(context, null, buildFormattedUrl(UrlConfig.URL_W, buildEncryptedParams(context), string), false, null, false, false, -1);
    }

    /**
     * 打开带设备参数的URL
     */
    public static void openUrlX(Context context, String userId, String id) {
        CPLProxy.launchUrl(context, null, buildFormattedUrl(UrlConfig.URL_X, buildEncryptedParams(context), userId, id), false, null, false, false, -1);
    }

    public static void saveStringPref(String originalId, String prefId) {
        WebViewActionHelper.startWxMiniProgram(originalId, prefId);
    }
}
