/*
 * Defines the closed set of inputs the invest dashboard model accepts; the presenter passes each
 * one to that model's dispatch. Variants that need context carry integer ids as data-class fields,
 * so two instances with equal ids compare equal, while parameterless clicks and signals are
 * singleton objects.
 */
package me.greenlight.app.refresh.invest.dashboard

import me.greenlight.arch.base.BaseAction

sealed class InvestDashboardAction : BaseAction() {
    data class StartRecommendedFund(val childId: Int) : InvestDashboardAction()
    data class StartInvestRiskProfileStatus(val childId: Int) : InvestDashboardAction()
    data class StartInvestRiskChildProfileStatus(val childId: Int) : InvestDashboardAction()
    object ClickETF : InvestDashboardAction()
    object ClickCompanyStock : InvestDashboardAction()
    object ClickTaxDocuments : InvestDashboardAction()
    object ClickMonthlyStatements : InvestDashboardAction()
    object ClickTradeConfirmations : InvestDashboardAction()
    object ClickInvestProfile : InvestDashboardAction()
    object ClickInvestOptionsInfo : InvestDashboardAction()
    object ClickRecommendedETF : InvestDashboardAction()
    object ClickCashToInvest : InvestDashboardAction()
    object CheckFamilyPlan : InvestDashboardAction()
    object Navigated : InvestDashboardAction()
    object Noop : InvestDashboardAction()
    data class PortfolioDetails(val cardId: Int) : InvestDashboardAction()
    data class PendingOrderDetails(val cardId: Int) : InvestDashboardAction()
    /**
     * Parent and child refresh variants carry the same two ids and differ only by type, so
     * handlers must match on the class to tell them apart.
     */
    data class RefreshParentInvestDashboard(val cardId: Int, val childId: Int) : InvestDashboardAction()
    data class RefreshChildInvestDashboard(val cardId: Int, val childId: Int) : InvestDashboardAction()
    object ClickNuggetSection : InvestDashboardAction()
}
