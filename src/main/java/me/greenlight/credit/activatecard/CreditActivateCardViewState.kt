/*
 * Holds the activation screen state. A null error flag means that field has not been validated,
 * which keeps the button disabled.
 */
package me.greenlight.credit.activatecard

data class CreditActivateCardViewState(
    val creditCardNumber: String = "",
    val hasCreditCardNumberError: Boolean? = null,
    val shouldShowCreditCardError: Boolean = false,
    val expirationDate: String = "",
    val hasExpirationDateError: Boolean? = null,
    val dateErrorType: DateFieldErrorType? = null,
    val shouldShowExpirationDateError: Boolean = false,
    val isButtonEnable: Boolean = false
)
