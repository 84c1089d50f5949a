package unnamed

import com.blankj.utilcode.util.TimeUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk

object AppPrefs {
    fun hasFlagInStore(storeId: String): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, storeId).getBoolean(StringDecoder.decode(""), false)
    }

    fun getFlagOrTrue(key: String): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getBoolean(key, true)
    }

    fun isDefaultFlagSet(): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getBoolean(StringDecoder.decode(""), false)
    }

    fun isAltFlagSet(): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getBoolean(StringDecoder.decode(""), false)
    }

    fun isThirdFlagSet(): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getBoolean(StringDecoder.decode(""), false)
    }

    fun setIntInStore(value: Int, id: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, id).putInt(StringDecoder.decode(""), value)
    }

    fun setOtherIntInStore(value: Int, id: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, id).putInt(StringDecoder.decode(""), value)
    }

    fun setTrueInStore(storeId: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, storeId).putBoolean(StringDecoder.decode(""), true)
    }

    fun saveCurrentDate() {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.getDefaultStore(app)
        val dateStr = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""))
        store.putString(StringDecoder.decode(""), dateStr)
    }

    fun setDefaultFlagTrue() {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putBoolean(StringDecoder.decode(""), true)
    }

    fun incrementLaunchCount() {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.getDefaultStore(app)
        val count = store.getInt(StringDecoder.decode(""), 0)
        store.putInt(StringDecoder.decode(""), count + 1)
    }

    fun setAltFlagTrue() {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putBoolean(StringDecoder.decode(""), true)
    }

    fun incrementCounterIn(id: String) {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.openStore(app, id)
        val count = store.getInt(StringDecoder.decode(""), 0)
        store.putInt(StringDecoder.decode(""), count + 1)
    }

    fun setLongInStore(value: Long, id: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, id).putLong(StringDecoder.decode(""), value)
    }

    fun incrementCrashCountIn(id: String) {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.openStore(app, id)
        val count = store.getInt(StringDecoder.decode(""), 0)
        store.putInt(StringDecoder.decode(""), count + 1)
    }

    fun setDefaultString(value: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putString(StringDecoder.decode(""), value)
    }

    fun setStringInStore(id: String, value: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, id).putString(StringDecoder.decode(""), value)
    }

    fun setOtherStringInStore(id: String, value: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, id).putString(StringDecoder.decode(""), value)
    }

    fun saveAppVersionIn(id: String) {
        val version = GameBusinessSdk.instance.deviceName
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.openStore(app, id)
        store.putString(StringDecoder.decode(""), version)
    }

    fun setMainFlagTrue() {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putBoolean(StringDecoder.decode(""), true)
    }

    fun isFlagInStore(storeId: String): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.openStore(app, storeId).getBoolean(StringDecoder.decode(""), true)
    }

    fun isDefaultFlagEnabled(): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getBoolean(StringDecoder.decode(""), true)
    }

    fun isSecondaryFlagEnabled(): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getBoolean(StringDecoder.decode(""), true)
    }

    fun isTertiaryFlagEnabled(): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getBoolean(StringDecoder.decode(""), true)
    }

    fun isPrimaryNamedFlag(storeId: String): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, storeId).getBoolean(StringDecoder.decode(""), true)
    }

    fun isSecondaryNamedFlag(storeId: String): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, storeId).getBoolean(StringDecoder.decode(""), true)
    }

    fun incrementLaunchCountIn(id: String) {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.getStore(app, id)
        val count = store.getInt(StringDecoder.decode(""), 0)
        store.putInt(StringDecoder.decode(""), count + 1)
    }

    fun isCheckFlagEnabled(storeId: String): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, storeId).getBoolean(StringDecoder.decode(""), true)
    }

    fun incrementShowCountIn(id: String) {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.getStore(app, id)
        val count = store.getInt(StringDecoder.decode(""), 0)
        store.putInt(StringDecoder.decode(""), count + 1)
    }

    fun isDefaultBoolSetTrue(): Boolean {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getBoolean(StringDecoder.decode(""), true)
    }

    fun incrementSessionCount() {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.getDefaultStore(app)
        val count = store.getInt(StringDecoder.decode(""), 0)
        store.putInt(StringDecoder.decode(""), count + 1)
    }

    fun putDefaultInt(key: String, value: Int) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putInt(key, value)
    }

    fun resetDefaultCounter() {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putInt(StringDecoder.decode(""), 0)
    }

    fun setDefaultLong(value: Long) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putLong(StringDecoder.decode(""), value)
    }

    fun resetCrashCount() {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putInt(StringDecoder.decode(""), 0)
    }

    fun putDefaultBoolean(key: String, value: Boolean) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putBoolean(key, value)
    }

    fun decrementCrashCount() {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.getDefaultStore(app)
        val count = store.getInt(StringDecoder.decode(""), 0)
        store.putInt(StringDecoder.decode(""), if (count > 0) count - 1 else 0)
    }

    fun setAlternateLong(value: Long) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putLong(StringDecoder.decode(""), value)
    }

    fun getDefaultInt(key: String): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getInt(key, 0)
    }

    fun setNamedFlag(value: Boolean, storeId: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, storeId).putBoolean(StringDecoder.decode(""), value)
    }

    fun getOtherCount(id: String): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, id).getInt(StringDecoder.decode(""), 0)
    }

    fun setFlagInStore(value: Boolean, storeId: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.openStore(app, storeId).putBoolean(StringDecoder.decode(""), value)
    }

    fun getLaunchCount(id: String): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, id).getInt(StringDecoder.decode(""), 0)
    }

    fun setDefaultFlag(value: Boolean) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putBoolean(StringDecoder.decode(""), value)
    }

    fun getAltCount(id: String): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, id).getInt(StringDecoder.decode(""), 0)
    }

    fun setSecondaryFlag(value: Boolean) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putBoolean(StringDecoder.decode(""), value)
    }

    fun getShowCount(id: String): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, id).getInt(StringDecoder.decode(""), 0)
    }

    fun setTertiaryFlag(value: Boolean) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putBoolean(StringDecoder.decode(""), value)
    }

    fun getDefaultCount(): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getInt(StringDecoder.decode(""), 0)
    }

    fun setNamedFlagInStore(value: Boolean, storeId: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, storeId).putBoolean(StringDecoder.decode(""), value)
    }

    fun getFloatIn(id: String): Float {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, id).getFloat(StringDecoder.decode(""), 1.0f)
    }

    fun setStoredFlag(value: Boolean, storeId: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, storeId).putBoolean(StringDecoder.decode(""), value)
    }

    fun getTotalLong(): Long {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getLong(StringDecoder.decode(""), 0L)
    }

    fun setSecondaryBoolean(value: Boolean) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putBoolean(StringDecoder.decode(""), value)
    }

    fun getCounterInStore(id: String): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.openStore(app, id).getInt(StringDecoder.decode(""), 0)
    }

    fun setDefaultTimestamp(value: Long) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).putLong(StringDecoder.decode(""), value)
    }

    fun getLongIn(id: String): Long {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, id).getLong(StringDecoder.decode(""), 0L)
    }

    fun isChannelChanged(id: String): Boolean {
        val version = GameBusinessSdk.instance.deviceName
        val app = GameBusinessSdk.instance.application
        val storedVersion = MmkvStore.openStore(app, id).getString(StringDecoder.decode(""), "")
        return storedVersion != version
    }

    // Returns true only on the first call, then clears the flag.
    fun consumeFlag(): Boolean {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.getDefaultStore(app)
        val flag = store.getBoolean(StringDecoder.decode(""), true)
        if (flag) {
            store.putBoolean(StringDecoder.decode(""), false)
        }
        return flag
    }

    fun isDateChanged(): Boolean {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.getDefaultStore(app)
        val todayFormatted = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(""))
        val storedFormatted = store.getString(StringDecoder.decode(""), "")
        return todayFormatted != storedFormatted
    }

    fun getCounterAlt(id: String): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.openStore(app, id).getInt(StringDecoder.decode(""), 0)
    }

    fun setFloatIn(value: Float, id: String) {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getStore(app, id).putFloat(StringDecoder.decode(""), value)
    }

    fun getSessionCount(): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getInt(StringDecoder.decode(""), 0)
    }

    fun getDefaultString(): String {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getString(StringDecoder.decode(""), "") ?: ""
    }

    fun getStringIn(id: String): String {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, id).getString(StringDecoder.decode(""), "") ?: ""
    }

    fun getOtherStringIn(id: String): String {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getStore(app, id).getString(StringDecoder.decode(""), "") ?: ""
    }

    // Reads the value without using it.
    fun readAlternateLong() {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).getLong(StringDecoder.decode(""), 0L)
    }

    fun getCrashCount(): Int {
        val app = GameBusinessSdk.instance.application
        return MmkvStore.getDefaultStore(app).getInt(StringDecoder.decode(""), 0)
    }

    // Reads the value without using it.
    fun readDefaultTimestamp() {
        val app = GameBusinessSdk.instance.application
        MmkvStore.getDefaultStore(app).getLong(StringDecoder.decode(""), 0L)
    }

    fun incrementCrashCount() {
        val app = GameBusinessSdk.instance.application
        val store = MmkvStore.getDefaultStore(app)
        val count = store.getInt(StringDecoder.decode(""), 0)
        store.putInt(StringDecoder.decode(""), if (count >= 0) count + 1 else 1)
    }
}
