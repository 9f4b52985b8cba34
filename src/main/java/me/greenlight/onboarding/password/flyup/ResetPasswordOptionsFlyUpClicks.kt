/*
 * Defines the two click events that the reset-password options fly-up emits: phone and email.
 */
package me.greenlight.onboarding.password.flyup

import com.drameza.ui.view.bottomsheet.flyup.base.FlyUpClicks

sealed class ResetPasswordOptionsFlyUpClicks : FlyUpClicks {

  object ClickPhone : ResetPasswordOptionsFlyUpClicks()

  object ClickEmail : ResetPasswordOptionsFlyUpClicks()
}
