package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.daltatix.yhyyb.embedded_game.timing.NotificationWidgetsTimingManager;
import com.daltatix.yhyyb.home.HomeActivity;
import com.daltatix.yhyyb.home.RewardDialogFragment;
import com.daltatix.yhyyb.splash.SplashActivity;
import com.daltatix.yhyyb.web.WzWebViewActivity;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.support.cpl.CPLProxy;
import com.talratra.guang.support.cpl.web.CPLWebViewActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AppSessionManager {
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final AtomicBoolean reportPending = new AtomicBoolean(false);
    private String userToken = "";
    private boolean ready = false;
    private RewardDialogFragment rewardDialogFragment;

    /**
     * 静态内部类实现
     */
    public static final class SingletonHolder {
        private static final AppSessionManager INSTANCE = new AppSessionManager();

        private SingletonHolder() {
        }

        public static AppSessionManager get() {
            return INSTANCE;
        }
    }

    public static AppSessionManager getInstance() {
        return SingletonHolder.get();
    }

    private AppSessionManager() {
    }

    private void onBackground(@NonNull Activity activity) {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + activity);
        AuthStateStore.getInstance().loadSessionCount();
    }

    private void onForeground(Activity activity) {
        Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + activity);
        if (activity instanceof HomeActivity) {
            EventBus.getDefault().post(new HomeForegroundEvent());
        }

        startTimingIfReady();
        checkAndRefresh();
    }

    /**
     * 用户登录成功触发
     */
    public void onUserLogin(LoginConfig tokenDto) {
        AuthStateStore.getInstance().saveConfig(tokenDto);
        getInstance().persistToken();
        CplHelper.INSTANCE.init(AppContextHolder.getContext());

        startTimingIfReady();
        checkAndRefresh();
    }

    public int getStatusCode() {
        return AuthStateStore.getInstance().getStartCount();
    }

    public Boolean isDisabled() {
        return !StringDecoder.decode("").equals(StringDecoder.decode(""));
    }

    public int getDefaultStatus() {
        if (!StringDecoder.decode("").equals(StringDecoder.decode("")) && AuthStateStore.getInstance().getBoolFlag(true)) {
            return 0;
        }
        return 1;
    }

    public void initSdk(Application application) {
        CPLProxy.registerCustomInterface(StringDecoder.decode(""), new CustomWebInterface());
        CPLProxy.registerCallback(new CPLProxy.Callback() {
            @Override
            public void handleWebCall(String url, String title, String func, String data) {
                WebCallbackHandler.handleCallback(func, data);
            }

            @Override
            public Class<?> getWebViewActivityClass() {
                return WzWebViewActivity.class;
            }

            @Override
            public void onTrackEvent(JSONObject obj) {
                EventTracker.trackEvent(obj.toString());
            }
        });
        CPLProxy.registerWxAuth(new WxAuthProvider() {
            @Override
            public void requestAuth(final WxAuthCallback callback) {
                AppNavigationUtils.loginWx(AppContextHolder.getContext(), new LoginCallback<WxLoginResult>() {
                    @Override
                    public void onResult(boolean success, WxLoginResult result, String errCode, String errMsg) {
                        boolean authorized = false;
                        try {
                            String msg;
                            if (success && result != null) {
                                msg = GsonUtils.toJson(result);
                                authorized = true;
                            } else {
                                msg = String.format(StringDecoder.decode(""), errCode, errMsg);
                            }

                            EventTracker.EventBuilder builder = EventTracker.builder(StringDecoder.decode(""))
                                    .addParam(StringDecoder.decode(""),
                                            StringDecoder.decode(authorized ? "" : ""))
                                    .addParam(StringDecoder.decode(""), StringDecoder.decode(""));
                            if (!authorized) {
                                builder.addParam(StringDecoder.decode(""), StringUtils.null2Length0(errMsg));
                            }
                            builder.send();

                            EventTracker.trackEvent(StringDecoder.decode("") + authorized + StringDecoder.decode("") + msg);
                            callback.onResult(authorized, msg);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
            }
        });
        CPLProxy.registerAlipayAuth(new AlipayAuthProvider() {
            @Override
            public void requestAuth(final AlipayAuthCallback callback) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity == null) {
                    // 没有 Activity ，不能调用支付宝授权
                    callback.onResult(false, String.format(StringDecoder.decode(""), StringDecoder.decode(""),
                            StringDecoder.decode("")));
                    return;
                }
                AppNavigationUtils.loginAli(activity, new LoginCallback<AliLoginResult>() {
                    @Override
                    public void onResult(boolean success, AliLoginResult result, String errCode, String errMsg) {
                        boolean authorized = false;
                        try {
                            String msg;
                            if (success && result != null) {
                                msg = GsonUtils.toJson(result);
                                authorized = true;
                            } else {
                                msg = String.format(StringDecoder.decode(""), errCode, errMsg);
                            }

                            EventTracker.EventBuilder builder = EventTracker.builder(StringDecoder.decode(""))
                                    .addParam(StringDecoder.decode(""),
                                            StringDecoder.decode(authorized ? "" : ""))
                                    .addParam(StringDecoder.decode(""), StringDecoder.decode(""));
                            if (!authorized) {
                                builder.addParam(StringDecoder.decode(""), StringUtils.null2Length0(errMsg));
                            }
                            builder.send();

                            EventTracker.trackEvent(StringDecoder.decode("") + authorized + StringDecoder.decode("") + msg);
                            callback.onResult(authorized, msg);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
            }
        });
        CPLProxy.isTrackAppInstallWithHost(true);
        persistToken();
    }

    public void registerLifecycle(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int activityCount;

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityCount++;
                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + activity + StringDecoder.decode("") + activityCount);
                if (activityCount == 1) {
                    onForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + activity + StringDecoder.decode("") + activityCount);
                if (activity instanceof CPLWebViewActivity) {
                    onWebViewShown(activity);
                }
                if (!(activity instanceof SplashActivity)) {
                    onPageShown(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + activity + StringDecoder.decode("") + activityCount);
                if (activityCount == 0) {
                    onBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                Logger.log(StringDecoder.decode(""), StringDecoder.decode("") + activity + StringDecoder.decode("") + activityCount);
            }
        });
    }

    public void onPageShown(Activity activity) {

    }

    public void onWebViewShown(Activity activity) {

    }

    public boolean isReady() {
        return ready;
    }

    public void markPending() {
        reportPending.set(true);
    }

    public void markReady() {
        ready = true;
    }

    public void clearData() {
        AuthStateStore.getInstance().recordFirstOpen();
    }

    public void checkAndRefresh() {
        if (!AppContextHolder.isValid(AppContextHolder.getContext())) {
            return;
        }

        if (!SessionChecker.getInstance().isEnabled()) {
            return;
        }

        if (AuthStateStore.getInstance().getConfig() == null) {
            return;
        }
        GameApiClient.reportEmptyEvent();
    }

    public void persistToken() {
        String token = AuthStateStore.getInstance().getUserId();
        if (!StringUtils.isEmpty(token)) {
            AdUnitController.reportEvent(StringDecoder.decode(""), token);
        }
    }

    public void startTimingIfReady() {
        if (!AppContextHolder.isValid(AppContextHolder.getContext())) {
            return;
        }

        if (!SessionChecker.getInstance().isEnabled()) {
            return;
        }

        if (AuthStateStore.getInstance().getConfig() == null) {
            return;
        }
        NotificationWidgetsTimingManager.INSTANCE.requestNotifications();
    }
}
