package me.greenlight.domain.invest.cash_to_invest

import me.greenlight.platform.arch.legacy.base.BaseState

/**
 * Data classes carry a payload; the objects carry none and are singletons, so every emission of
 * one shares a single instance.
 */
sealed class CashToInvestState : BaseState() {

    data class MovingMoneyAvailabilityChecked(val isMoveMoneyAvailable: Boolean) : CashToInvestState() // Whether moving money is available

    data class BackupFundingSourceDescription(val backupFundingSourceDescription: String) : CashToInvestState() // Description of the backup funding source

    /**
     * editable defaults to true, so leaving it out yields an editable row.
     */
    data class ShowAutoFunding(val autoFundingStatus: String, val editable: Boolean = true) : CashToInvestState() // Auto Funding status and whether the row is editable

    object ShowBackupFundingRow : CashToInvestState()

    object HideBackupFundingSession : CashToInvestState()

    object ShowBackupFundingFlyUp : CashToInvestState()

    object Noop : CashToInvestState()

    object CancelClicked : CashToInvestState()

    object InfoClicked : CashToInvestState()

    object ShowBeforeYouContinueFlyUp : CashToInvestState()

    object ShowParentPendingDialog : CashToInvestState()

    object Navigated : CashToInvestState()

    /**
     * The reducer handles this and NavigateToMoveMoneyNonParentInvest the same way, emitting a
     * dismiss.
     */
    object NavigateToMoveMoneyParentInvest : CashToInvestState()

    object NavigateToMoveMoneyNonParentInvest : CashToInvestState()

    object NavigateToAutoFundingSettings : CashToInvestState()

    object ShowStandardPlanPopup : CashToInvestState() // event to show the standard plan popup

    object OnErrorUpdateBackupFunding : CashToInvestState() // when updating backup funding was unsuccessful

    object GoodFaithViolationClicked : CashToInvestState() // User selects good faith violation

    object GoodFaithViolationDisplayed : CashToInvestState() // good faith violation is displayed to user

    object LogCashToInvestViewed : CashToInvestState() // triggers the viewed log

    object HideAutoFunding : CashToInvestState() // hide auto funding

    object MovedMoneyOut : CashToInvestState() // event when user moved money out
}
