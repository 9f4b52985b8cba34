/*
 * Sealed set of events the add-authorized-user screen can send; events with no data are singleton
 * objects.
 */
package me.greenlight.credit.authorizeduser

sealed class CreditAddAuthorizedUserAction {
    object ViewScreen : CreditAddAuthorizedUserAction()
    object ClickRetry : CreditAddAuthorizedUserAction()
    data class ClickNext(val userInput: CreditAddAuthorizedUserInput) : CreditAddAuthorizedUserAction()
    /**
     * Carries the same three fields as the input class, but as separate strings.
     */
    data class ClickOKInConfirmation(val firstName: String, val lastName: String, val dob: String) : CreditAddAuthorizedUserAction()
}
