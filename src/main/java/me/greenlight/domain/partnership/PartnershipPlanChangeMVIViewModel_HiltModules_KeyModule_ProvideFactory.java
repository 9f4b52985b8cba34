/*
 * Supplies the view model's key string through a stateless Factory<String> that is shared as one
 * lazily created instance.
 */
package me.greenlight.domain.partnership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnershipPlanChangeMVIViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartnershipPlanChangeMVIViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance instead of allocating; this is sound because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PartnershipPlanChangeMVIViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when this holder class is first used, and JVM class initialization
   * makes that one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final PartnershipPlanChangeMVIViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnershipPlanChangeMVIViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
