/*
 * Supplies KeyModule's key string as a Dagger factory. get and provide both delegate to
 * KeyModule.provide and reject a null result. create hands out one shared, stateless instance.
 */
package me.greenlight.dtc.recentactivity.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecentTransactionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the instance is created on the first use of create.
     */
    private static final RecentTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
