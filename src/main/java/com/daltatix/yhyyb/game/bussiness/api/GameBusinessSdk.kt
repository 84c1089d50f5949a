/*
 * Serves as the process-wide entry point that a host app uses to start the game SDK and to pass
 * state between the host and registered listeners. preInit starts Koin and the activity observer.
 * init then stores the HostProvider and brings up analytics, networking, MMKV and the game core in
 * that order, each behind its own once-only flag. Most getters read through the HostProvider and
 * fall back to an empty string, zero or false until init has stored one in the main process. The
 * notify* methods send events on the main thread to the one shared listener list, and initSdk
 * opens the host's ad listener once before starting the core.
 */
package com.daltatix.yhyyb.game.bussiness.api

import android.app.Application
import androidx.annotation.MainThread
import com.relax.game.utils.net.GameNetSdk
import com.tencent.mmkv.MMKV
import com.daltatix.yhyyb.game.bussiness.GameContainerController
import com.daltatix.yhyyb.game.bussiness.container.gameContainerModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import kotlinx.coroutines.CoroutineScope
import unnamed.ActivityLifecycleObserver
import unnamed.AdOverlayHandler
import unnamed.AppContextHolder
import unnamed.AppPrefs
import unnamed.DispatcherProvider
import unnamed.GameCore
import unnamed.GameNotificationListener
import unnamed.HostProvider
import unnamed.Logger
import unnamed.StatusListener
import unnamed.StringDecoder
import unnamed.TrackHelper

object GameBusinessSdk {
    /** Callers reach the SDK as GameBusinessSdk.instance and read its getters in property form: these join them. */
    val instance: GameBusinessSdk get() = this
    val adListener: AdOverlayHandler? @JvmName("adListenerProperty") get() = getAdListener()
    val isPrivacyAccepted: Boolean @JvmName("privacyAcceptedProperty") get() = isPrivacyAccepted()
    val isLoggedIn: Boolean @JvmName("loggedInProperty") get() = isLoggedIn()
    val appName: String @JvmName("appNameProperty") get() = getAppName()
    val deviceName: String @JvmName("deviceNameProperty") get() = getDeviceName()
    val code: Int @JvmName("codeProperty") get() = getCode()
    val channel: String @JvmName("channelProperty") get() = getChannel()
    val gameApplication: Application get() = getApplication()

    /**
     * init() sets this through setApplication() even outside the main process. Reading it before
     * then throws because it is lateinit, which is why initCore() checks isInitialized first.
     */
    lateinit var application: Application
        @JvmName("applicationProperty") get
        @JvmName("applicationProperty") private set
    private val scope = CoroutineScope(DispatcherProvider.main)
    /**
     * Holds a default channel until setChannel() replaces it; getChannel() and the channel
     * property both read this field.
     */
    private var channelValue = StringDecoder.decode("GwE=")

    /**
     * Set only after every init step has run in the main process. In other processes it stays
     * false, so each init() call there repeats setApplication() and returns.
     */
    private var sdkInitialized = false
    private var hostProvider: HostProvider? = null
    private var mmkvInitialized = false
    private var netInitialized = false

    private var analyticsInitialized = false
    private var coreInitialized = false
    private var coreStarted = false
    /**
     * Records that initSdk() has already called open() on the host's ad listener, so open() runs
     * at most once per process.
     */
    private var adListenerClosed = false

    /**
     * Backs both listener pairs. The notify* loops walk this live list, so listeners should be
     * added or removed outside a notify* call rather than from inside a callback.
     */
    private val statusListeners: MutableList<StatusListener> = mutableListOf()

    @MainThread
    fun addListener(statusListener: StatusListener) {
        this.statusListeners.add(statusListener)
    }

    @MainThread
    fun removeListener(statusListener: StatusListener) {
        this.statusListeners.remove(statusListener)
    }

    // One list for both registration pairs (StatusListener is GameNotificationListener), so notify* reaches every
    // registered listener.
    private val eventListeners get() = statusListeners

    @MainThread
    fun addCallback(listener: GameNotificationListener) {
        this.eventListeners.add(listener)
    }

    @MainThread
    fun removeCallback(listener: GameNotificationListener) {
        this.eventListeners.remove(listener)
    }

    private val gameCore: GameCore = GameCore()

    @MainThread
    fun isPlaying(): Boolean {
        return gameCore.isPlaying()
    }

