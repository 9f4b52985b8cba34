/*
 * Exposes the onboarding step view-model key string as a Factory. create always returns the same
 * stateless instance.
 */
package me.greenlight.safety.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafetyOnboardingStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetyOnboardingStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the shared instance is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null. The module returns a literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(SafetyOnboardingStepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SafetyOnboardingStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyOnboardingStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
