package me.greenlight.domain.invest.backup_funding_menu

/**
 * One-off events from the view model, handled by the fragment.
 */
sealed class BackupFundingMenuSideEffect {
	/**
	 * Dismiss the backup funding menu
	 */
	object DismissBackupFundingMenu : BackupFundingMenuSideEffect()

	/**
	 * Display a dialog to confirm turning off backup funding
	 */
	object ConfirmTurnOffBackupFunding : BackupFundingMenuSideEffect()
}
