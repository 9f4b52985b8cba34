/*
 * Screen state made of loading and error flags plus the document items; the defaults describe an
 * idle, empty screen.
 */
package me.greenlight.credit.accountdetails

import me.greenlight.credit.accountdetails.documents.CreditAccountDetailItem

data class CreditAccountDetailsViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val items: List<CreditAccountDetailItem> = emptyList()
)
