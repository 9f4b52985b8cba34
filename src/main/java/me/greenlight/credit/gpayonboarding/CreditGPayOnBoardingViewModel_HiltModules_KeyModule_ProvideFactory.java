/*
 * Supplies the onboarding view model's key string to the graph through one shared factory object.
 * create returns the holder's instance, which the JVM builds once on first use during class
 * initialization, and provide wraps KeyModule.provide in a null check that throws if it returns
 * null.
 */
package me.greenlight.credit.gpayonboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditGPayOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditGPayOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditGPayOnBoardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditGPayOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditGPayOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
