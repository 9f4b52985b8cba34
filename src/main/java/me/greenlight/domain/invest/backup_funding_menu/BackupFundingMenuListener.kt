/*
 * Callback the backup funding menu invokes when asked to dismiss.
 */
package me.greenlight.domain.invest.backup_funding_menu

interface BackupFundingMenuListener {
	fun onDismissed()
}
