/*
 * Social share navigation keys; event names start with NAVIGATION_PREFIX, so the V2 event is
 * "SocialShare_ShareV2".
 */
package me.greenlight.social

object SocialNavigationConstants {

    const val NAVIGATION_PREFIX = "SocialShare_"
    const val NAV_EVENT_SOCIAL_SHARE_V2 = "${NAVIGATION_PREFIX}ShareV2"

    // Organize navigation event arguments here
    const val SOCIAL_SHARE_SUBTYPE = "subtype"
}
