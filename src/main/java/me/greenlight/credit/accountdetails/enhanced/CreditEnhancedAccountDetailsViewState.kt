/*
 * Holds everything the screen shows: loading and error flags, document items and preformatted
 * figure strings, all empty until a load succeeds.
 */
package me.greenlight.credit.accountdetails.enhanced

import me.greenlight.credit.accountdetails.documents.CreditAccountDetailItem

data class CreditEnhancedAccountDetailsViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val items: List<CreditAccountDetailItem> = listOf(),
    val creditLimit: String = "",
    val availableCredit: String = "",
    val apr: String = "",
    val latePayment: String = "",
    val returnedPayment: String = ""
) {
}
