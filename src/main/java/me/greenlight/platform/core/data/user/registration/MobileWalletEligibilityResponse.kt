/*
 * Holds a single non-null flag for mobile wallet eligibility.
 */
package me.greenlight.platform.core.data.user.registration

data class MobileWalletEligibilityResponse(val isMobileWalletEligible: Boolean)
