/*
 * Defines the closed set of outcomes the cash-to-invest flow can produce on top of BaseState:
 * singleton objects for signals that carry no data, such as navigation targets, dialogs and
 * clicks, and data classes where a value travels with the state.
 */
package me.greenlight.invest.cashtoinvest

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class CashToInvestState : BaseState() {
    object Noop : CashToInvestState()
    object Navigated : CashToInvestState()
    object ShowStandardPlanPopup : CashToInvestState()
    object NavigateToMoveMoneyParentInvest : CashToInvestState()
    object NavigateToMoveMoneyNonParentInvest : CashToInvestState()
    object NavigateToAutoFundingSettings: CashToInvestState()
    /**
     * Carries the result of the availability check as a flag; as a data class, two instances with
     * the same flag compare equal.
     */
    data class MovingMoneyAvailabilityChecked(val isMoveMoneyAvailable: Boolean) : CashToInvestState()
    object MovedMoneyOut : CashToInvestState()
    data class BackupFundingSourceDescription(val backupFundingSourceDescription: String): CashToInvestState()
    object ShowParentPendingDialog : CashToInvestState()

    object GoodFaithViolationClicked: CashToInvestState()
    object GoodFaithViolationDisplayed: CashToInvestState()
    object CancelClicked: CashToInvestState()
    object InfoClicked: CashToInvestState()
    object LogCashToInvestViewed: CashToInvestState()
    /**
     * Callers that omit editable get true, so the auto-funding display is editable by default.
     */
    data class ShowAutoFunding(val autoFundingStatus: String, val editable: Boolean = true): CashToInvestState()
    object HideAutoFunding: CashToInvestState()

    object OnErrorUpdateBackupFunding: CashToInvestState()
    object ShowBackupFundingRow: CashToInvestState()
    object HideBackupFundingSession: CashToInvestState()
    object ShowBackupFundingFlyUp: CashToInvestState()
    object ShowBeforeYouContinueFlyUp: CashToInvestState()
}
