package me.greenlight.onboarding.webreg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view model key string through the provider interface, delegating to
 * KeyModule.provide and rejecting a null result.
 */
public final class WebRegViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebRegViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance is returned, created the first time
    // InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(WebRegViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebRegViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebRegViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
