/*
 * Flags the custom amount screen renders; both start false.
 */
package me.greenlight.credit.customamount

data class CreditCustomAmountViewState(
    val showErrorMessage: Boolean = false,
    val isConfirmButtonEnabled: Boolean = false
)
