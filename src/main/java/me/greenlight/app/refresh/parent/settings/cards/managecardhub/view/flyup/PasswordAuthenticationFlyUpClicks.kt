/*
 * The two actions the password sheet emits: verify with the typed password, or forgot password.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class PasswordAuthenticationFlyUpClicks : FlyUpClicks {
    data class VerifyPassword(val input: String) : PasswordAuthenticationFlyUpClicks()
    object ForgotPassword : PasswordAuthenticationFlyUpClicks()
}
