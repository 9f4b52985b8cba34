/*
 * Holds what the cash-to-invest screen renders: two Boolean flags and four PublishSubject streams
 * that each carry a CashToInvestDataModel. Every field has a default, so a bare constructor call
 * gives a complete starting model.
 */
package me.greenlight.domain.invest.cash_to_invest

import io.reactivex.subjects.PublishSubject

data class CashToInvestUiModel(
    val loading: Boolean = false,

    val showStandardPlanPopup: PublishSubject<CashToInvestDataModel> = PublishSubject.create(),
    val dismiss: PublishSubject<CashToInvestDataModel> = PublishSubject.create(),


    val movingMoneyAvailability: PublishSubject<CashToInvestDataModel> = PublishSubject.create(),
    val displayGoodFaithViolations: PublishSubject<CashToInvestDataModel> = PublishSubject.create(),
    val childRecurringInvestmentEnable: Boolean = false
) {
    companion object {
        /**
         * Returns a model with every default, so it has a loading flag of false and four freshly
         * created subjects.
         */
        fun default(): CashToInvestUiModel {
            return CashToInvestUiModel()
        }
    }

    /**
     * Gathers the four subjects but leaves out both Booleans. Each read builds a new list, yet it
     * holds the same subject instances, which copy() also shares.
     */
    val modelSubjects: List<PublishSubject<out CashToInvestDataModel>>
        get() = listOf(
            showStandardPlanPopup,
            dismiss,

            movingMoneyAvailability,
            displayGoodFaithViolations)
}
