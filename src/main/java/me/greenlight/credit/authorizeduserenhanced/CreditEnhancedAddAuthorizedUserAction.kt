/*
 * Closed set of user actions for the enhanced add-authorized-user flow, where only the subclasses
 * that need data carry it.
 */
package me.greenlight.credit.authorizeduserenhanced

sealed class CreditEnhancedAddAuthorizedUserAction {

    object ClickRetry: CreditEnhancedAddAuthorizedUserAction()

    data class ClickOKInConfirmation(
        val firstName: String,
        val lastName: String,
        val dob: String
    ): CreditEnhancedAddAuthorizedUserAction()

    /**
     * userData is nullable, so this action can be sent with no user data at all.
     */
    data class ViewScreen(val userData: CreditEnhancedAddAuthorizedUserData?) : CreditEnhancedAddAuthorizedUserAction()

    data class ClickNext(val userInput: CreditEnhancedAddAuthorizedUserInput): CreditEnhancedAddAuthorizedUserAction()
}
