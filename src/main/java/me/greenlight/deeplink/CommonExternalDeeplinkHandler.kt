/*
 * Handles external links with the host "common-external" by matching on the path.
 * "/contact-support" tries the phone dialer and falls back to a help page. "/open-web-url" opens
 * the url query parameter. Both web routes read the same embedded-web-view toggle to choose
 * between GreenlightWebViewFragment inside the app and an ACTION_VIEW intent for an outside
 * browser. When no activity can be found, the handler shows a toast or a fallback screen. The
 * Single reports false only for an unknown path or for a url that is missing or not a web url.
 */
package me.greenlight.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.getActivity
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.util.ZendeskHelper
import me.greenlight.platform.refresh.util.openFragment

/**
 * Handles deep links from external (3rd party apps & websites) to common locations within the app
 */
class CommonExternalDeeplinkHandler @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
    private val toaster: Toaster,
    private val identityProvider: IdentityProvider
) : DeepLinkHandler {

    companion object {
        const val TAG = "CommonExternalDLH"
        const val DEEPLINK_COMMON_DOMAIN_HOST = "common-external"
        const val DEEPLINK_CONTACT_SUPPORT_PATH = "/contact-support"
        const val DEEPLINK_OPEN_WEB_URL_PATH = "/open-web-url"
        const val DEEPLINK_ARG_WEB_URL = "url"
    }

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host == DEEPLINK_COMMON_DOMAIN_HOST
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // The path must match exactly, so "/contact-support/" or any extra segment falls to the
        // else branch and yields false.
        return when (deepLink.path) {
            DEEPLINK_CONTACT_SUPPORT_PATH -> {
                return handleContactSupportDeeplink(context)
            }
            DEEPLINK_OPEN_WEB_URL_PATH -> {
                return handleOpenWebUrlDeeplink(deepLink, context)
            }
            else -> Single.just(false)
        }
    }

    private fun handleOpenWebUrlDeeplink(deepLink: Uri, context: Context): Single<Boolean> {
        val url = deepLink.getQueryParameter(DEEPLINK_ARG_WEB_URL)
        if (url.isNullOrBlank() || !isAllowedWebScheme(url)) {
            context.getActivity()?.let {
                val message = context.getString(R.string.oops_generic_error)
                toaster.showToast(it, ToastMessage.error(message))
            }
            return Single.just(false)
        }

        val isEmbeddedWebViewEnabled = featureToggleProvider
            .provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled
        if (isEmbeddedWebViewEnabled) {
            context.openFragment(TAG, TAG) {
                GreenlightWebViewFragment.newInstance(url)
            }
        } else {
            try {
                val openWebUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(openWebUrlIntent)
            } catch (e: ActivityNotFoundException) {
                context.getActivity()?.let {
                    val message = context.getString(R.string.oops_generic_error)
                    toaster.showToast(it, ToastMessage.error(message))
                }
            }
        }
        // True is returned even when no browser was found, because that failure has already been
        // shown as a toast.
        return Single.just(true)
    }

    private fun isAllowedWebScheme(url: String): Boolean {
        val scheme = Uri.parse(url).scheme ?: return false
        return scheme.equals("https", ignoreCase = true) || scheme.equals("http", ignoreCase = true)
    }

    private fun handleContactSupportDeeplink(context: Context): Single<Boolean> {
        // Devices without telephony go straight to the help page. A missing dialer activity on a
        // telephony device also ends in openHelp.
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            openHelp(context)
        } else {
            try {
                val dialIntentswitch = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only pre-fills the number from the support_phone_number
                    // resource; the user still places the call.
                    data = Uri.parse("tel:" + context.getString(R.string.support_phone_number))
                }
                context.startActivity(dialIntentswitch)
            } catch (e: ActivityNotFoundException) {
                GLLog.e(TAG, "Cannot open phone dialer: ${e.message}")
                openHelp(context)
            }
        }
        return Single.just(true)
    }

    private fun openHelp(context: Context) {
        val isEmbeddedWebViewEnabled = featureToggleProvider
            .provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled
        // With the toggle on, help opens in-app and needs no external activity; otherwise a
        // browser intent is tried first.
        if (isEmbeddedWebViewEnabled) {
            context.openFragment(TAG) {
                GreenlightWebViewFragment.newInstance("https://help.example/")
            }
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/"))
            try {
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                // This point is reached only when no activity can view the help URL. The email
                // comes from the identity only for ActiveParent or ActiveChild and is null
                // otherwise, while first and last names are read from any identity.
                val identity = identityProvider.provideIdentity()
                val email: String? = when (identity) {
                    is ActiveParent -> identity.email
                    is ActiveChild -> identity.email
                    else -> null
                }
                ZendeskHelper.showHelpCenterActivity(context, identity.firstName, identity.lastName, email)
            }
        }
    }
}
