// Stand-in for the account SDK's page navigator (not served): its pages do not exist here, so requests are logged.
package unnamed

import android.content.Context

/**
 * Stand-in for the account SDK's page navigator (the SDK is not served): its pages (privacy policy, user protocol,
 * SDK settings, feedback) do not exist here, so each request is only logged.
 */
object LoginNavigator {
    fun openPrivacyPolicy(context: Context) = open(context, "privacyPolicy")

    fun openUserProtocol(context: Context) = open(context, "userProtocol")

    fun openSdkSetting(context: Context) = open(context, "sdkSetting")

    fun openFeedback(context: Context) = open(context, "feedback")

    private fun open(context: Context, page: String) {
        Logger.info("LoginNavigator", page, context)
    }
}
