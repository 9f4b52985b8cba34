/*
 * Holds a referral URL, which defaults to null and can be reassigned later.
 */
package me.greenlight.api.next.data.api.v2.reponse

data class ReferralLinkResponse(
    var url: String? = null
)
