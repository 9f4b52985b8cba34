/*
 * Bundles everything the referral dashboard screen shows, including share and QR links, campaign
 * texts, tier reward, tracker, CTA, banner, tabs, referral history and earned total, into one
 * immutable value.
 */
package me.greenlight.referrals.dashboard

import me.greenlight.platform.core.data.referral.ReferralInteractiveItemResponse
import me.greenlight.platform.core.data.referral.ReferralsDashboardCtaResponse
import me.greenlight.platform.core.data.referral.ReferralsHistoryPersonResponse
import me.greenlight.platform.core.data.referral.ReferralsTrackerResponse

/**
 * Built with no arguments, it starts loading with variationKey "control", the banner off, an empty
 * history, and null tracker, tabs, CTA and banner. Because every property is a val, changes go
 * through copy().
 */
data class ReferralDashboardViewState(
    val isLoading: Boolean = true,
    val shareLink: String = "",
    val qrCodeLink: String = "",
    val campaignName: String? = "",
    val shareSubject: String? = "",
    val shareMessage: String? = "",
    val currentTierImage: String = "",
    val currentTierReward: String = "",
    val headline: String = "",
    val subHeadLine: String = "",
    val appliesForInfluencer: Boolean = false,
    val selectedApp: String = "",
    val variationKey: String = "control",
    val bannerEnabled: Boolean = false,
    val tracker: List<ReferralsTrackerResponse>? = null,
    val dashboardCtaResponse: ReferralsDashboardCtaResponse? = null,
    val banner: ReferralInteractiveItemResponse? = null,
    val tabs: List<String>? = null,
    val history: List<ReferralsHistoryPersonResponse> = emptyList(),
    val totalEarnedMoneyAmount: String = ""
)
