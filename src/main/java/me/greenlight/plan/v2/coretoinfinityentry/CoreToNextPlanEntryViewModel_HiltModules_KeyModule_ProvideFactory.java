/*
 * Supplies the view model's class-name key as a Dagger Factory of String. Both get() and the
 * static provide call KeyModule.provide and pass the result through checkNotNullFromProvides,
 * which rejects a null key. create returns one shared instance.
 */
package me.greenlight.plan.v2.coretoinfinityentry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreToNextPlanEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoreToNextPlanEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoreToNextPlanEntryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is loaded only on its first use, so the shared instance is built
   * lazily, and the JVM class initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final CoreToNextPlanEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoreToNextPlanEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
