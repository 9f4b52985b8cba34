/*
 * Immutable screen state for recurring investment details. Every field except the details has a
 * default, so INITIAL_STATE has null details, a NONE change request, a hidden empty toast and
 * every flag false.
 */
package me.greenlight.domain.invest.recurring_investment_details

import me.greenlight.domain.invest.model.RecurringInvestmentDetail

data class RecurringInvestmentDetailsViewState(
    val recurringInvestmentDetails: RecurringInvestmentDetail?,
    val requestedChange: ChangeRequestType = ChangeRequestType.NONE,
    val infoMessage: String? = null,
    val toastData: ToastData = ToastData(false, ""),
    val canEditData: Boolean = false,
    val isUserAnApprover: Boolean = false,
    val showLoadingShimmer: Boolean = false
) {

    companion object {
        val INITIAL_STATE = RecurringInvestmentDetailsViewState(null)
    }

}
