/*
 * Holds what the details screen renders; only recurringInvestmentDetails lacks a default, so every
 * other field can be omitted.
 */
package me.greenlight.invest.recurringinvestment.details

import me.greenlight.invest.model.RecurringInvestmentDetail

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
        /**
         * Starts with null details, ChangeRequestType.NONE, no message, a hidden empty toast and
         * all flags false.
         */
        val INITIAL_STATE = RecurringInvestmentDetailsViewState(null)
    }
}
