/*
 * Holds the backup funding menu's display state as an immutable value.
 */
package me.greenlight.domain.invest.backup_funding_menu

data class BackupFundingMenuViewState(
    val accounts: List<BackupFundingAccountDto>,
    val backupFundingDescription: String,
    val isBackupFundingSourceEnabled: Boolean = false,
    val showShimmer: Boolean = true,
) {
    companion object {
        /**
         * Empty accounts and description, disabled, shimmer shown.
         */
        val INITIAL_STATE = BackupFundingMenuViewState(emptyList(), "")
    }
}
