/*
 * Defines the closed set of actions for the cash-to-invest flow, all subtypes of BaseAction, so a
 * `when` over them can be exhaustive. Events without arguments are singletons. The funding and
 * money-movement actions carry an isParentInvest flag.
 */
package me.greenlight.domain.invest.cash_to_invest

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

sealed class CashToInvestAction : BaseAction() {
    object Start : CashToInvestAction()
    object AutoFundingClick : CashToInvestAction()
    object InfoClick : CashToInvestAction()
    object GoodFaithViolationClick : CashToInvestAction()
    object DisplayGoodFaithViolation : CashToInvestAction()
    object CancelClick : CashToInvestAction()
    object Navigated : CashToInvestAction()
    object Noop : CashToInvestAction()
    /**
     * As a data class, equality depends only on isParentInvest, so two MoveMoneyIn(true) values
     * are equal.
     */
    data class MoveMoneyIn(
        val isParentInvest: Boolean
    ): CashToInvestAction()
    data class MoveMoneyOut(
        val isParentInvest: Boolean,
    ): CashToInvestAction()
    data class BackupFundingClick(
        val isParentInvest: Boolean,
    ): CashToInvestAction()
    data class CheckAutoFunding(
        val isParentInvest: Boolean
    ): CashToInvestAction()
    data class CheckBackupFunding(
        val isParentInvest: Boolean
    ): CashToInvestAction()

    data class GetBackupFundingData(
        val isParentInvest: Boolean
    ) : CashToInvestAction()

    /**
     * Implements InvestSegmentEventAction, so isParentInvest overrides that interface's property
     * instead of being a plain field, and userId travels alongside it.
     */
    data class LogCashToInvestViewed(
        val userId: Int,
        override val isParentInvest: Boolean
    ) : CashToInvestAction(), InvestSegmentEventAction
}
