/*
 * Exposes KeyModule.provide() as a Dagger Factory of String that is shared through one lazily
 * created instance. provide() passes the module's result through checkNotNullFromProvides, which
 * throws if it is null.
 */
package me.greenlight.domain.invest.parent_lets_get_started;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentLetsGetStartedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentLetsGetStartedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentLetsGetStartedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating INSTANCE until create() first runs, and class initialization
   * guarantees it is created only once.
   */
  private static final class InstanceHolder {
    private static final ParentLetsGetStartedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentLetsGetStartedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
