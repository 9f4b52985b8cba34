/*
 * Exposes KeyModule.provide as a Factory of String, so the view model's key can be injected into
 * Hilt's key set.
 */
package me.greenlight.domain.dashboard.onboarding.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingActivateCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingActivateCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on the first create call, and every call returns that
    // same INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws NullPointerException if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(OnboardingActivateCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingActivateCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingActivateCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
