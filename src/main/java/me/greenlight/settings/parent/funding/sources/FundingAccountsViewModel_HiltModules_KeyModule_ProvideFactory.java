/*
 * Supplies the FundingAccountsViewModel key string to Dagger as a shared stateless factory. create
 * returns one instance from InstanceHolder, built on first access by class initialization. provide
 * delegates to KeyModule.provide and checkNotNullFromProvides throws if that returns null, so
 * get() never yields null.
 */
package me.greenlight.settings.parent.funding.sources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundingAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FundingAccountsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FundingAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundingAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
