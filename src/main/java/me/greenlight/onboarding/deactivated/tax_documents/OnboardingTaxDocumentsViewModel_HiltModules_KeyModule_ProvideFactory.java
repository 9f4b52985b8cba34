/*
 * Exposes KeyModule.provide() as a Dagger Factory for the view model's key string. provide()
 * passes the value through Preconditions.checkNotNullFromProvides, which throws if the module
 * method returns null.
 */
package me.greenlight.onboarding.deactivated.tax_documents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingTaxDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingTaxDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingTaxDocumentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the one shared instance on the first create() call. It relies on JVM
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final OnboardingTaxDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingTaxDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
