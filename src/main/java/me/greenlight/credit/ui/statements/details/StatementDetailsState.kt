/*
 * Holds everything the statement details screen renders: preformatted title and balance, three
 * section sub-states, loading and error flags, and an optional pending one-off event.
 */
package me.greenlight.credit.ui.statements.details

import me.greenlight.credit.ui.UIEventViewState

data class StatementDetailsState(
    val screenTitle: String = "",
    val balance: String = "",
    val paymentSection: PaymentState = PaymentState(),
    val availableCreditSection: AvailableCreditState = AvailableCreditState(),
    val statementBalanceSection: StatementBalanceSection = StatementBalanceSection(),
    val loading: Boolean = false,
    val fullscreenError: Boolean = false,
    override val uiEvent: StatementDetailsEvent? = null
) : UIEventViewState(uiEvent)
