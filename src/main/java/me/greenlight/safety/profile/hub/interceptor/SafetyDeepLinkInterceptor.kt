package me.greenlight.safety.profile.hub.interceptor

import android.net.Uri
import javax.inject.Inject

/**
 * Intercepts routing for Safety tab deep links.
 * Deep links in the new format are converted into the legacy deep link format.
 */
class SafetyDeepLinkInterceptor @Inject constructor() {
    fun intercept(deeplink: Uri) = when {
        canRewriteDeeplink(deeplink) -> convertToSafetyLegacyDeepLink(deeplink)
        else -> deeplink
    }

    private fun canRewriteDeeplink(deeplink: Uri) = isNewDeepLink(deeplink)

    private fun isNewDeepLink(uri: Uri) = uri.authority == AUTHORITY

    private fun convertToSafetyLegacyDeepLink(deeplink: Uri) = Uri.Builder()
        .scheme("greenlightme")
        .authority(LEGACY_AUTHORITY)
        .apply {
            // A link with no path, or a blank last segment, gets no path at all.
            deeplink.lastPathSegment.takeIf {
                !it.isNullOrBlank()
            }?.let { this.appendPath(it) }
            deeplink.queryParameterNames.forEach { queryParam ->
                this.appendQueryParameter(queryParam, deeplink.getQueryParameter(queryParam))
            }
        }
        .build()

    companion object {
        private const val LEGACY_AUTHORITY = "safetyLegacy"
        private const val AUTHORITY = "safety"
    }
}
