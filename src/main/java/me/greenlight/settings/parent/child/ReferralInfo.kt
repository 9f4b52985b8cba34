/*
 * Two referral flags that default to isDisabled true and the teen-app flag false.
 */
package me.greenlight.settings.parent.child

data class ReferralInfo(
    val isDisabled: Boolean = true,
    val isReferralTeenAppEnabled: Boolean = false
)
