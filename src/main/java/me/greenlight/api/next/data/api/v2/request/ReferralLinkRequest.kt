/*
 * Carries the optional fields for a referral link request; each property is mutable and defaults
 * to null.
 */
package me.greenlight.api.next.data.api.v2.request

data class ReferralLinkRequest(
    var feature: String? = null,
    var channel: String? = null,
    var campaign: String? = null,
    var data: Data? = null,
    var identity: String? = null
)
