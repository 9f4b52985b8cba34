/*
 * Closed set of events pushed to the view through the UI model's subjects; only move-money
 * availability carries a value.
 */
package me.greenlight.invest.cashtoinvest

sealed class CashToInvestDataModel {
    data class MoveMoneyDataModel(val isMovingMoneyAvailable: Boolean) : CashToInvestDataModel()
    object Dismissed : CashToInvestDataModel()
    object GoodFaithViolationsDisplayed : CashToInvestDataModel()
    object ShowStandardPlanPopup : CashToInvestDataModel()
}
