/*
 * Defines the closed set of one-off events for the recurring-investment confirmation screen, kept
 * apart from its persistent state, so a `when` over this sealed class must handle every subtype to
 * be exhaustive. Variants carry display-ready strings, flags or a dialog config.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import com.drameza.ui.dialog.InfoDialogConfig

sealed class RecurringInvestmentConfirmationSideEffect {

    /**
     * Noop and HideAutoFunding are singletons with no payload, so every instance is the same
     * object.
     */
    object Noop : RecurringInvestmentConfirmationSideEffect()
    data class RecurringInvestmentUpdateSuccess(
        val message: String
    ) : RecurringInvestmentConfirmationSideEffect()

    data class RecurringInvestmentScheduledSuccessful(
        val message: String
    ) : RecurringInvestmentConfirmationSideEffect()

    data class ShowAutoFunding(
        val enabled: Boolean,
        val title: String,
        val description: String,
        val showDebitLabel: Boolean,
    ) : RecurringInvestmentConfirmationSideEffect()

    object HideAutoFunding : RecurringInvestmentConfirmationSideEffect()
    /**
     * Pairs the error message with a toggle value, which lets the receiver know which enabled
     * state the failed toggle concerns.
     */
    data class AutoFundingToggleError(
        val message: String,
        val enabled: Boolean
    ): RecurringInvestmentConfirmationSideEffect()

    data class ShowBackupFundingViewWithData(
        val backupFundingSource:String,
        val titleWithChildName:String,
        val currentC2IBalance:String,
        val shouldShowBackupFundingOffWarning:Boolean
    ) : RecurringInvestmentConfirmationSideEffect()

    data class ShowBackupFundingFlyUp(
        val isParentInvest: Boolean
    ) : RecurringInvestmentConfirmationSideEffect()

    /**
     * One event bundles both the dialog to show and a toggle flag.
     */
    data class ShowBackupFundingSettingDialog(
        val dialogConfig: InfoDialogConfig,
        val toggleEnabled:Boolean
    ) : RecurringInvestmentConfirmationSideEffect()
}
