/*
 * Declares the Hilt hook that injects fields into a BackupFundingMenuBottomSheet.
 */
package me.greenlight.invest.backupfunding.menu;

public interface BackupFundingMenuBottomSheet_GeneratedInjector {
  void injectBackupFundingMenuBottomSheet(BackupFundingMenuBottomSheet backupFundingMenuBottomSheet);
}
