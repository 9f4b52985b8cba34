/*
 * Holds what the screen renders: two Boolean flags plus four PublishSubject streams of
 * CashToInvestDataModel, which getModelSubjects hands out together.
 */
package me.greenlight.invest.cashtoinvest

import io.reactivex.subjects.PublishSubject

/**
 * Each new construction creates new subjects, but copy() keeps the existing ones unless replaced,
 * so copies share the same streams.
 */
data class CashToInvestUiModel (
    val loading: Boolean = false,
    val showStandardPlanPopup: PublishSubject<CashToInvestDataModel> = PublishSubject.create(),
    val dismiss: PublishSubject<CashToInvestDataModel> = PublishSubject.create(),
    val movingMoneyAvailability: PublishSubject<CashToInvestDataModel> = PublishSubject.create(),
    val displayGoodFaithViolations: PublishSubject<CashToInvestDataModel> = PublishSubject.create(),
    val childRecurringInvestmentEnable: Boolean = false
) {
    companion object {
        fun default() = CashToInvestUiModel()
    }

    /**
     * Lists the four subjects in a fixed order; the two Boolean flags are left out.
     */
    fun getModelSubjects(): List<PublishSubject<out CashToInvestDataModel>> = listOf(
        showStandardPlanPopup,
        dismiss,
        movingMoneyAvailability,
        displayGoodFaithViolations,
    )
}
