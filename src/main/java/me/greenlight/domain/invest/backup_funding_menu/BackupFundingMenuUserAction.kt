/*
 * Sealed hierarchy of the actions a user can take in the backup funding menu, each a data class
 * carrying its inputs, so an exhaustive `when` must cover all four.
 */
package me.greenlight.domain.invest.backup_funding_menu

import me.greenlight.platform.core.data.movefunds.MoveFundsType

sealed class BackupFundingMenuUserAction {
    data class ViewCreated(
        val isParentInvest: Boolean,
    ) : BackupFundingMenuUserAction()

    data class BackupFundingSourceSelected(
        val id: String,
        val type: MoveFundsType,
    ) : BackupFundingMenuUserAction()

    data class BackupFundingToggleClicked(
        val isChecked: Boolean,
        val type: MoveFundsType,
    ) : BackupFundingMenuUserAction()

    /**
     * Unlike the toggle action, this carries no MoveFundsType.
     */
    data class BackupFundingTurnOffConfirmContinue(
        val isChecked: Boolean,
    ) : BackupFundingMenuUserAction()
}
