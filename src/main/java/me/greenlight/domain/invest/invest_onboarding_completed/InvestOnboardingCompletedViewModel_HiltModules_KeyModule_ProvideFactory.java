/*
 * Supplies KeyModule's key string as a Factory of String. get and provide return the same checked
 * value. create always returns one shared, stateless instance.
 */
package me.greenlight.domain.invest.invest_onboarding_completed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestOnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestOnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if KeyModule.provide returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(InvestOnboardingCompletedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE lazily and thread-safely when create first
   * touches InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final InvestOnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestOnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
