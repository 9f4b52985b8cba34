package me.greenlight.social.share

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Campaign subtypes for each personalized share funnel.
 * The value is passed to analytics and used to key the share card impressions.
 */
@ExcludeFromGeneratedCoverageReport
enum class CampaignSubtype(val value: String) {
    /**
     * Each value is part of a stored preference key, so renaming one resets that subtype's
     * impression count.
     */
    SAVINGS("savings"),
    INVESTING("investing"),
    TRANSFER_MONEY("transfer-money"),
    ACTIVATE_CARD("activate-card")
}