    /**
     * Starts the global Koin container with gameContainerModule and registers an
     * ActivityLifecycleObserver. There is no guard, so each call registers another observer.
     */
    fun preInit(application: Application) {
        startKoin {
            androidLogger()
            androidContext(application)
            modules(gameContainerModule)
        }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleObserver())
    }

    fun init(
        application: Application,
        hostProvider: HostProvider
    ) {


        // Returns early on repeat calls. The flag is set only at the end, so it stays false in
        // processes that stop at the main-process check.
        if (sdkInitialized) {

            return
        }

        // Stored before the process check so that getApplication() works in every process,
        // including those where the rest of init is skipped.
        setApplication(application)

        if (!AppContextHolder.isMainProcess(application)) {

            return
        }

        // Must be assigned before initNet(), which reads isReady() from this provider. Because it
        // comes after the process check, other processes keep a null provider and the getters
        // return their defaults.
        this.hostProvider = hostProvider

        // Each step checks its own flag, so a step that already ran through another path, such as
        // a direct initCore() call, is skipped here.
        initAnalytics()

        initNet()

        initMmkv()

        initCore()

        sdkInitialized = true

    }

    private fun initNet() {
        if (netInitialized) {
            return

        }

        // Readiness is read from the host once at this point; a later change in isReady() does not
        // reach this config.
        val request = GameNetSdk.Config()
            .setReady(isReady())
            .setEnabled(true)
        GameNetSdk.init(request)
        netInitialized = true

    }

    private fun initMmkv() {
        if (!mmkvInitialized) {
            // MMKV.initialize returns its root directory, which is logged once.
            val root = MMKV.initialize(getApplication())
            Logger.log(StringDecoder.decode("YH97ZWxGV1pMaFNEQN+PqQ==") + root)
            mmkvInitialized = true
        }
    }

    private fun initAnalytics() {

        if (analyticsInitialized) {
            return
        }

        TrackHelper.init(getApplication())
        TrackHelper.start(getApplication())

        analyticsInitialized = true
    }

    /**
     * Public and guarded by its own flag, so it may be called before or after init() without
     * starting the core twice. Before the application is set it does nothing, and init() runs it later.
     */
    fun initCore() {
        if (coreInitialized || !this::application.isInitialized) {
            return
        }

        gameCore.initCore(getApplication())


        coreInitialized = true
    }

    fun getAppName(): String {
        return this.hostProvider?.appName() ?: ""
    }

    fun getToken(): String {
        return this.hostProvider?.token() ?: ""
    }

    fun getCode(): Int {
        return this.hostProvider?.code() ?: 0
    }

    /**
     * The flag is set before gameCore.start, so a second call, even one made while start is still
     * running, does nothing.
     */
    fun startSdk(autoStart: Boolean) {
        if (!coreStarted) {
            coreStarted = true
            gameCore.start(getApplication(), autoStart)
        }
    }

    fun reportEvent(event: String, jsonString: String) {

        GameContainerController.instance.openGameActivity(event, jsonString)

    }

    fun reportEventWithParams(event: String, jsonString: String, type: String) {

        GameContainerController.instance.openGameActivityWithType(event, jsonString, type)

    }

    fun setApplication(application: Application) {
        this.application = application
    }

    fun setChannel(channel: String) {
        this.channelValue = channel
    }

    /**
     * Goes through the host provider, so before init() stores one the listener is dropped;
     * getAdListener() reads it back from the same provider.
     */
    fun setAdListener(adListener: AdOverlayHandler) {
        this.hostProvider?.setAdListener(adListener)

    }

    fun getApplication(): Application {
        return this.application
    }

    fun getChannel(): String {
        return this.channelValue
    }

    fun isInitialized(): Boolean {
        return sdkInitialized
    }

    fun getAdListener(): AdOverlayHandler? {
        return this.hostProvider?.adListener()
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes to it alter which listeners the
     * notify* methods reach.
     */
    fun getListeners(): MutableList<StatusListener> {
        return this.statusListeners
    }

    /**
     * Reads the stored crash count before asking AppPrefs to reset it, so the returned value is
     * the one stored before this call.
     */
    fun getTotalCount(): Int {
        val totalCount = AppPrefs.getCrashCount()
        AppPrefs.resetCrashCount()
        return totalCount
    }

    fun isDebug(): Boolean {
        return hostProvider?.isDebug() ?: false
    }

    fun isPrivacyAccepted(): Boolean {
        return hostProvider?.isPrivacyAccepted() ?: false
    }

    fun isLoggedIn(): Boolean {
        return hostProvider?.isLoggedIn() ?: false
    }

    fun isReady(): Boolean {
        return hostProvider?.isReady() ?: false
    }

    /**
     * Each notify* method calls a differently named callback on every registered listener in
     * registration order; this one calls onAdClosed.
     */
    @MainThread
    fun notifyReady() {
        for (l in eventListeners) {
            l.onAdClosed()
        }
    }

    @MainThread
    fun notifyPay(result: Boolean, msg: String) {
        for (l in eventListeners) {
            l.onWithdrawReadyChanged(result, msg)
        }
    }

    @MainThread
    fun notifyToast(message: Boolean, payload: String) {
        for (l in eventListeners) {
            l.onLuckyUserChanged(message, payload)
        }
    }

    @MainThread
    fun notifyFlagsChanged(
        isAdDisabled: Boolean,
        isForceOn: Boolean,
        isNeedPrivacy: Boolean,
        isGdtEnabled: Boolean,
        phaseId: String
    ) {
        for (l in eventListeners) {
            l.onRewardUpdated(isAdDisabled, isForceOn, isNeedPrivacy, isGdtEnabled, phaseId)
        }

    }

    @MainThread
    fun notifyLogin(msg: String) {
        for (l in eventListeners) {
            l.onPackageChanged(msg)
        }
    }

    @MainThread
    fun notifyProgress(progress: Double, type: String) {
        for (l in eventListeners) {
            l.onProgressChanged(progress, type)
        }
    }

    fun getDeviceName(): String {
        // Falls back to AppContextHolder's device name when no host provider is stored.
        return hostProvider?.deviceName() ?: AppContextHolder.deviceName()
    }

    fun updateUserState(userId: String, isLoggedIn: Boolean) {
        // Both calls are skipped when no provider is stored yet.
        this.hostProvider?.setUserId(userId)
        this.hostProvider?.setLoggedIn(isLoggedIn)
    }

    fun initSdk(autoStart : Boolean) {
        // Once open() has run, later calls only log. If the host has no ad listener yet, the flag
        // stays false so a later call tries again, and startSdk runs in every case.
        if (adListenerClosed) {
            Logger.info(StringDecoder.decode("yIWC24O336GQ34iq1oie1ruIRUpSW0JTVHJX24S53bmMxLW9"))
        } else {
            val adListener = getAdListener()
            if (adListener != null) {
                adListener.open()
                adListenerClosed = true
                Logger.info(StringDecoder.decode("xYKz1Kec3I2V0ridQkJWX1tZUXlT"))
            }
        }

        startSdk(autoStart)
    }
}
