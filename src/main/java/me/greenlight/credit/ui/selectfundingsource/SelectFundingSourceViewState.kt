/*
 * Holds the funding-source screen's state: the bank accounts to list, loading and error flags, and
 * an optional one-off UI event handed up to UIEventViewState. By default it shows an empty list
 * with neither flag set.
 */
package me.greenlight.credit.ui.selectfundingsource

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.credit.ui.payments.BankAccount
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
data class SelectFundingSourceViewState(
    val bankAccounts: List<BankAccount> = emptyList(),
    val showLoading: Boolean = false,
    val showError: Boolean = false,
    override val uiEvent: UiEvent? = null
) : UIEventViewState(uiEvent) {
}
