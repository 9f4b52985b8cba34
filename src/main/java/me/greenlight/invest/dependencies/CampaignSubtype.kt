/*
 * Defines social-share navigation constants and campaign subtypes, each mapped to a hyphenated
 * string value.
 */
package me.greenlight.invest.dependencies

const val NAVIGATION_PREFIX = "SocialShare_"
/**
 * Resolves to "SocialShare_ShareV2".
 */
const val NAV_EVENT_SOCIAL_SHARE_V2 = "${NAVIGATION_PREFIX}ShareV2"
const val SOCIAL_SHARE_SUBTYPE = "subtype"

enum class CampaignSubtype(val value: String) {
    SAVINGS("savings"),
    INVESTING("investing"),
    TRANSFER_MONEY("transfer-money"),
    ACTIVATE_CARD("activate-card")
}
