/*
 * Bridges a WebView page to native actions: launching apps, mini programs, the app store and the
 * browser, downloading APKs, and saving images or videos to the album. Most public methods either
 * start an intent or start a DownloadManager task whose listener reports back later. Results go
 * back to the page by formatting a JavaScript call string, which is posted to the main thread and
 * loaded into the WebView. Any text argument inside such a call goes through escapeJsString first.
 * Context is taken from the given view or WebView when there is one, and otherwise from
 * AppContextHolder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless set of static helpers; each download listener is created per call and keeps its own
 * progress state.
 */
public class WebViewActionHelper {


    /**
     * 拉起另一个app
     */
    public static void launchAppFromView(View view, String pkg) {
        // A null view is ignored without a toast, because there is no context to start from.
        if (view != null) {
            launchAppByPackage(view.getContext(), pkg);
        }
    }

    public static boolean startWxMiniProgram(String wxSourceId, String productIds) {
        // An empty extra makes startWxMiniProgramWithExtra build the path without a trailing query
        // segment.
        return startWxMiniProgramWithExtra(wxSourceId, productIds, "");
    }

    public static boolean startWxMiniProgramWithExtra(String wxSourceId, String productIds, String extra) {

        // Only this check runs on the caller's thread, so only an empty id gives false; true means
        // the request was queued, not that the mini program opened.
        if (TextUtils.isEmpty(wxSourceId)) {
            ToastUtils.showShort("微信小程序原始Id不能为空");
            return false;
        }

        MainThreadHandler.post(() -> {
            DeviceIdProvider deviceIdHelp = DeviceIdProvider.getInstance();
            String appId = AppContextHolder.WX_APP_ID;
            String deviceId = AppContextHolder.getDeviceId(AppContextHolder.getApplication());
            String oaid = deviceIdHelp.getOaid();
            // The launch type is 2 in test mode and 0 otherwise.
            int env = AppContextHolder.isTestMode() ? 2 : 0;
            String path;
            // The values are inserted as they are, not URL-encoded; e.g. oaid "a", deviceId "d",
            // productIds "p", extra "x=1" gives
            // "?oaid=a&deviceId=d&platform=99SW&requestId=p&x=1".
            if (StringUtils.isEmpty(extra)) {
                path = String.format("?oaid=%s&deviceId=%s&platform=99SW&requestId=%s", oaid, deviceId, productIds);
            } else {
                path = String.format("?oaid=%s&deviceId=%s&platform=99SW&requestId=%s&%s", oaid, deviceId, productIds, extra);
            }
            // A new API object is created for each launch from the application context and the
            // configured app id.
            IWXAPI api = WXAPIFactory.createWXAPI(AppContextHolder.getApplication(), appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = wxSourceId;  // 填小程序原始id
            req.path = path;                //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = env;//可选打开 开发版，体验版和正式版
            api.sendReq(req);
            Logger.debug("ygsdk_DEBUGGING_CPL", "startWxProgram, wxProgramSourceId: " + wxSourceId + ", path: " + path);
            // Reported right after sendReq is called, whether or not the launch later succeeds.
            AdStatReporter.reportMiniProgramOpened(wxSourceId);
        });
        return true;
    }


    /**
     * 微信授权
     */
    public static void notifyWxAuthResult(WebView wv, boolean isSuccess, String msg) {
        // A null WebView drops the result, since there is no page to call.
        if (wv != null) {
            MainThreadHandler.post(() -> {
                // The page gets the result as the string 'true' or 'false', plus the escaped
                // message, through the page function onWxAuthResult.
                String callbackJs = String.format(Locale.getDefault(),"javascript:onWxAuthResult('%b','%s')", isSuccess, escapeJsString(msg));
                Logger.debug("ygsdk_DEBUGGING_CPL", "wxLoginCallback: CallbackJS = " + callbackJs);
                wv.loadUrl(callbackJs);
                JSHookAop.loadUrl(wv, callbackJs);
            });
        }
    }

    /**
     * 通知前端App下载状态
     */
    public static void notifyDownloadStatus(WebView wv, String callbackTemplate, String downloadPath, int pro, int status) {
        // Thin public entry point; the empty-template and null-WebView rules are those of
        // sendDownloadCallbackJs.
        sendDownloadCallbackJs(wv, callbackTemplate, downloadPath, pro, status);
    }

    /**
     * 保存图片到相册
     */
    public static void saveImageToAlbum(WebView wv, String callbackFunc, String url) {
        // Starts the image download with no permission request and no empty-url check, unlike
        // saveVideoToAlbum.
        downloadImageToAlbum(wv, callbackFunc, url);
    }

    /**
     * Used by both the image and the video save paths, so the same page template receives both
     * kinds of result.
     */
    public static void notifySaveImgResult(WebView wv, String callbackTemplate, String url, boolean isSuccess, String msg) {
        sendSaveImgCallbackJs(wv, callbackTemplate, url, isSuccess, msg);
    }

    /**
     * 支付宝授权
     */
    public static void notifyAlipayAuthResult(WebView wv, boolean isSuccess, String msg) {
        if (wv != null) {
            MainThreadHandler.post(() -> {
                // Same shape as the other auth callback, but it calls the page function
                // onAlipayAuthResult.
                String callbackJs = String.format(Locale.getDefault(),"javascript:onAlipayAuthResult('%b','%s')", isSuccess, escapeJsString(msg));
                Logger.debug("ygsdk_DEBUGGING_CPL", "alipayLoginCallback: CallbackJS = " + callbackJs);
                wv.loadUrl(callbackJs);
                JSHookAop.loadUrl(wv, callbackJs);
            });
        }
    }

    /**
     * @param wv             持有webView的引用，允许传入null
     * @param callbackFunc   与前端约定的下载回调函数(供前端准备)；
     *                       格式"onDownloadCallback('%s', '%d', '%d')"
     *                       参数依次为 地址，状态和进度  (1-等待，2-下载中，4-暂停，8-完成，16-失败) 为空时表示不需要该回调
     * @param downloadPath   下载地址
     * @param progress       进度
     * @param downloadStatus 下载状态 1-等待，2-下载中，4-暂停，8-完成，16-失败
     */
    private static void sendDownloadCallbackJs(WebView wv, String callbackFunc, String downloadPath, int progress, int downloadStatus) {
        // 当传入空时表示 不需要该回调
        if (TextUtils.isEmpty(callbackFunc)) {
            return;
        }
        if (wv != null) {
            // The template gets the path, then the status, then the progress, which is not the
            // order of this method's own parameters; e.g. "onDownloadCallback('%s', '%d', '%d')"
            // with path "u", status 2, progress 25 gives "onDownloadCallback('u', '2', '25')".
            MainThreadHandler.post(() -> {
                //与前端约定的js函数名称 设定返回参数为下载地址， 状态和进度
                String callbackJs = String.format(Locale.getDefault(), callbackFunc, escapeJsString(downloadPath), downloadStatus, progress);
                Logger.debug("ygsdk_DEBUGGING_CPL", "download: CallbackJS = " + callbackJs);
                wv.loadUrl(callbackJs);
                JSHookAop.loadUrl(wv, callbackJs);
            });
        }
    }

    /**
     * @param wv              访问网页的webview控件,允许传入null
     * @param downloadPath    下载地址
     * @param name            文件名
     * @param from            应用自定义包名
     * @param callbackFunc    下载状态回调函数名称(供前端使用)：
     *                        格式"onDownloadCallback('%s', '%d', '%d')"
     *                        参数依次为 地址，状态和进度  (1-等待，2-下载中，4-暂停，8-完成，16-失败)
     * @param autoInstallWhenComplete 下载完毕后是否自动安装
     */
    public static void downloadApk(WebView wv, String downloadPath, String from, String name, String callbackFunc, boolean autoInstallWhenComplete) {
        // An empty address shows a toast and returns without any page callback.
        if (TextUtils.isEmpty(downloadPath)) {
            ToastUtils.showShort("下载地址为空");
            return;
        }

        // A given name becomes "name.apk"; an empty name gets a file name built from the current
        // time and a random number up to 9999.
        String fileName = "";
        if (!TextUtils.isEmpty(name)) {
            fileName = name + ".apk";
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = name + System.currentTimeMillis() + (int) (Math.random() * 10000) + ".apk";
        }
        // Saved under the storage root in an "apk" folder; the same path is later handed to the
        // install callback and to installApk.
        String fileSavePath = StoragePathProvider.getRootPath() + File.separator + "apk" + File.separator + fileName;
        Logger.debug("ygsdk_DEBUGGING_CPL", "download: 下载位置 " + fileSavePath);
        DownloadManager.getInstance().load(downloadPath).path(fileSavePath).listener(new DownloadTaskListener() {
            // Last known percentage for this download, so paused and error reports repeat the most
            // recent value instead of 0.
            int progress = 0;

            @Override
            public void started(DownloadTask task) {
                notifyDownloadStatus(wv, callbackFunc, downloadPath, progress, 1);
            }

            @Override
            public void connected(DownloadTask task, int totalOffset, int totalLength) {

            }

            @Override
            public void paused(DownloadTask task, int totalOffset, int totalLength) {
                Logger.debug("ygsdk_DEBUGGING_CPL", "download: 下载暂停");
                // 通知前端下载暂停状态
                notifyDownloadStatus(wv, callbackFunc, downloadPath, progress, 4);
            }

            @Override
            public void completed(DownloadTask task) {
                Logger.debug("ygsdk_DEBUGGING_CPL", "download: 下载完成" + task.getPath());
                // Set to 100 on completion, because the last progress event may not have reached
                // it.
                progress = 100;
                // 通知前端下载完成状态
                notifyDownloadStatus(wv, callbackFunc, downloadPath, progress, 8);
                // Without auto install, completion only notifies the page.
                if (autoInstallWhenComplete) {
                    // The WebView's context is preferred; getValidContext in installApk handles
                    // the case where the application is null.
                    Context context = AppContextHolder.getApplication();
                    if (wv != null) {
                        context = wv.getContext();
                    }
                    // A registered install callback takes the place of DownloadRecorder.record,
                    // but installApk runs in both cases.
                    if (AuthManager.getInstance().hasInstallCallback()) {
                        if (AuthManager.getInstance().getInstallCallback() != null) {
                            AuthManager.getInstance().getInstallCallback().onApkDownloaded(downloadPath, fileSavePath, name, from);
                        }
                    } else {
                        DownloadRecorder.record(name, from);
                    }

                    installApk(context, fileSavePath);
                }
            }

            @Override
            public void error(DownloadTask task, Throwable e) {
                Logger.debug("ygsdk_DEBUGGING_CPL", "download: 下载出错");
                notifyDownloadStatus(wv, callbackFunc, downloadPath, progress, 16);
            }

            @Override
            public void progress(DownloadTask task, int totalOffset, int totalLength) {
                // Integer percentage of bytes received; e.g. 512 of 2048 bytes gives 25.
                progress = (int) (totalOffset * 100.0f / totalLength);
                Logger.debug("ygsdk_DEBUGGING_CPL", "download: 下载进度 " + progress + "% =" + totalOffset + "*100.0/" + totalLength);
                notifyDownloadStatus(wv, callbackFunc, downloadPath, progress, 2);
            }
        }).start();
    }

    /**
     * 返回app信息的Json字符串
     */
    public static String getAppInfoJson() {
        // 创建存放app信息的json对象
        JSONObject appInfo = new JSONObject();
        // put only throws for a null key or a non-finite number, so on failure the object built so
        // far is still returned.
        try {
            appInfo.put("appName", AppUtils.getAppName());
            appInfo.put("versionName", AppUtils.getAppVersionName());
            appInfo.put("versionCode", AppUtils.getAppVersionCode());
            appInfo.put("appId", AppUtils.getAppPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appInfo.toString();
    }

    public static String getFileNameFromUrl(String url) {
        if (url.endsWith(".apk")) {
            return url.substring(url.lastIndexOf(47) + 1);
        }
        try {
            // Other URLs are opened with redirects followed, and the name is taken from the final
            // URL; this is a blocking network call, and any failure, including running on the main
            // thread, returns "".
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setInstanceFollowRedirects(true);
            conn.connect();
            String name = conn.getURL().toString();
            return name.substring(name.lastIndexOf(47) + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Context getValidContext(Context context) {
        // The fallback order is the given context, then the current context, then the application;
        // the result can still be null if all three are.
        if (context == null) {
            context = AppContextHolder.getCurrentContext();
        }
        if (context == null) {
            context = AppContextHolder.getApplication();
        }
        return context;
    }

    /**
     * @param mPkg 包名
     * @return // -1 异常 1 应用市场商店已安装应用市场
     */
    public static int openAppMarket(String appMarketPkg, String mPkg) {
        // Return codes: 9 means the target app is already installed, 0 means the named market is
        // not installed, 1 means the market was opened and -1 means starting it threw.
        boolean hasInstalled = !TextUtils.isEmpty(mPkg) && PackageUtils.isInstalled(AppContextHolder.getApplication(), mPkg);
        /// 该应用已安装 不需要下载 直接打开应用
        if (hasInstalled) {
            return 9;
        }
        // An empty market package counts as available, and the intent is then left for the system
        // to resolve to any market.
        boolean hasInstalledMarket = TextUtils.isEmpty(appMarketPkg) || PackageUtils.isInstalled(AppContextHolder.getApplication(), appMarketPkg);
        if (!hasInstalledMarket) { // 有指定应用市场 并且没有安装应用市场
            return 0;
        }

        Uri uri = Uri.parse("market://details?id=" + mPkg);
        String vendor = Build.MANUFACTURER;
        // A manufacturer string that contains "MI" in upper case gets a search link instead of a
        // details link.
        if (vendor.toUpperCase().contains("MI")) {
            uri = Uri.parse("market://search?q=" + mPkg); // 如果是小米手机，则跳转到商店应用内搜索该应用
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!TextUtils.isEmpty(appMarketPkg)) {
            intent.setPackage(appMarketPkg);
        } // 有指定应用市场
        // NEW_TASK is required because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppContextHolder.getApplication().startActivity(intent);
            return 1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 安装下载好的apk
     *
     * @param context 处理不同的上下文
     * @param path    下载文件的位置
     */
    public static void installApk(Context context, String path) {
        // The file URI is always built from the application, while the valid context only starts
        // the activity.
        Context c = getValidContext(context);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider"; FileProvider throws if no
        // provider with that authority covers the path.
        Uri uri = FileProvider.getUriForFile(AppContextHolder.getApplication(), AppContextHolder.getApplication().getPackageName() + ".fileprovider", new File(path));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK lets a non-Activity
        // context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        c.startActivity(intent);
    }

    /**
     * 打开浏览器
     */
    public static void openUrlInBrowser(View view, String url) {
        MainThreadHandler.post(() -> {

            // The empty check runs inside the posted task, so the toast is shown on the main
            // thread.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort("传入的地址为空");
                return;
            }
            Uri url2 = Uri.parse(url);
            // view的context是Activity时用它启动，否则用全局context
            Intent intent = new Intent(Intent.ACTION_VIEW, url2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context c = AppContextHolder.getApplication();
            // An Activity context from the view is used when there is one; otherwise the
            // application starts the activity, which the NEW_TASK flag allows.
            if (view != null && (view.getContext() instanceof Activity)) {
                c = view.getContext();
            }

            c.startActivity(intent);

        });
    }

    public static void notifyPermissionResult(WebView wv, String[] permissions, boolean result) {
        if (wv != null) {
            MainThreadHandler.post(() -> {
                String per = "";
                // Joins the names with commas; e.g. ["A","B"] builds ",A,B" and replaceFirst
                // removes the first comma, giving "A,B". A null array gives "".
                if (permissions != null) {
                    for (String p : permissions) {
                        per += "," + p;
                    }
                }
                per = per.replaceFirst(",", "");
                // The current auth token is sent to the page together with the permission result.
                String token = AuthManager.getInstance().getToken();
                String callbackJs = String.format(Locale.getDefault(),"javascript:onPermissionResult('%s','%b','%s')", escapeJsString(per), result, escapeJsString(token));
                Logger.debug("ygsdk_DEBUGGING_CPL", "permissionRequest: CallbackJS = " + callbackJs);
                wv.loadUrl(callbackJs);
                JSHookAop.loadUrl(wv, callbackJs);
            });
        }
    }

    /**
     * 处理下载图片到相册
     */
    private static void downloadImageToAlbum(WebView wv, String callbackFunc, @NonNull String url) {
        // The long time and the int random are added as numbers before ".jpg" is appended; e.g.
        // 1000 plus 42 gives "1042.jpg".
        String name = System.currentTimeMillis() + (int) (Math.random() * 10000) + ".jpg";
        String filePath = StoragePathProvider.getRootPath() + File.separator + "img" + File.separator + name;
        Logger.debug("ygsdk_DEBUGGING_CPL", "saveImg2Album: 下载位置 " + filePath);
        DownloadManager.getInstance().load(url).path(filePath).listener(new DownloadTaskListener() {
            @Override
            public void started(DownloadTask task) {

            }

            @Override
            public void connected(DownloadTask task, int totalOffset, int totalLength) {

            }

            @Override
            public void paused(DownloadTask task, int totalOffset, int totalLength) {

            }

            @Override
            public void completed(DownloadTask task) {
                // The saved copy belongs to the album, so the downloaded file is deleted after the
                // attempt whether or not saving succeeded.
                if (AlbumSaver.saveToAlbum(AppContextHolder.getApplication(), filePath)) {
                    notifySaveImgResult(wv, callbackFunc, url, true, "");
                } else {
                    notifySaveImgResult(wv, callbackFunc, url, false, "保存失败");
                }
                // 删除下载的文件
                FileUtils.delete(filePath);
            }

            @Override
            public void error(DownloadTask task, Throwable e) {
                // A failed download reports a retry message; the listener's other events do
                // nothing.
                notifySaveImgResult(wv, callbackFunc, url, false, "下载失败，请稍后重试");
            }

            @Override
            public void progress(DownloadTask task, int totalOffset, int totalLength) {

            }
        }).start();
    }

    /**
     * 处理下载视频到相册
     */
    private static void downloadVideoToAlbum(WebView wv, String callbackFunc, @NonNull String url) {
        // As with images, the time and random parts are added as numbers, then saved under a
        // "video" folder.
        String name = System.currentTimeMillis() + (int) (Math.random() * 10000) + ".mp4";
        String filePath = StoragePathProvider.getRootPath() + File.separator + "video" + File.separator + name;
        DownloadManager.getInstance().load(url).path(filePath).listener(new DownloadTaskListener() {
            @Override
            public void started(DownloadTask task) {

            }

            @Override
            public void connected(DownloadTask task, int totalOffset, int totalLength) {

            }

            @Override
            public void paused(DownloadTask task, int totalOffset, int totalLength) {

            }

            @Override
            public void completed(DownloadTask task) {
                // Video results reuse the image result callback and template, with the same
                // messages.
                if (AlbumSaver.saveVideoToAlbum(AppContextHolder.getApplication(), filePath)) {
                    notifySaveImgResult(wv, callbackFunc, url, true, "");
                } else {
                    notifySaveImgResult(wv, callbackFunc, url, false, "保存失败");
                }
                // 删除下载的文件
                FileUtils.delete(filePath);
            }

            @Override
            public void error(DownloadTask task, Throwable e) {
                notifySaveImgResult(wv, callbackFunc, url, false, "下载失败，请稍后重试");
            }

            @Override
            public void progress(DownloadTask task, int totalOffset, int totalLength) {

            }
        }).start();
    }

    /**
     * 保存视频到相册
     */
    public static void saveVideoToAlbum(WebView wv, String callbackFunc, @NonNull String url) {
        // An empty url fails at once through the page callback, with no permission request.
        if (StringUtils.isEmpty(url)) {
            sendSaveImgCallbackJs(wv, callbackFunc, url, false, "下载链接为空");
            return;
        }

        // Write permission is requested first; only when it is granted does the download start,
        // and a denial is reported to the page.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                downloadVideoToAlbum(wv, callbackFunc, url);
            }

            @Override
            public void onDenied() {
                notifySaveImgResult(wv, callbackFunc, url, false, "保存视频需要写权限");
            }
        }).request();
    }

    private static void sendSaveImgCallbackJs(WebView wv, String callbackFunc, String url, boolean isSuccess, String msg) {
        // 当传入空时表示 不需要该回调
        if (TextUtils.isEmpty(callbackFunc)) {
            return;
        }
        if (wv != null) {
            // The template receives the success flag, then the escaped url and message; e.g.
            // "cb('%b','%s','%s')" with true, "u", "" gives "cb('true','u','')".
            MainThreadHandler.post(() -> {
                // 与前端约定的js函数名称
                // 设定返回参数为结果、下载地址和提示信息
                String callbackJs = String.format(Locale.getDefault(),callbackFunc, isSuccess, escapeJsString(url), escapeJsString(msg));
                Logger.debug("ygsdk_DEBUGGING_CPL", "saveImg2Album: CallbackJS = " + callbackJs);
                wv.loadUrl(callbackJs);
                JSHookAop.loadUrl(wv, callbackJs);
            });
        }
    }

    /**
     * Escapes text for use inside a quoted JavaScript string in a javascript: URL; e.g. it's
     * becomes it\'s. A null value stays null, which String.format writes as "null".
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // The percent sign, '<' and the two Unicode line separators are written as escape
                // sequences, so none of them appear as literal characters in the generated script.
                case '%': sb.append("\\x25"); break;
                case '<': sb.append("\\x3c"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    // 调起第三方小程序嵌入
    public static void launchDispatchScheme(String route, String params) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // The route is inserted as it is, while the params are URL-encoded as UTF-8; e.g.
            // "a=1&b" becomes "a%3D1%26b".
            Uri uri = Uri.parse(String.format("app://launcher.example/launchDispatch?action=%s&path=%s", route, URLEncoder.encode(params, "UTF-8")));
            intent.setData(uri);
            // The intent is started from the current top activity, so no NEW_TASK flag is added
            // here.
            Activity curAc = ActivityUtils.getTopActivity();
            curAc.startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * 允许传入任意包名
     */
    public static void launchAppByPackage(Context c, String pkgName) {
        // 通知主线程 在主线程中调起
        MainThreadHandler.post(() -> {
            if (TextUtils.isEmpty(pkgName)) {
                ToastUtils.showShort("包名为空");
                return;
            }
            try {
                ToastUtils.showShort("即将打开应用...");
                // getLaunchIntentForPackage gives null for an app with no launcher entry, so
                // setFlags then throws and the catch shows the not-found toast.
                Intent intent = AppContextHolder.getApplication().getPackageManager().getLaunchIntentForPackage(pkgName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                Context context = c;
                // An Activity context is used when given; otherwise the application starts the
                // app, which the NEW_TASK flag allows.
                if (!(c instanceof Activity)) {
                    context = AppContextHolder.getApplication();
                }
                context.startActivity(intent);
                // Reported only after startActivity returns without throwing.
                AdStatReporter.reportAppOpened(pkgName);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("该应用不存在！请稍后再试");
            }
        });

    }
}
