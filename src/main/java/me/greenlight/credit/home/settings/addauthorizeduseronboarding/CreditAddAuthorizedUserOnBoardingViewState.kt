/*
 * Holds the screen's three labels. Each one stays empty until the view model sets it.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding

data class CreditAddAuthorizedUserOnBoardingViewState(
  val headerLabel: String = "",
  val subHeaderLabel: String = "",
  val ctaLabel: String = ""
)
