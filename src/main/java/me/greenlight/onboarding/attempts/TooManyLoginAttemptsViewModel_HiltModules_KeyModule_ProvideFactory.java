/*
 * Exposes KeyModule's view-model key string as a Dagger Factory. Both get() and the static
 * provide() route to KeyModule.provide(), and create() returns one shared instance.
 */
package me.greenlight.onboarding.attempts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TooManyLoginAttemptsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TooManyLoginAttemptsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller can share one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(TooManyLoginAttemptsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialised only on the first create() call, which makes this a lazy
     * singleton that is thread-safe under Java class-initialisation rules.
     */
    private static final TooManyLoginAttemptsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TooManyLoginAttemptsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
