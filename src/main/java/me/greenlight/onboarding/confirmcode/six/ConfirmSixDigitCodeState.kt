/*
 * Screen state whose defaults, a null type and empty userData, apply before any values are set.
 */
package me.greenlight.onboarding.confirmcode.six

data class ConfirmSixDigitCodeState(
    val type: ConfirmSixDigitCodeType? = null,
    val userData: String = ""
)
