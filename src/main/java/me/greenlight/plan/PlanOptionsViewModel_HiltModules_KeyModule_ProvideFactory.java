/*
 * Supplies the PlanOptionsViewModel key string as a Dagger factory. provide delegates to
 * KeyModule.provide and rejects a null result, and create returns one shared instance held by
 * InstanceHolder.
 */
package me.greenlight.plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the singleton until create first touches it, relying on JVM
   * class initialization for one-time, thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final PlanOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
