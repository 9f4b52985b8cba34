/*
 * Routes safety profile navigation events to fragments. canHandleNavigationEvent accepts any
 * identifier that starts with the profile prefix. handleNavigationEvent then matches the full
 * identifier against four event constants and opens the matching fragment in the given container
 * through openFragment, passing a tag and a block that builds the instance. Optional Bundle
 * strings become the fragments' factory arguments.
 */
package me.greenlight.safety.profile.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.safety.placealerts.presentation.PlaceAlertHomeFragment
import me.greenlight.safety.profile.ui.featuresettings.FeatureSettingsFragment
import me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoFragment
import me.greenlight.safety.profile.ui.infinitypromo.promosuccess.InfinityPromoSuccessFragment

@ExcludeFromGeneratedCoverageReport
class SafetyProfileNavigationDelegate @Inject constructor() : BasicNavigationDelegate() {
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier.startsWith(DEEPLINK_PREFIX)

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // An identifier that has the prefix but matches none of the constants falls through the
        // when and opens nothing.
        when (eventIdentifier) {
            NAV_EVENT_TO_FEATURE_SETTINGS -> openFragment(fragmentManager, containerId, "FeatureSettingsFragment") {
                FeatureSettingsFragment.newInstance()
            }
            NAV_EVENT_TO_PLACE_ALERTS -> openFragment(fragmentManager, containerId, "PlaceAlertHomeFragment") {
                PlaceAlertHomeFragment.newInstance()
            }
            NAV_EVENT_TO_PROMO_SUCCESS -> openFragment(fragmentManager, containerId, "InfinityPromoSuccessFragment") {
                InfinityPromoSuccessFragment.newInstance(
                    variation = eventArgs.getString("variation") ?: "",
                    plan = eventArgs.getString("plan") ?: ""
                )
            }
            NAV_EVENT_TO_INFINITY_PROMO -> openFragment(fragmentManager, containerId, "InfinityPromoFragment") {
                // A missing referrer is passed on as null, while a missing variation or campaign
                // name becomes an empty string, as in the promo success branch.
                InfinityPromoFragment.newInstance(
                    referrer = eventArgs.getString("referrer"),
                    variation = eventArgs.getString("variation") ?: "",
                    campaignName = eventArgs.getString("promo_campaign_name") ?: ""
                )
            }
        }
    }

    companion object {
        const val DEEPLINK_PREFIX = "Safety_Nav_Profile"
        /**
         * Each event id is the prefix plus a suffix, for example Safety_Nav_Profile_place_alerts,
         * so all of them pass canHandleNavigationEvent.
         */
        const val NAV_EVENT_TO_PLACE_ALERTS = "$DEEPLINK_PREFIX" + "_place_alerts"
        const val NAV_EVENT_TO_PROMO_SUCCESS = "$DEEPLINK_PREFIX" + "_promo_success_screen"
        const val NAV_EVENT_TO_INFINITY_PROMO = "$DEEPLINK_PREFIX" + "_infinity_promo_screen"
        const val NAV_EVENT_TO_FEATURE_SETTINGS = "$DEEPLINK_PREFIX" + "_feature_settings"
    }
}
