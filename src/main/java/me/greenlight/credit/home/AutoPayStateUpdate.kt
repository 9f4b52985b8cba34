package me.greenlight.credit.home

import me.greenlight.platform.core.data.credit.payments.CreditPaymentSummaryResponse

/**
 * Replaces the current state with an auto-pay state that is enabled only when the payment summary
 * reports auto-pay and the cached credit account data has it enabled too.
 */
internal class AutoPayStateUpdate(
    private val paymentSummary: CreditPaymentSummaryResponse,
    private val model: CreditHomeViewModel,
): (CreditHomeViewState) -> CreditHomeViewState {

    /**
     * The current state is ignored, so any prior state is replaced. Auto-pay shows as enabled only
     * when both sources report it.
     */
    override fun invoke(currentState: CreditHomeViewState): CreditHomeViewState = CreditHomeViewState.AutoPayViewState(
        showAutoPay = paymentSummary.isAutoPay && model.creditAccountDataCache.isAutoPayEnabled()
    )
}
