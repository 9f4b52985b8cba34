/*
 * Exposes KeyModule's view-model key as a Dagger Factory and shares one factory instance across
 * all callers. provide rejects a null key before returning it.
 */
package me.greenlight.domain.dashboard.onboarding.completed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingCompletedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create first reads it, using JVM
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final OnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
