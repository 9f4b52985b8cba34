/*
 * Defines the closed set of one-shot UI events the make-a-payment screen can emit: five navigation
 * requests and one error toast, all extending UiEvent. Because the class is sealed, a when over
 * them can be exhaustive.
 */
package me.greenlight.credit.ui.makeapaymenthasfunding

import java.math.BigDecimal
import java.util.Date

import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class MakeAPaymentHasFundingEvent : UiEvent() {
    @ExcludeFromGeneratedCoverageReport
    data class NavigateToCreditHome(val paymentSubType: String) : MakeAPaymentHasFundingEvent()
    @ExcludeFromGeneratedCoverageReport
    object NavigateToAddFundingSource : MakeAPaymentHasFundingEvent()
    @ExcludeFromGeneratedCoverageReport
    data class NavigateToSelectFundingSource(val fundingSourceId: Int?) : MakeAPaymentHasFundingEvent()
    /**
     * The cap is a Double, while the optional prefilled amount is a BigDecimal that defaults to
     * null, so callers may omit it.
     */
    @ExcludeFromGeneratedCoverageReport
    data class NavigateToCustomAmount(val maxAmount: Double, val amount: BigDecimal? = null) : MakeAPaymentHasFundingEvent()
    @ExcludeFromGeneratedCoverageReport
    data class NavigateToSelectPaymentDate(val dueDate: Date?, val paymentDate: PaymentDate?) : MakeAPaymentHasFundingEvent()
    @ExcludeFromGeneratedCoverageReport
    data class ShowErrorToast(val label: String) : MakeAPaymentHasFundingEvent()
}
