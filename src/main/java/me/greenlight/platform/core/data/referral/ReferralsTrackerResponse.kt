/*
 * One tracker entry holds a value and initials, which may be null.
 */
package me.greenlight.platform.core.data.referral

data class ReferralsTrackerResponse(
    val value: String,
    val initials: String?
)
