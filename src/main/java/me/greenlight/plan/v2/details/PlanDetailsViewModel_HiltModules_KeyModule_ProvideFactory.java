/*
 * Exposes the PlanDetailsViewModel class-name key as a Dagger Factory of String. Both get() and
 * the static provide delegate to KeyModule.provide and reject a null result through
 * checkNotNullFromProvides.
 */
package me.greenlight.plan.v2.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested class is loaded on first use, so the single instance returned by create is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
