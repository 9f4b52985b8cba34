/*
 * Reply from the referral-link endpoint, where url stays null if it is absent.
 */
package me.greenlight.platform.core.data.deeplink

data class ReferralLinkResponse(
    var url: String? = null
)
