/*
 * Maps learn-related deep links onto greenlightme routes. Authorities containing level-up- or
 * equal to learn are claimed, but only two level-up forms are rewritten; every other claimed link,
 * including plain learn links, comes back unchanged.
 */
package me.greenlight.launch.deeplink

import android.net.Uri
import javax.inject.Inject

/**
 * Rewrites deeplinks relevant to learn.
 */
class LearnDeepLinkInterceptorDelegate @Inject constructor() : DeepLinkInterceptor.InterceptorDelegate {

    override fun canRewriteDeeplink(deeplink: Uri): Boolean {
        return isLevelUp(deeplink) || deeplink.authority == LEARN_AUTHORITY
    }

    override fun rewriteDeeplink(deeplink: Uri): Uri {
        return when {
            isLevelUpParentVisibility(deeplink) -> convertLevelUpParentVisibility(deeplink)
            isLevelUpFree(deeplink) -> getLaunchLearnUri()
            else -> deeplink
        }
    }

    private fun isLevelUpParentVisibility(uri: Uri) = uri.authority?.let { (it == "level-up-parent-visibility") } ?: false

    private fun isLevelUp(uri: Uri) = uri.authority?.contains("level-up-") ?: false

    private fun isLevelUpFree(uri: Uri) = uri.authority?.contains("level-up-free-home") ?: false

    private fun convertLevelUpParentVisibility(deeplink: Uri) = Uri.Builder().apply {
        scheme(SCHEME)
        authority(LEARN_AUTHORITY)

        // queryParameterNames holds each name once and getQueryParameter returns its first value,
        // so later values of a repeated parameter are lost.
        for (parameterName in deeplink.queryParameterNames) {
            appendQueryParameter(parameterName, deeplink.getQueryParameter(parameterName))
        }
    }.build()

    private fun getLaunchLearnUri(): Uri = Uri.Builder().apply {
        scheme(SCHEME)
        authority(LAUNCH_HOST_AUTHORITY)
        appendPath(LEARN_AUTHORITY)
    }.build()

    private companion object {
        const val SCHEME = "greenlightme"
        const val LAUNCH_HOST_AUTHORITY = "launch"
        const val LEARN_AUTHORITY = "learn"
    }
}
