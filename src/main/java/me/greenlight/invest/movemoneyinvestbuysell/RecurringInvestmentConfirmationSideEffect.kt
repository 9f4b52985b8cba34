/*
 * Closed set of one-off outcomes for the recurring-investment confirmation screen: success
 * messages, auto-funding show, hide and error states, and data for the backup-funding fly-up, view
 * and dialog.
 */
package me.greenlight.invest.movemoneyinvestbuysell

import com.drameza.ui.invest.dialog.InfoDialogConfig

sealed class RecurringInvestmentConfirmationSideEffect {
    /**
     * Outcome with no payload that asks the screen to do nothing.
     */
    object Noop : RecurringInvestmentConfirmationSideEffect()

    data class RecurringInvestmentScheduledSuccessful(val message: String) : RecurringInvestmentConfirmationSideEffect()
    data class RecurringInvestmentUpdateSuccess(val message: String) : RecurringInvestmentConfirmationSideEffect()

    data class ShowAutoFunding(
        val enabled: Boolean,
        val title: String,
        val description: String,
        val showDebitLabel: Boolean
    ) : RecurringInvestmentConfirmationSideEffect()

    /**
     * Pairs the error text with the toggle state the screen should display.
     */
    data class AutoFundingToggleError(
        val message: String,
        val enabled: Boolean
    ) : RecurringInvestmentConfirmationSideEffect()

    object HideAutoFunding : RecurringInvestmentConfirmationSideEffect()

    data class ShowBackupFundingFlyUp(val isParentInvest: Boolean) : RecurringInvestmentConfirmationSideEffect()

    /**
     * Every field is a ready-made string except the warning flag.
     */
    data class ShowBackupFundingViewWithData(
        val backupFundingSource: String,
        val titleWithChildName: String,
        val currentC2IBalance: String,
        val shouldShowBackupFundingOffWarning: Boolean
    ) : RecurringInvestmentConfirmationSideEffect()

    /**
     * Bundles a ready InfoDialogConfig with the toggle state to show beside it.
     */
    data class ShowBackupFundingSettingDialog(
        val dialogConfig: InfoDialogConfig,
        val toggleEnabled: Boolean
    ) : RecurringInvestmentConfirmationSideEffect()
}
