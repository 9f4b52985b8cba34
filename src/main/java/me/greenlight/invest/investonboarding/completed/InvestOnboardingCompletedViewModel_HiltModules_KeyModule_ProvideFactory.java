/*
 * Exposes KeyModule.provide as a Dagger Factory of String, and create hands out one shared factory
 * instance.
 */
package me.greenlight.invest.investonboarding.completed;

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
    // Throws if the module method returns null; the method returns a string literal, so the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(InvestOnboardingCompletedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, and it does so once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final InvestOnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestOnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
