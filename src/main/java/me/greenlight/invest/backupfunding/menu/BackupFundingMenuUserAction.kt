/*
 * Models the user events of the backup funding menu as a sealed hierarchy, so a when over them
 * must cover every case.
 */
package me.greenlight.invest.backupfunding.menu

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.movefunds.MoveFundsType

@ExcludeFromGeneratedCoverageReport
sealed class BackupFundingMenuUserAction {
    data class ViewCreated(val isParentInvest: Boolean) : BackupFundingMenuUserAction()
    data class BackupFundingToggleClicked(val isChecked: Boolean, val type: MoveFundsType) :
        BackupFundingMenuUserAction()

    /**
     * Carries the toggle state once the user continues past the turn-off confirmation, and unlike
     * the toggle click it has no funds type.
     */
    data class BackupFundingTurnOffConfirmContinue(val isChecked: Boolean) :
        BackupFundingMenuUserAction()

    data class BackupFundingSourceSelected(
        val id: String,
        val type: MoveFundsType
    ) : BackupFundingMenuUserAction()
}
