/*
 * Declares the Hilt hook that injects fields into a BackupFundingMenuFragment.
 */
package me.greenlight.invest.backupfunding.menu;

public interface BackupFundingMenuFragment_GeneratedInjector {
  void injectBackupFundingMenuFragment(BackupFundingMenuFragment backupFundingMenuFragment);
}
