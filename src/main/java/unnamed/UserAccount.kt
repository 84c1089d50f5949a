/*
 * Holds a user's profile, linked account ids, quota and VIP state as a serializable value, with
 * helpers for VIP expiry and the two audit flags.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys.
 */
@Serializable
data class UserAccount(
        val userClass: String = "",
        val userSceneMap: Map<String, String> = HashMap(),
        val redBagQuota: Double = 0.0,
        var headPortrait: String = "",
        var nickname: String = "",
        var weixinOpenId: String = "",
        var weixinUnionId: String = "",
        var aliUserId: String ="",
        val embeddedPrdId: String = "",
        val embeddedProductName: String = "",
        var vip: Boolean = false,
        var leftTime: Long = 0,
        var lastUpdateVipTime: Long = 0L,
        val auditSwitch: Boolean = false,
        val appStoreAuditSwitch: Boolean = true
) {
    // VIP counts only while the time since the last update stays within leftTime.
    fun isVipValid() = vip && System.currentTimeMillis() - lastUpdateVipTime <= leftTime

    fun isAuditSwitchValue() = auditSwitch

    /**
     * When absent from decoded data, this returns true.
     */
    fun isAppStoreAuditSwitchValue() = appStoreAuditSwitch
}
