/*
 * Fetches a device ID (cdid) and a device label through Main after init, then hands out the
 * results. The cdid callback validates the ID and retries once on failure. A changed ID is stored
 * and sent to the user service, or held in pendingCdid until flushPendingCdid runs. The manager is
 * then marked ready and queued runWhenReady tasks run. The label callback stores the label and
 * delivers it to queued getDeviceLabel callbacks. init must run first, because it sets the context
 * that the requests use.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class ShuzilmIdManager {

	private static volatile ShuzilmIdManager instance;

	private Context context;
	/**
	 * Counts failed cdid results; it allows exactly one repeat request.
	 */
	private int requestCount = 0; // 请求次数
	private String pendingCdid; // 待上报的数盟id

	/**
	 * Set once the cdid flow finishes, either on success or after the retry also fails.
	 */
	private AtomicBoolean initialized = new AtomicBoolean(false);

	private volatile String deviceLabel = null; // 数盟标签

	private List<Runnable> readyCallbacks = new CopyOnWriteArrayList<>();

	private List<ResultCallback<String>> labelCallbacks = new CopyOnWriteArrayList<>();

	public static ShuzilmIdManager getInstance() {
		if (instance == null) {
			synchronized (ShuzilmIdManager.class) {
				if (instance == null) {
					instance = new ShuzilmIdManager();
				}
			}
		}
		return instance;
	}
	/**
	 * Builds eight lowercase hex digits of the CRC32 over the android ID followed by the IMEI,
	 * then appends that concatenation and a fixed suffix. Any exception yields null.
	 */
	private String buildQueryKey() {
		try{
			String androidid = AppContextHolder.getAndroidId();
			String imei = AppContextHolder.getImei(context);

			String key = androidid + imei;
			CRC32 crc32 = new CRC32();
			crc32.update(key.getBytes());

			return String.format("%08x", crc32.getValue()).toLowerCase()
					+ key + "-00-xmsm";
		} catch (Exception e){
			return null;
		}
	}

	/**
	 * Treats an empty value or exactly "0" as invalid.
	 */
	private boolean isInvalidId(String s) {
		return TextUtils.isEmpty(s) || "0".equals(s);
	}

	private void requestCdid() {
		final long start = SystemClock.elapsedRealtime();
		Main.getQueryID(context, AppContextHolder.getChannel(), buildQueryKey(), 1, cdid -> {
			onQueryIdResult(start, cdid);
		});
	}

	/**
	 * An ID is valid only if, after trimming, it contains a character other than '0'; for example
	 * "000" and "  " both fail.
	 */
	private void onQueryIdResult(long start, String cdid) {
		boolean valid = !TextUtils.isEmpty(cdid);
		if (valid) {
			// 如果id全是 0，也依然属于获取数盟id 失败
			char[] charArray = cdid.trim().toCharArray();
			valid = false;
			for (char c : charArray) {
				if (c != '0') {
					// 一旦有一个字符不是0，就表示id有效
					valid = true;
					break;
				}
			}
		}

		Logger.info("ygsdk_USER", "获取数盟ID：" + cdid);
		if (!valid) {
			Logger.error("ygsdk_USER", "获取数盟ID失败，请检查1、网络是否可用；" +
					"2、打包是否压缩so；3、是否在数盟平台配置该应用；4、更换包名新开通后需卸载重装");
			if(AppContextHolder.isDebug() && ProcessUtils.isMainProcess(context)){
				ToastHelper.show(context, "获取数盟ID失败，请检查1、网络是否可用；2、打包是否压缩so；3、是否在数盟平台配置该应用；4、更换包名新开通后需卸载重装",true);
			}
			// The first failure sends one new request and returns early, so readiness and
			// listeners wait for its result. The second failure falls through and finishes as
			// failed.
			requestCount++;
			if(requestCount <= 1) {//重试机制
				requestCdid();
				return;
			}
		} else {
			Logger.info("ygsdk_USER", "获取数盟ID成功");
			applyCdid(cdid);
		}

		final long pass = SystemClock.elapsedRealtime() - start;
		Logger.info("ygsdk_USER", "获取数盟ID耗时：" + pass + "ms");
		// On failure this reports the identity's current cdid, which may be the one init restored
		// from preferences.
		TimingReporter.report("数盟", AppContextHolder.getIdentity().getCdid(), pass);

		initialized.set(true);
		// 数盟id获取完成回调
		CdidListener logListener = AppContextHolder.getSdkConfig()
				.getCdidListener();
		if(logListener != null){
			logListener.onCdidResult(valid, AppContextHolder.getIdentity().getCdid());
		}
		// Queued tasks run once on this callback's thread and are then cleared; tasks added later
		// run directly in runWhenReady.
		if (readyCallbacks.size() > 0) {
			for (Runnable r : readyCallbacks) {
				r.run();
			}
			readyCallbacks.clear();
		}

		CdidStatistics.reportCdidResult(valid);
	}

	private void requestDeviceLabel() {
		final long start = SystemClock.elapsedRealtime();
		Main.getDeviceLabel(1, label -> {
			onDeviceLabelResult(start, label);
		});
	}

	/**
	 * An empty or "0" label is still stored and delivered; it only changes the log text.
	 */
	private void onDeviceLabelResult(long start, String label) {
		deviceLabel = label;
		final long pass = SystemClock.elapsedRealtime() - start;
		final boolean invalid = isInvalidId(label);

		Logger.verbose("ygsdk_USER", "获取数盟标签" + (invalid ? "为空" : "成功") +
				" : " + label + ", 耗时：" + pass + "ms");

		TimingReporter.report("数盟标签", label, pass);

		if (labelCallbacks.size() > 0) {
			for (ResultCallback<String> call : labelCallbacks) {
				call.onSuccess(label);
			}
			labelCallbacks.clear();
		}
	}

	/**
	 * Stores the ID under the same key that init reads, so the next start restores it before the
	 * query completes.
	 */
	private void onUserUpdateSuccess(String cdid, JSONObject s) {
		new PreferenceStore(context, "scenesdkother").putString("key_cdid_record", cdid);
		Logger.info("ygsdk_USER", "更新用户数盟ID成功");
	}

	/**
	 * Only an ID that differs from the current identity is saved. Reporting waits in pendingCdid
	 * while no user info exists.
	 */
	private void applyCdid(String cdid) {
		if (!cdid.equals(AppContextHolder.getIdentity().getCdid())) {
			// 保存cdid
			AppContextHolder.setCdid(cdid);
			// 向服务器上报cdid
			if(ServiceLocator.get(UserService.class).getUserInfo() == null){
				pendingCdid = cdid;
				Logger.warn("ygsdk_USER", "数盟ID 等待user");
			}else{
				updateUserCdid(cdid);
			}
		}else{
			Logger.warn("ygsdk_USER", "数盟ID 没有发生变化，不更新用户字段");
		}
	}

	private void updateUserCdid(final String cdid) {
		ServiceLocator.get(UserService.class).updateCdid(cdid,
				s -> onUserUpdateSuccess(cdid, s),
				e -> Logger.info("ygsdk_USER", "更新用户数盟ID失败：" + e.networkResponse));
	}

	/**
	 * Sends the held ID once and clears it, so repeated calls do not send it twice.
	 */
	public void flushPendingCdid() {
		if(!TextUtils.isEmpty(pendingCdid)){
			updateUserCdid(pendingCdid);
			pendingCdid = null;
		}
	}

	/**
	 * With no app key, the listener gets a failure and the method returns before setting context
	 * or starting requests; initialized stays false, so runWhenReady tasks stay queued.
	 */
	public void init(Application application, SdkConfig configuration) {
		final String appKey = configuration.getShuzilmAppKey();

		if (TextUtils.isEmpty(appKey)) {
			// 未配置AppKey，直接回调失败
			CdidListener logListener = configuration.getCdidListener();
			if(logListener != null){
				logListener.onCdidResult(false,null);
			}
			Logger.warn(null, "未配置数盟AppKey，不初始化数盟SDK");
			return;
		}

		context = application;

		final String cdid = new PreferenceStore(application, "scenesdkother")
				.getString("key_cdid_record");

		if (!TextUtils.isEmpty(cdid)) {
			AppContextHolder.setCdid(cdid);
		}
		Main.init(application, appKey);
		Main.setConfig("pkglist", "1");
		Main.setConfig("cdlmt", "1");
		requestCdid();
		requestDeviceLabel();
	}

	public void runWhenReady(Runnable runnable) {
		if (initialized.get()) {
			if (runnable != null) {
				runnable.run();
			}
		} else {
			readyCallbacks.add(runnable);
		}
	}

	/**
	 * A label is delivered right away only once one has arrived; until then callbacks queue for
	 * onDeviceLabelResult.
	 */
	public void getDeviceLabel(ResultCallback<String> callback) {
		if (deviceLabel != null) {
			if (callback != null) {
				callback.onSuccess(deviceLabel);
			}
		} else {
			labelCallbacks.add(callback);
		}
	}
}
