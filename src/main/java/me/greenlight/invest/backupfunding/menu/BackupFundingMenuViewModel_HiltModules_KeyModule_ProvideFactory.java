/*
 * Supplies the BackupFundingMenuViewModel key string to Dagger by calling KeyModule.provide behind
 * Dagger's non-null check.
 */
package me.greenlight.invest.backupfunding.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupFundingMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackupFundingMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share one stateless factory, which the JVM creates once, when InstanceHolder is
    // first touched.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BackupFundingMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BackupFundingMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupFundingMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
