/*
 * Supplies the view model's key string through a single shared factory instance.
 */
package me.greenlight.onboarding.deactivated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDeactivatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeactivatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance from InstanceHolder, which is created lazily when the holder class
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null. Here that method returns a
    // constant string.
    return Preconditions.checkNotNullFromProvides(AccountDeactivatedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountDeactivatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeactivatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
