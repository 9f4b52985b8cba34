/*
 * Holds the payment date options for the selection screen and an optional pending event, which is
 * passed on to the UIEventViewState base.
 */
package me.greenlight.credit.ui.selectpaymentdate

import me.greenlight.credit.ui.UIEventViewState
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
data class SelectPaymentDateViewState(
    val paymentDates: List<PaymentDate> = emptyList(),
    override val uiEvent: UiEvent? = null,
) : UIEventViewState(uiEvent)
