package me.greenlight.launch.deeplink

import android.net.Uri
import javax.inject.Inject
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

/**
 * Rewrites deeplinks for P11 to the home P11 route if [CoreFeatureToggleRegistrar.bottomNavEnabled] is enabled.
 */
class P11DeepLinkInterceptorDelegate @Inject constructor(
    val featureToggleProvider: FeatureToggleProvider
) : DeepLinkInterceptor.InterceptorDelegate {
    override fun canRewriteDeeplink(deeplink: Uri): Boolean = isP11(deeplink)

    override fun rewriteDeeplink(deeplink: Uri): Uri {
        return if (isP11(deeplink) && CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
            convertP11(deeplink)
        } else {
            // DeepLinkInterceptor hands a link to the first delegate that claims it, so a p11 link
            // returned here with the toggle off is not offered to the other delegates.
            deeplink
        }
    }

    private fun isP11(uri: Uri): Boolean {
        val authority = uri.authority
        return authority?.contains("open_p11") ?: false
            || authority?.contains("p11") ?: false
    }

    private fun convertP11(deeplink: Uri): Uri {
        // The original path and all query parameters are dropped.
        return Uri.parse("greenlightme://home/p11")
    }
}
