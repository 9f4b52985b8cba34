/*
 * Dagger factory for the KeyModule name string. get and the static provide both return it after
 * checkNotNullFromProvides, so a null from the module raises an error instead of being added to
 * the key set.
 */
package me.greenlight.onboarding.registrationconfirmation.mvi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistrationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegistrationConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single stateless factory that create returns, built lazily through class
  // initialisation the first time create is called.
  private static final class InstanceHolder {
    private static final RegistrationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
