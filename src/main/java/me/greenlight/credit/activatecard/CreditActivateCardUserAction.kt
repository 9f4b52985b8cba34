/*
 * Closed set of inputs from the card activation form: text edits and focus changes for the card
 * number and expiry fields, plus the activate click.
 */
package me.greenlight.credit.activatecard

sealed class CreditActivateCardUserAction {
    data class ChangeCreditCardNumber(val value: String) : CreditActivateCardUserAction()
    data class ChangeExpirationDate(val value: String) : CreditActivateCardUserAction()
    data class ChangeCreditCardInputFocus(val value: String, val hasFocus: Boolean) :
        CreditActivateCardUserAction()

    data class ChangeExpirationDateInputFocus(val value: String, val hasFocus: Boolean) :
        CreditActivateCardUserAction()

    object ClickActivateCardButton : CreditActivateCardUserAction()
}
