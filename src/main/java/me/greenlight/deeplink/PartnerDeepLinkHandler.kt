/*
 * Opens partner screens for deep links on the "partner-enablement" host, choosing by the full URI
 * path. handleDeepLink compares the whole path, so only the two exact paths match; a trailing
 * slash or an extra segment falls through to false. A matched path opens a fragment and returns an
 * already-completed Single of true.
 */
package me.greenlight.deeplink

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.domain.partnership.PartnershipPlanChangeMVIFragment
import me.greenlight.partners.ui.promotionverification.PromotionVerificationFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.refresh.util.openFragment

class PartnerDeepLinkHandler @Inject constructor() : DeepLinkHandler {

    companion object {
        const val HOST = "partner-enablement"
        const val TAG = "PartnerDeepLinkHandler"

        /**
         * These keep the leading slash because they are compared with Uri.path, not with path
         * segments.
         */
        const val PATH_AFFILIATION = "/affiliation"
        const val PATH_VERIFY_PROMOTION = "/verify-promotion"
    }

    override fun canHandleDeepLink(deepLink: Uri): Boolean {
        return deepLink.host == HOST
    }

    @Suppress("ReturnCount")
    override fun handleDeepLink(deepLink: Uri, context: Context): Single<Boolean> {
        return when (deepLink.path) {
            PATH_AFFILIATION -> {
                context.openFragment(TAG, "PartnershipPlanChangeMVIFragment") {
                    // The fragment is built from the full link, so any query parameters it uses
                    // are read there.
                    PartnershipPlanChangeMVIFragment.newInstanceFrom(deepLink)
                }
                Single.just(true)
            }
            // A partner promotion's verification, as the parent's home opens it (its user action's payload).
            PATH_VERIFY_PROMOTION -> {
                context.openFragment(TAG, PromotionVerificationFragment.TAG) {
                    // A missing title, account_id, partner or type becomes an empty string, while
                    // a missing next_billing_date stays null.
                    PromotionVerificationFragment.newInstance(
                        title = deepLink.getQueryParameter("title").orEmpty(),
                        accountId = deepLink.getQueryParameter("account_id").orEmpty(),
                        partnerName = deepLink.getQueryParameter("partner").orEmpty(),
                        verificationType = deepLink.getQueryParameter("type").orEmpty(),
                        nextBillingDate = deepLink.getQueryParameter("next_billing_date"),
                    )
                }
                Single.just(true)
            }
            else -> Single.just(false)
        }
    }
}
