/*
 * Holds the screen state of the backup funding menu; INITIAL_STATE starts with no accounts, an
 * empty description, the source disabled and the shimmer showing.
 */
package me.greenlight.invest.backupfunding.menu

data class BackupFundingMenuViewState(
    val accounts: List<BackupFundingAccountDto>,
    val backupFundingDescription: String,
    val isBackupFundingSourceEnabled: Boolean = false,
    val showShimmer: Boolean = true
) {
    companion object {
        val INITIAL_STATE = BackupFundingMenuViewState(emptyList(), "")
    }
}
