package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UpgradeResponse(val code: Int = 1, val upgradeInfo: UpgradeInfo? = null) {
    @Serializable
    data class UpgradeInfo(
        val upgradeContent: String = "",
        val url: String = "",
        val versionCode: Int = 0,
        val versionCodeStr: String = ""
    )
}
