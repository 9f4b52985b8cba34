/*
 * Routes navigation events whose identifiers start with "Referral_" to referral and campaign
 * screens. The host first asks canHandleNavigationEvent, which checks only the prefix, and then
 * calls handleNavigationEvent, which matches the exact identifier and hands off to one private
 * helper per screen. Each helper passes openFragment from BasicNavigationDelegate a lambda that
 * builds the fragment, reading any string arguments from the event Bundle. The delegate keeps no
 * state between events.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import me.greenlight.campaign.CampaignLandingFragment
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.referrals.dashboard.ReferralDashboardFragment
import me.greenlight.referrals.dashboard.qrcodeshare.ReferralQRCodeShareFragment
import me.greenlight.referrals.promote.PromoteReferralsFragment
import me.greenlight.referrals.ui.faq.HowToEarnFragment

class ReferralNavigationDelegate @Inject constructor(
) : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        // The prefix check is broader than the exact matches in handleNavigationEvent, so an
        // identifier such as "Referral_Other" is accepted here but then leads to no navigation.
        return eventIdentifier.startsWith("Referral_")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int,
    ) {
        // This when has no else branch, so an identifier that starts with "Referral_" but matches
        // none of these five cases is ignored without any error.
        when (eventIdentifier) {
            "Referral_Dashboard" -> navigateToReferralDashboard(fragmentManager, containerId)
            "Referral_QRCodeShare" -> navigateToQrCodeShare(
                fragmentManager,
                containerId,
                eventArgs
            )
            "Referral_ReferralBanner" -> navigateToCampaign(fragmentManager, containerId, eventArgs)
            "Referral_PromoteReferrals" -> navigateToPromoteReferrals(fragmentManager, containerId)
            "Referral_ReferralFaq" -> navigateToReferralFaq(fragmentManager, containerId, eventArgs)
        }
    }

    private fun navigateToReferralFaq(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle
    ) {
        openFragment(fragmentManager, containerId) {
            // Bundle.getString with a default returns "" when a key is missing, so the FAQ screen
            // always receives non-null variation and share link values.
            HowToEarnFragment.newInstance(
                variation = eventArgs.getString("ARG_VARIATION", ""),
                shareLink = eventArgs.getString("ARG_SHARE_LINK", "")
            )
        }
    }

    private fun navigateToQrCodeShare(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle
    ) {
        openFragment(fragmentManager, containerId) {
            // All four share values come from the same Bundle, and any key that is absent is
            // passed on as "".
            ReferralQRCodeShareFragment.newInstance(
                qrCodeLink = eventArgs.getString("ARG_QR_CODE_LINK", ""),
                shareLink = eventArgs.getString("ARG_SHARE_LINK", ""),
                shareSubject = eventArgs.getString("ARG_SHARE_SUBJECT", ""),
                shareMessage = eventArgs.getString("ARG_SHARE_MESSAGE", ""),
            )
        }
    }

    private fun navigateToReferralDashboard(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId) {
            ReferralDashboardFragment.newInstance()
        }
    }

    private fun navigateToPromoteReferrals(fragmentManager: FragmentManager, containerId: Int) {
        openFragment(fragmentManager, containerId) {
            PromoteReferralsFragment.newInstance()
        }
    }

    private fun navigateToCampaign(
        fragmentManager: FragmentManager,
        containerId: Int,
        eventArgs: Bundle
    ) {
        openFragment(fragmentManager, containerId) {
            // If ARG_CAMPAIGN_TYPE is missing, the landing fragment is created with an empty type
            // string.
            val campaignType = eventArgs.getString("ARG_CAMPAIGN_TYPE", "")
            CampaignLandingFragment.newInstance(type = campaignType)
        }
    }
}
