/*
 * Closed set of results the cash-to-invest flow can produce; only MoveMoneyDataModel carries data,
 * a money-movement availability flag.
 */
package me.greenlight.domain.invest.cash_to_invest

sealed class CashToInvestDataModel {
    object Dismissed : CashToInvestDataModel()
    object GoodFaithViolationsDisplayed : CashToInvestDataModel()
    data class MoveMoneyDataModel(
        val isMovingMoneyAvailable: Boolean
    ) : CashToInvestDataModel()
    object ShowStandardPlanPopup : CashToInvestDataModel()
}
