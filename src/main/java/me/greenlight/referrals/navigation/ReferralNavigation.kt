/*
 * Holds the referral navigation keys: event names, each built by putting a shared prefix before a
 * screen name, and argument keys.
 */
package me.greenlight.referrals.navigation

object ReferralNavigation {
    /**
     * Changing this prefix renames every event below; for example, the dashboard event becomes
     * "Referral_Dashboard".
     */
    const val NAVIGATION_PREFIX = "Referral_"

    const val NAV_EVENT_REFERRAL_DASHBOARD = "${NAVIGATION_PREFIX}Dashboard"
    const val NAV_EVENT_REFERRAL_QRCODE_SHARE = "${NAVIGATION_PREFIX}QRCodeShare"
    const val NAV_EVENT_REFERRAL_FAQ = "${NAVIGATION_PREFIX}ReferralFaq"
    const val NAV_EVENT_CAMPAIGN_BANNER = "${NAVIGATION_PREFIX}ReferralBanner"
    const val NAV_EVENT_PROMOTE_REFERRALS = "${NAVIGATION_PREFIX}PromoteReferrals"

    const val NAV_ARG_SHARE_LINK = "ARG_SHARE_LINK"
    const val NAV_ARG_SHARE_MESSAGE = "ARG_SHARE_MESSAGE"
    const val NAV_ARG_SHARE_SUBJECT = "ARG_SHARE_SUBJECT"
    const val NAV_ARG_QRCODE_LINK = "ARG_QR_CODE_LINK"
    const val NAV_ARG_CAMPAIGN_TYPE = "ARG_CAMPAIGN_TYPE"
    const val NAV_ARG_VARIATION = "ARG_VARIATION"
    /**
     * Unlike the keys above, this is a value, not an argument key.
     */
    const val DEFAULT_VARIATION = "control"
}
