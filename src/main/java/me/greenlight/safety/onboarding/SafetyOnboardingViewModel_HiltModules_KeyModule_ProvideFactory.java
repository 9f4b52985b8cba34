/*
 * Exposes the key string from KeyModule.provide() as a Dagger Factory. create() always returns the
 * same shared instance, and provide() fails through checkNotNullFromProvides if the key is null.
 */
package me.greenlight.safety.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetyOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetyOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SafetyOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This nested holder defers creating INSTANCE until create() first touches it, and it relies on
   * JVM class initialization to produce exactly one instance.
   */
  private static final class InstanceHolder {
    private static final SafetyOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
