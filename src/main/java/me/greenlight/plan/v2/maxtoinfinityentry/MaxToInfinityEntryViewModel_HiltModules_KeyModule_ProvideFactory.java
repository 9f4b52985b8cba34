/*
 * Supplies this view model's key string, delegating to KeyModule.provide and rejecting null.
 */
package me.greenlight.plan.v2.maxtoinfinityentry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaxToInfinityEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MaxToInfinityEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MaxToInfinityEntryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built lazily on the first create call, and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MaxToInfinityEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaxToInfinityEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
