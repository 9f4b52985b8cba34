/*
 * Normalizes home-area deep links onto the greenlightme scheme. canRewriteDeeplink claims
 * authorities containing home or equal to open or child-tab, and rewriteDeeplink checks its cases
 * in a fixed order, copying only query parameters into each new link.
 */
package me.greenlight.launch.deeplink

import android.net.Uri
import com.braze.ui.support.getQueryParameters
import javax.inject.Inject

/**
 * Rewrites deeplinks relevant to home.
 */
class HomeDeepLinkInterceptorDelegate @Inject constructor() : DeepLinkInterceptor.InterceptorDelegate {
    override fun canRewriteDeeplink(deeplink: Uri): Boolean {
        // isHome is a substring match, so any authority containing home is claimed, even when
        // rewriteDeeplink then returns it unchanged.
        return isHome(deeplink) || isOpen(deeplink) || isChildTab(deeplink)
    }

    override fun rewriteDeeplink(deeplink: Uri): Uri {
        return when {
            isChildSettings(deeplink) -> convertChildSettings(deeplink)
            isChildTab(deeplink) -> convertChildTabDeepLink(deeplink)
            isOpen(deeplink) -> convertOpenDeepLink(deeplink)
            else -> deeplink
        }
    }

    private fun isChildSettings(uri: Uri) = uri.path?.let { (it == "/child-settings") } ?: false

    private fun isHome(uri: Uri) = uri.authority?.contains("home") ?: false

    private fun isOpen(uri: Uri) = uri.authority?.let { (it == "open") } ?: false

    private fun isChildTab(uri: Uri) = uri.authority?.let { (it == "child-tab") } ?: false

    private fun convertChildSettings(deeplink: Uri) =
        Uri.Builder()
            .scheme(SCHEME)
            .authority(deeplink.path?.removePrefix("/"))
            .also { builder ->
                deeplink.getQueryParameters().forEach {
                    // getQueryParameters yields a map, so each parameter name is copied once even
                    // if it appeared more than once.
                    builder.appendQueryParameter(it.key, it.value)
                }
            }
            .build()

    private fun convertOpenDeepLink(deeplink: Uri) =
        Uri.Builder()
            .scheme(SCHEME)
            .authority("home")
            .also { builder ->
                deeplink.getQueryParameters().forEach {
                    builder.appendQueryParameter(it.key, it.value)
                }
            }
            .build()

    private fun convertChildTabDeepLink(deeplink: Uri) =
        Uri.Builder()
            .scheme(SCHEME)
            .authority("home")
            .path("child-tab")
            .also { builder ->
                deeplink.getQueryParameters().forEach {
                    builder.appendQueryParameter(it.key, it.value)
                }
            }
            .build()

    private companion object {
        const val SCHEME = "greenlightme"
    }
}
