/*
 * Dagger factory for the key string from KeyModule. get and the static provide both return that
 * name, passed through checkNotNullFromProvides so that a null from the module fails at once
 * instead of entering the key set.
 */
package me.greenlight.onboarding.registrationcomplete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistrationCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegistrationCompleteViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the single stateless factory until create first runs, relying
  // on class initialisation to do it exactly once.
  private static final class InstanceHolder {
    private static final RegistrationCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
