/*
 * Supplies the PlanTileViewModel key string through a Factory. create() returns one shared
 * instance, and each get() goes through provide() to KeyModule.provide().
 */
package me.greenlight.plan.v2.tile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanTileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanTileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so null is never passed on.
    return Preconditions.checkNotNullFromProvides(PlanTileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create() first touches InstanceHolder.
     */
    private static final PlanTileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanTileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
