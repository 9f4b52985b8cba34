/*
 * Handles a failure raised while a deep link is processed by logging the link and the error
 * message.
 */
package me.greenlight.main

import android.net.Uri
import me.greenlight.common.utils.GLLog
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar

internal class RefreshActivityDeepLinkError(
    private val deepLink: Uri,
    private val activity: RefreshActivity,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        GLLog.e("DeepLinkHandler", "error while handling deeplink: $deepLink. Error: ${e.message}")
        // The activity is finished only when the bottom-nav toggle is on; otherwise it stays open
        // after the error.
        if (CoreFeatureToggleRegistrar.bottomNavEnabled(activity.featureToggleProvider))
            activity.finish()
    }
}
