/*
 * One-off events sent to the fragment: close this screen, or open the family picker.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding

sealed class CreditAddAuthorizedUserOnBoardingSideEffect {
    object CloseScreen : CreditAddAuthorizedUserOnBoardingSideEffect()

    object NavigateToAddAuthorizedUserFamilyPicker : CreditAddAuthorizedUserOnBoardingSideEffect()
}
