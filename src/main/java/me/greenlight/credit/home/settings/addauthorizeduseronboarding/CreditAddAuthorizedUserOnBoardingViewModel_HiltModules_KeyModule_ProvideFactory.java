/*
 * Returns the onboarding view model's key string from KeyModule, checked for null, through one
 * shared factory instance.
 */
package me.greenlight.credit.home.settings.addauthorizeduseronboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditAddAuthorizedUserOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditAddAuthorizedUserOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditAddAuthorizedUserOnBoardingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating INSTANCE until create first reads it, and class
   * initialization ensures that creation happens only once.
   */
  private static final class InstanceHolder {
    private static final CreditAddAuthorizedUserOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditAddAuthorizedUserOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
