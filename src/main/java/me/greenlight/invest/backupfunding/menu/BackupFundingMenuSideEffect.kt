/*
 * One-off view model events: dismiss the menu, or confirm turning off backup funding.
 */
package me.greenlight.invest.backupfunding.menu

sealed class BackupFundingMenuSideEffect {
    object DismissBackupFundingMenu : BackupFundingMenuSideEffect()
    object ConfirmTurnOffBackupFunding : BackupFundingMenuSideEffect()
}
