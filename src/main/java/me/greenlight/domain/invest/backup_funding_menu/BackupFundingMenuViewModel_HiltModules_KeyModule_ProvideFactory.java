/*
 * Exposes KeyModule's key string as a Dagger Factory. create always returns one shared instance,
 * which a nested holder class creates lazily.
 */
package me.greenlight.domain.invest.backup_funding_menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupFundingMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackupFundingMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(BackupFundingMenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BackupFundingMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackupFundingMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
