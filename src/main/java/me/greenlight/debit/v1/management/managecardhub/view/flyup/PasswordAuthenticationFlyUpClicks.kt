/*
 * Events from the password fly-up: verify, carrying the typed password unchanged, or
 * forgot-password, carrying nothing.
 */
package me.greenlight.debit.v1.management.managecardhub.view.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class PasswordAuthenticationFlyUpClicks : FlyUpClicks {
    data class VerifyPassword(val input: String) : PasswordAuthenticationFlyUpClicks()
    object ForgotPassword : PasswordAuthenticationFlyUpClicks()
}
