/*
 * Defines every action of the cash-to-invest flow as one sealed hierarchy, so a when over
 * CashToInvestAction can cover each case without an else branch. Objects mark plain events with no
 * data, while data classes carry the values their step needs.
 */
package me.greenlight.invest.cashtoinvest

import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class CashToInvestAction : BaseAction() {

    /**
     * The funding and money-movement actions carry isParentInvest so the handler knows which
     * variant of the flow it is acting for.
     */
    data class GetBackupFundingData(val isParentInvest: Boolean) : CashToInvestAction()

    object Start : CashToInvestAction()

    data class CheckAutoFunding(val isParentInvest: Boolean) : CashToInvestAction()
    object AutoFundingClick : CashToInvestAction()

    data class CheckBackupFunding(val isParentInvest: Boolean) : CashToInvestAction()
    data class BackupFundingClick(val isParentInvest: Boolean) : CashToInvestAction()

    data class MoveMoneyIn(val isParentInvest: Boolean) : CashToInvestAction()

    data class MoveMoneyOut(val isParentInvest: Boolean) : CashToInvestAction()

    object CancelClick : CashToInvestAction()

    object GoodFaithViolationClick : CashToInvestAction()

    object InfoClick : CashToInvestAction()
    object Navigated : CashToInvestAction()

    /**
     * Also implements InvestSegmentEventAction, filling its isParentInvest from the constructor
     * alongside userId.
     */
    data class LogCashToInvestViewed(
        val userId: Int,
        override val isParentInvest: Boolean
    ) : CashToInvestAction(), InvestSegmentEventAction

    object Noop : CashToInvestAction()

    object DisplayGoodFaithViolation : CashToInvestAction()
}
