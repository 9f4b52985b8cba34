/*
 * Contract through which a component injects fields into a BackupFundingMenuFragment.
 */
package me.greenlight.domain.invest.backup_funding_menu;

public interface BackupFundingMenuFragment_GeneratedInjector {
  void injectBackupFundingMenuFragment(BackupFundingMenuFragment backupFundingMenuFragment);
}
