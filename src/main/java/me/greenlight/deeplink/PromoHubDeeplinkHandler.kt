/*
 * Opens the promo hub screen for deep links whose host is "promo-hub"; canHandleDeepLink filters
 * by host, and handleDeepLink opens the fragment and reports the outcome as a Single.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.common.utils.GLLog
import me.greenlight.growth.PromoHubFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.refresh.util.openFragment

class PromoHubDeeplinkHandler @Inject constructor() : DeepLinkHandler {
    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host == PROMO_HUB_HOST
    }

    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        // The host is checked again here, so a link passed in without a prior canHandleDeepLink
        // call still reaches the else branch.
        return when (deepLink.host) {
            PROMO_HUB_HOST -> {
                context.openFragment(TAG) {
                    PromoHubFragment.newInstance(
                        experienceKey = experienceKey,
                    )
                }
                // True is emitted as soon as the fragment open is requested.
                Single.just(true)
            }

            else -> {
                GLLog.e(TAG, "PromoHubDeepLinkHandler received unknown deep link to handle: $deepLink")
                // Unknown hosts are logged and emit false rather than an error.
                Single.just(false)
            }
        }
    }

    companion object {
        const val PROMO_HUB_HOST = "promo-hub"
        private const val TAG = "PromoHubDLH"
        /**
         * Every promo hub link opens the fragment with this fixed key; the link's path and query
         * are never read.
         */
        private const val experienceKey = "/v1/growth-bff/sdui/experience/promo_hub_dashboard"
    }
}
