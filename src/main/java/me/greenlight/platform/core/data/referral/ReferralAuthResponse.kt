/*
 * Holds the JWT returned by ExtoleReferralApi.getReferralJWT.
 */
package me.greenlight.platform.core.data.referral

data class ReferralAuthResponse(
  val jwt: String,
)
