/*
 * User inputs the fragment sends to its view model: the screen being shown and the action button
 * tap.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding

sealed class CreditAddAuthorizedUserOnBoardingUserAction {
    object ViewScreen : CreditAddAuthorizedUserOnBoardingUserAction()

    object ClickGetStarted : CreditAddAuthorizedUserOnBoardingUserAction()
}
