/*
 * Supplies the view model's key string to Dagger through one shared factory object. create returns
 * the holder's instance, which is built the first time the holder is touched. get and provide both
 * delegate to KeyModule.provide, and checkNotNullFromProvides throws if that method returns null.
 */
package me.greenlight.debit.v1.directdeposit.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectDepositSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectDepositSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DirectDepositSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DirectDepositSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectDepositSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
