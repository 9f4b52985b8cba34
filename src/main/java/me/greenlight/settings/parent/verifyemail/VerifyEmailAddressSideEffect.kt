/*
 * One-off effects of the verify-email screen: showing a request dialog or an info fly-up, or
 * navigating to the parent or child PIN screen or to the check-your-email screen with the new
 * address.
 */
package me.greenlight.settings.parent.verifyemail

import androidx.annotation.StringRes

sealed class VerifyEmailAddressSideEffect {
    data class ShowRequestDialog(
        val textRes: Int,
        val childName: String,
        @StringRes val selectedEditProfileActionTitleRes: Int
    ): VerifyEmailAddressSideEffect()
    object ShowInfoFlyUp : VerifyEmailAddressSideEffect()
    object NavigateToParentPinScreen : VerifyEmailAddressSideEffect()
    object NavigateToChildPinScreen : VerifyEmailAddressSideEffect()
    data class NavigateToCheckYourEmailScreen(val newEmail: String) : VerifyEmailAddressSideEffect()
}
