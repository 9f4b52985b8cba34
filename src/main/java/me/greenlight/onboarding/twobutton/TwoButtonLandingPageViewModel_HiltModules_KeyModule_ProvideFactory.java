/*
 * Exposes the TwoButtonLandingPageViewModel key string through a single shared factory instance;
 * get and the static provide both delegate to KeyModule.provide.
 */
package me.greenlight.onboarding.twobutton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwoButtonLandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TwoButtonLandingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder defers creating the instance until create is first called, and then
    // creates it only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever yields null instead of the key.
    return Preconditions.checkNotNullFromProvides(TwoButtonLandingPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TwoButtonLandingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoButtonLandingPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
